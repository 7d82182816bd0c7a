/*
 * Service worker client that never intercepts: returning null lets WebView load every
 * service-worker request normally.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.webkit.ServiceWorkerClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

class NoOpServiceWorkerClient(val mode: Int) : ServiceWorkerClient() {
    override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
        return null
    }
}
