// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;

/** An SDK object the app's dispatchers pass along; the stand-in never makes one. Its steps do nothing. */
public class d8_2 {

    /** A pending step of the SDK, handed over by the app's merged dispatchers: there is no SDK at work, nothing to do. */
    public static void a(d8_2 d8, j8_2 value, ViewGroup parent) {
    }

    /** A click on an SDK view: there is no ad behind it, nothing happens. */
    public static void a(d8_2 d8, D7 value, View view) {
    }

    /** A pending step of the SDK, handed over by the app's merged dispatchers: there is no SDK at work, nothing to do. */
    public static void a(WeakReference<?> viewRef) {
    }

    /** A pending step of the SDK, handed over by the app's merged dispatchers: there is no SDK at work, nothing to do. */
    public static void b(WeakReference<?> viewRef) {
    }
}
