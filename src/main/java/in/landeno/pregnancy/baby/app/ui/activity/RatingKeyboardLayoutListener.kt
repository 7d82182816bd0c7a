/*
 * Detects the soft keyboard on the rating screen from global layout passes and toggles the primary
 * button and input field to match. isSubmitted on RatingActivity acts as the keyboard-open flag,
 * so each branch runs once per open or close even though layout callbacks repeat.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.analytics.params.HomeCardUtils

class RatingKeyboardLayoutListener(private val activity: RatingActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        activity.binding.headerRow.getWindowVisibleDisplayFrame(r)
        val screenHeight = activity.binding.headerRow.rootView.height
        val keypadHeight = screenHeight - r.bottom

        // The keyboard counts as open when the hidden band is over 15% of the root height, e.g. a
        // root of 2000 with a visible bottom at 1400 gives 600 > 300.
        if (keypadHeight > screenHeight * 0.15) {
            // keyboard opened
            if (!activity.isSubmitted) {
                activity.isSubmitted = true
                if (!activity.isRto) {
                    HomeCardUtils.makeGone(activity.binding.primaryButton)
                }
                // 130 is View.FOCUS_DOWN, so the area scrolls to its bottom before the input takes
                // focus.
                activity.binding.scrollArea.fullScroll(130)
                activity.binding.inputField.requestFocus()
                activity.binding.inputField.isEnabled = true
                activity.binding.inputField.isFocusable = true
            }
        } else {
            // keyboard closed
            if (activity.isSubmitted) {
                // A rating that truncates to 0 (e.g. 0.8), with isRto false, removes the button
                // from layout; otherwise it is only made invisible.
                if (activity.ratingValue.toInt() <= 0 && !activity.isRto) {
                    HomeCardUtils.makeGone(activity.binding.primaryButton)
                } else {
                    HomeCardUtils.makeInvisible(activity.binding.primaryButton)
                }
                activity.isSubmitted = false
            }
        }
    }
}
