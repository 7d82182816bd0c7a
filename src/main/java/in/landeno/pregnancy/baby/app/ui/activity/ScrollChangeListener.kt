/*
 * Reacts to scroll changes on two screens, chosen by screenType. On the tools screen it tracks the
 * deepest scroll reached as a percentage and sends a scroll depth event once past the end. On any
 * other screen it allows pull-to-refresh only at the top.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.graphics.Rect
import android.view.View
import android.view.Window
import app.cart.BaseActivity

class ScrollChangeListener(
    private val host: BaseActivity,
    private val screenType: Int
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        scrollView: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (screenType) {
            0 -> {
                val a = host as ExploreAllToolsActivity
                if (!a.isFinishing) {
                    val nestedScrollY = a.binding.scrollView.scrollY
                    val nestedVerticalPadding = a.binding.scrollView.getChildAt(0).height
                    val screenHeight = com.google.protobuf.StaticHelpers.displaySize(a.windowManager.defaultDisplay).y
                    val r = Rect()
                    a.window.decorView.getWindowVisibleDisplayFrame(r)
                    val statusBarHeight = r.top
                    val contentViewTop =
                        a.window.findViewById<View>(Window.ID_ANDROID_CONTENT).top
                    val actionBarHeight = contentViewTop - statusBarHeight
                    // The range is the content height minus three action-bar heights and the
                    // screen height. With content 3000, screen 2000 and action bar 100, the range
                    // is 700. A scrollY of 350 gives 350 / 700 * 10000 = 5000, which is rounded
                    // and divided by 100 to give 50.0.
                    val visibleScrollRange = nestedVerticalPadding - ((actionBarHeight * 3) + screenHeight)
                    val scrollPercent =
                        Math.round(nestedScrollY.toFloat() / visibleScrollRange * 10000.0).toDouble() / 100
                    // Only a deeper scroll updates the stored value, so scrolling back up keeps
                    // the maximum.
                    if (a.scrollPercent < scrollPercent) {
                        // Past the end of the content the stored depth is capped at 100%
                        var newPercent = 100.0
                        if (scrollPercent > 100) {
                            // The stored value becomes 100, so any later reading above 100 passes
                            // the check again and sends another event.
                            a.sendScrollDepthEvent()
                        } else {
                            newPercent = scrollPercent
                        }
                        a.scrollPercent = newPercent
                    }
                }
            }
            else -> {
                val a = host as GeneralWebActivity
                if (!a.isRefreshDisabled) {
                    // Refresh stays enabled only while scrolled to the very top, unless the screen
                    // has disabled refresh.
                    a.binding.refreshLayout.isEnabled = scrollY == 0
                }
            }
        }
    }
}
