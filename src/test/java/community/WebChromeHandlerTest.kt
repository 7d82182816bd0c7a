package community

import android.app.Application
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chrome client each web view of the app gets, by the mode its screen hands it: 1
 * BottomWebViewFragment, 3 GeneralWebActivity, 7 GeneralFragment, 8 ProductWebSheetFragment;
 * 0 CommunityVideoCard, 4 HomeArticleDetailsActivity, 5 FeedDetailOwnArticleViewHolder, 9 and 10
 * HomeNewArticleDetailsActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebChromeHandlerTest {

    private val appPages = listOf(1, 3, 7, 8)
    private val embeddedPages = listOf(0, 4, 5, 9, 10)

    /** Whether the page's location prompt was answered (and how), and whether its alert was confirmed without a dialog. */
    private fun promptsOf(mode: Int): List<Any?> {
        val handler = WebChromeHandler(mode)
        var granted: String? = null
        handler.onGeolocationPermissionsShowPrompt("https://tools.landeno.in", GeolocationPermissions.Callback { origin, allow, retain ->
            granted = "$origin allow=$allow retain=$retain"
        })
        var confirmed = false
        val result = JsResult { confirmed = it.result }
        val handled = handler.onJsAlert(null, "https://tools.landeno.in", "Saved", result)
        return listOf(granted, handled, confirmed)
    }

    private fun consoleKeptBy(mode: Int) =
        WebChromeHandler(mode).onConsoleMessage(ConsoleMessage("ReferenceError: x is not defined", "page.js", 3, ConsoleMessage.MessageLevel.ERROR))

    @Test
    fun appWebScreensGetLocationForThisVisitAndHaveTheirAlertsConfirmed() {
        appPages.forEach { mode ->
            assertEquals("mode $mode", listOf("https://tools.landeno.in allow=true retain=false", true, true), promptsOf(mode))
            assertEquals("mode $mode", false, consoleKeptBy(mode))
        }
    }

    @Test
    fun articleAndVideoWebViewsKeepConsoleOutputAndLeavePromptsToTheDefault() {
        embeddedPages.forEach { mode ->
            assertEquals("mode $mode", listOf(null, false, false), promptsOf(mode))
            assertEquals("mode $mode", true, consoleKeptBy(mode))
        }
    }
}
