// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public final class e1_2 {
    private e1_2() {
    }

    /** A result handed to an SDK callback: there is no SDK at work, the callback is not called. */
    public static void a(Function1<Object, Object> callback, Object result) {
    }
}
