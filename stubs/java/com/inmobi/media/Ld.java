// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.media;

import android.view.View;
import android.view.WindowInsets;

/** An SDK object the app's dispatchers pass along; the stand-in never makes one. Its steps do nothing. */
public class Ld {

    /** Window insets reach an SDK view: nothing is consumed, the insets go on as they came. */
    public static WindowInsets a(Ld ld, View view, WindowInsets insets) {
        return insets;
    }
}
