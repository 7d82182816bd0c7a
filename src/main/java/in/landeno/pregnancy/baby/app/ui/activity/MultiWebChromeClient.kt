/*
 * Acts as a single WebChromeClient for several hosts, chosen by kind: 0 is WebActivity, 1 is
 * WebViewYouTubePlayer, 2 is EarnCoinWebFragment, 3 is WebViewFragment and 4 is
 * WeeklyCareFragment. Inside each branch, host is cast to the type for that kind. Each override
 * adds behaviour only for the kinds it lists and defers to WebChromeClient for every other kind. A
 * host that does not match its kind therefore throws ClassCastException only when a branch that
 * casts it runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui.general.EarnCoinWebFragment
import app.ui.general.WebViewFragment
import app.ui.general.WeeklyCareFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import `in`.landeno.pregnancy.baby.app.R

class MultiWebChromeClient(val host: Any?, val kind: Int) : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        when (kind) {
            // For these kinds, every JavaScript alert is confirmed at once and true is returned,
            // so no dialog appears and the page's alert() returns immediately. result must be
            // non-null.
            0, 2, 3, 4 -> {
                result!!.confirm()
                true
            }
            else -> super.onJsAlert(view, url, message, result)
        }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (kind) {
            0 -> {
                super.onProgressChanged(view, newProgress)
                // The header is hidden once loading reaches 30 percent: at 25 it stays visible,
                // and at 30 it goes. The check runs on every later update too, which sets GONE
                // again and never shows the header.
                if (newProgress >= 30) {
                    (host as WebActivity).binding!!.headerBinding.container.visibility = View.GONE
                }
            }
            2 -> {
                super.onProgressChanged(view, newProgress)
                if (newProgress >= 30) {
                    (host as EarnCoinWebFragment).binding.includedToolbar.container.visibility = View.GONE
                }
            }
            3 -> {
                super.onProgressChanged(view, newProgress)
                if (newProgress >= 30) {
                    (host as WebViewFragment).binding.headerBinding.container.visibility = View.GONE
                }
            }
            else -> super.onProgressChanged(view, newProgress)
        }
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        return when (kind) {
            1 -> {
                var bitmap = super.getDefaultVideoPoster()
                // Fall back to a blank 1x1 poster
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
                }
                bitmap
            }
            4 -> {
                val f = host as WeeklyCareFragment
                // isAdded is tested first, so requireActivity(), which throws on a detached
                // fragment, is only called while the fragment is attached. Otherwise the platform
                // poster is returned, even if it is null.
                if (super.getDefaultVideoPoster() == null && f.isAdded && f.requireActivity() != null) {
                    BitmapFactory.decodeResource(f.requireActivity().resources, R.drawable.pattern)
                } else {
                    super.getDefaultVideoPoster()
                }
            }
            else -> super.getDefaultVideoPoster()
        }
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        when (kind) {
            1 -> {
                // After the default handling, the full-screen view and a lambda that calls
                // callback.onCustomViewHidden() are passed to the player's a member.
                super.onShowCustomView(view, callback)
                (host as WebViewYouTubePlayer).a.a(view) { callback.onCustomViewHidden() }
            }
            else -> super.onShowCustomView(view, callback)
        }
    }

    override fun onHideCustomView() {
        when (kind) {
            1 -> {
                super.onHideCustomView()
                (host as WebViewYouTubePlayer).a.b()
            }
            else -> super.onHideCustomView()
        }
    }
}
