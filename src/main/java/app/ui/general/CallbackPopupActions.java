package app.ui.general;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import in.landeno.pregnancy.baby.app.utils.WebAppInterface;

/**
 * The "mylo_android" bridge WebViewFragment adds to its page: the calls of WebAppInterface plus
 * handleBackPress, which runs the activity's back press on the UI thread (the page's own back
 * button). It is the BackPressBridge of the ui.fragments WebViewFragment, made for this fragment.
 */
public final class CallbackPopupActions extends WebAppInterface {
    private final WebViewFragment fragment;

    public CallbackPopupActions(WebViewFragment fragment, Activity activity) {
        super(activity, fragment.stripDataRepository, fragment.getClass().getSimpleName());
        this.fragment = fragment;
    }

    // The page calls this to go back.
    @JavascriptInterface
    public void handleBackPress() {
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                fragment.getActivity().onBackPressed();
            }
        });
    }
}
