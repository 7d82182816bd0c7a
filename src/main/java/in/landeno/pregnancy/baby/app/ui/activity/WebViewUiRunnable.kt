/*
 * Applies one boolean to a GeneralWebActivity view, and actionType picks the target. 0 sets the
 * header share button, 1 the overlay, 2 whether swipe-to-refresh is enabled, 3 the header, and any
 * other value the footer. A view failure is recorded to Crashlytics, except in case 0, which only
 * prints the stack trace.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class WebViewUiRunnable(val activity: GeneralWebActivity, val flag:Boolean, val actionType:Int):Runnable {
    /**
     * Takes the same arguments in a different order and builds the same object.
     */
    constructor(flag: Boolean, activity: GeneralWebActivity, actionType: Int) : this(activity, flag, actionType)

    override fun run() {
        when(actionType) {
            0 -> {
                val webActivity = activity
                val show : Boolean = flag
                try{
                    Log.d("BabyKickShare", "setTopShareButton called from JS")
                    webActivity.setHeaderButtonVisible(show)
                }catch (e: Exception) {
                    e.printStackTrace();
                } }
            1 -> {
                val visible = flag
                val webActivity = activity
                try {
                    if (!visible) {
                        webActivity.binding.overlayView.visibility = View.GONE
                    } else {
                        webActivity.binding.overlayView.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            2 -> {
                val webActivity = activity
                val enabled = flag
                try {
                    // Disabling the layout stops the pull-to-refresh gesture, and true turns it
                    // back on.
                    val swipeRefreshLayout: SwipeRefreshLayout = webActivity.binding.refreshLayout
                    swipeRefreshLayout.setEnabled(enabled)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            3 -> {
                val visible = flag
                val webActivity = activity
                try {
                    webActivity.binding.headerLayout.headerView.visibility = if (visible) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else -> {
                val webActivity = activity
                val visible = flag
                try {
                    webActivity.binding.footerView.setVisibility(
                        if (visible) View.VISIBLE else View.GONE
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } }
    }

}
