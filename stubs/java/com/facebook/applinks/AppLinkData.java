// Stand-in for the Facebook SDK's app-links part (facebook-applinks), which the registry does not serve: only the
// members the app calls.
package com.facebook.applinks;

import android.content.Context;
import android.os.Bundle;

/**
 * Fetches no deferred app link (there is no server to ask): the handler is told at once that there is none (null),
 * as the SDK tells it when the install came from no ad.
 */
public class AppLinkData {
    /** Receives the fetched deferred link, or null when there is none. */
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Bundle argumentBundle;

    private AppLinkData(Bundle argumentBundle) {
        this.argumentBundle = argumentBundle;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    /** The referrer's own data, kept under "referer_data" in the argument bundle; null when there is none. */
    public Bundle getRefererData() {
        return argumentBundle != null ? argumentBundle.getBundle("referer_data") : null;
    }

    /** The ref breadcrumb the link was made with; this stand-in is never given one. */
    public String getRef() {
        return null;
    }
}
