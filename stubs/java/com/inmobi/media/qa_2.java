// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public final class qa_2 {
    private qa_2() {
    }

    /** A value handed to an SDK callback: there is no SDK at work, the callback is not called. */
    public static void a(Function1<Object, Object> callback, pa_2 value) {
    }
}
