// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private static InMobiUserDataModel userData;

    private InMobiUnifiedIdService() {
    }

    /** Resets the unified ids: the stand-in forgets the user data it was given. */
    public static synchronized void a() {
        userData = null;
    }

    /** Keeps the user data in memory; nothing is sent. */
    public static synchronized void a(InMobiUserDataModel model) {
        userData = model;
    }

    /** Fetches the unified ids: there are none, the callback gets an error. */
    public static void b(InMobiUnifiedIdInterface callback) {
        if (callback != null) {
            callback.onFetchCompleted(null, new Error("InMobi SDK is not available in this build"));
        }
    }
}
