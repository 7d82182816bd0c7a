// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.sdk;

import android.content.Context;

public final class InMobiSdk {
    static final String UNAVAILABLE = "InMobi SDK is not available in this build";

    private InMobiSdk() {
    }

    /** Delayed initialisation task: never succeeds, the listener is told so. */
    public static void a(Context context, String accountId, SdkInitializationListener listener, long delayMs) {
        c(listener, accountId);
    }

    /** Startup job of the SDK: there is nothing to start. */
    public static void b() {
    }

    /** Reports the end of an initialisation for the account to the listener: it failed. */
    public static void c(SdkInitializationListener listener, String accountId) {
        if (listener != null) {
            listener.onInitializationComplete(new Error(UNAVAILABLE));
        }
    }
}
