/*
 * Handles taps inside a return step fragment. Kind 0 logs the hint text as a CTA click and opens
 * the price-details popup; any other kind logs the subtitle text and opens the image chooser. A
 * tap does nothing unless the fragment is attached to a ReturnActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.view.View

class ReturnFlowClickListener(
    private val fragment: ReturnFlowFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(defaultOrderId: View) {
        when (kind) {
            0 -> {
                // fragment.activity is null once the fragment is detached, so this check also
                // ignores late taps.
                if (fragment.activity is ReturnActivity) {
                    val activity = fragment.activity as ReturnActivity
                    val binding = fragment.binding
                    activity.trackCtaClick(binding.hintText.text.toString())
                    activity.showPriceDetailsPopup()
                }
            }
            else -> {
                if (fragment.activity is ReturnActivity) {
                    val activity = fragment.activity as ReturnActivity
                    val binding = fragment.binding
                    activity.trackCtaClick(binding.subtitleText.text.toString())
                    activity.openImageChooser(false)
                }
            }
        }
    }
}
