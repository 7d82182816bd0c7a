package app.helpers20

import android.app.Activity
import android.view.View
import app.analytics.params.HomeCardUtils

/**
 * View helpers of the home-card holders.
 */
object ViewHelpers {
    /**
     * The activity the view's context stands for, or null when there is none (as
     * HomeCardUtils.getActivityFromContext). expression names the context read, for the message of
     * the NullPointerException thrown when the view has no context.
     */
    @JvmStatic
    fun fromContext(view: View, expression: String): Activity? {
        val context = view.context ?: throw NullPointerException("$expression must not be null")
        return HomeCardUtils.getActivityFromContext(context)
    }
}
