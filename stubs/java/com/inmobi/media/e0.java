// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public final class e0 {
    private e0() {
    }

    /** An action handed to the SDK's scheduler: there is no SDK at work, it is not run. */
    public static void a(Function0<?> action) {
    }

    /** An action handed to the SDK's scheduler: there is no SDK at work, it is not run. */
    public static void b(Function0<?> action) {
    }
}
