/*
 * Customises a WebView's Chrome callbacks through one integer mode fixed at construction. Per
 * callback, the mode decides whether to swallow console output, grant geolocation, auto-confirm
 * JavaScript alerts or fall back to WebChromeClient's defaults. The mode is the only state, so an
 * instance behaves the same for every page.
 */
package community

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeHandler(
    private val mode: Int
): WebChromeClient() {

    /**
     * These constants are only the numbers 0 to 10, used as mode labels in the when branches.
     */
    companion object {
        private const val _0 = 0
        private const val _1 = 1
        private const val _2 = 2
        private const val _3 = 3
        private const val _4 = 4
        private const val _5 = 5
        private const val _6 = 6
        private const val _7 = 7
        private const val _8 = 8
        private const val _9 = 9
        private const val _10 = 10
    }

    /**
     * This older overload discards messages in modes 0, 4, 5 and 9 and passes every other mode to
     * the default handler.
     */
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        when (mode) {
            _0 -> {
            }

            _4 -> {
            }

            _5 -> {}

            _9 -> {}

            else -> {
                super.onConsoleMessage(message, lineNumber, sourceID)
            }
        }
    }

    private fun logVerbose(error_code: Int, msg: String, tag: String) {
    }

    private fun logInfo(error_code: Int, msg: String, tag: String) {
    }

    private fun logError(error_code: Int, msg: String, tag: String) {

    }

    /**
     * Modes 1, 3, 7 and 8 grant the origin location access at once. The false last argument means
     * the grant is not retained, so a later request prompts this callback again.
     */
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        when (mode) {
            _1 -> {
                callback?.invoke(origin, true, false)
            }
            _3 -> {
                callback?.invoke(origin, true, false)
            }
            _7 -> {
                callback?.invoke(origin, true, false)
            }
            _8 -> {
                callback?.invoke(origin, true, false)
            }

            else -> super.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // In modes 1, 2, 3, 6, 7 and 8 the alert is confirmed at once and true is returned. This
        // tells the WebView the alert was handled, so no dialog appears and the page script
        // continues.
        return when (mode) {
            _1 -> {
                result?.confirm()
                true
            }
            _2 -> {
                result?.confirm()
                true
            }
            _3 -> {
                result?.confirm()
                true
            }
            _6 -> {
                result?.confirm()
                true
            }
            _7 -> {
                result?.confirm()
                true
            }
            _8 -> {
                result?.confirm()
                true
            }
            else -> {
                super.onJsAlert(view, url, message, result)
            }
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Modes 1, 3, 7 and 8 have empty branches and, like any unlisted mode, reach the super
        // call below. Modes 0, 4, 5, 9 and 10 return true to mark the message as consumed.
        when (mode) {
            _0 -> return true
            _1 -> {

            }
            _3 -> {

            }
            _7 -> {

            }
            _8 -> {

            }
            _4 -> {
                return true
            }
            _5 -> {
                return true
            }
            _9 -> {
                // Only modes 9 and 10 keep the message, writing its text to the debug log; a null
                // message is logged as the text "null".
                Log.d("onConsoleMessage::error::", consoleMessage?.message().toString())
                return true
            }
            _10 -> {
                Log.d("fatal::onConsoleMessage", consoleMessage?.message().toString())
                return true
            }
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
