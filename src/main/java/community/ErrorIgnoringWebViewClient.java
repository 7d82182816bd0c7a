/*
 * Supplies a WebViewClient that uses the mode it was built with to decide whether page-load errors
 * reported through the four-argument onReceivedError reach the default WebViewClient handling.
 */
package community;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ErrorIgnoringWebViewClient extends WebViewClient {

    // Modes 1 to 3 suppress the default error handling
    public final int mode;

    public ErrorIgnoringWebViewClient(int mode) {
        this.mode = mode;
    }

    private void onPageErrorLogged(WebView webView, int errorCode, String description, String failingUrl) {
    }

    private void onPageErrorHandled(WebView webView, int errorCode, String description, String failingUrl) {
    }

    private void onPageErrorReported(WebView webView, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Mode 0, and any value outside 1 to 3, leaves the platform's default error
                // behaviour unchanged.
                super.onReceivedError(webView, errorCode, description, failingUrl);
                break;
        }
    }
}
