package common

import app.analytics.params.HomeCardUtils
import app.dates.CommonUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view and analytics helpers BogoFilterAdapter calls under this name, each the own helper of
 * the same name and parameters.
 */
object CommonHelper {
    /** Hides the view (GONE), as CommonUtils.hideView. */
    @JvmStatic
    fun hideView(view: View) = CommonUtils.hideView(view)

    /** The deeplink value as an analytics parameter carries it, as HomeCardUtils.formatDeeplinkValue. */
    @JvmStatic
    fun formatDeeplinkValue(deeplinkValue: String?): String = HomeCardUtils.formatDeeplinkValue(deeplinkValue)

    /** Returns the list to its first item after the pending layout pass, as HomeCardUtils.scrollToTopDelayed. */
    @JvmStatic
    fun refreshRecyclerView(recyclerView: RecyclerView) = HomeCardUtils.scrollToTopDelayed(recyclerView)
}
