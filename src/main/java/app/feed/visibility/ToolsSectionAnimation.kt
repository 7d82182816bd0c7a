/*
 * Animates the height of the tools section's list, either shrinking it from startHeight to nothing
 * and then hiding it, or growing it from zero toward startHeight before handing over to
 * wrap-content.
 */
package app.feed.visibility

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import `in`.landeno.pregnancy.baby.app.ui.customviews.ExploreToolsSectionView

/** Mode 0 collapses the tools section; any other mode expands it. */
class ToolsSectionAnimation(
    val view: ExploreToolsSectionView,
    val startHeight: Int,
    val mode: Int,
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        when (mode) {
            0 -> {
                if (interpolatedTime == 1f) {
                    view.rvToolsSection.visibility = View.GONE
                    view.divider!!.visibility = View.GONE
                    return
                }
                val params = view.rvToolsSection.getLayoutParams()
                // Height falls linearly; for example, startHeight 400 at time 0.25 gives 400 - 100
                // = 300.
                params.height = startHeight - (startHeight.toFloat() * interpolatedTime).toInt()
                view.rvToolsSection.requestLayout()
            }

            else -> {
                val params = view.rvToolsSection.getLayoutParams()
                params.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (startHeight.toFloat() * interpolatedTime).toInt()
                view.rvToolsSection.requestLayout()
            }
        }
    }

    /**
     * Returns true for both modes, since each frame changes the list's layout height.
     */
    override fun willChangeBounds(): Boolean {
        return when (mode) {
            0 -> true
            else -> true
        }
    }
}
