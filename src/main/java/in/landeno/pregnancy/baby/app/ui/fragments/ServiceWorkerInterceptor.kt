/*
 * Acts as a service worker client that intercepts nothing. Returning null lets WebView load each
 * request normally.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import android.webkit.ServiceWorkerClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

class ServiceWorkerInterceptor : ServiceWorkerClient() {
    override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
        val method = "request:" + request.method + ":url:" + request.url
        return null
    }
}
