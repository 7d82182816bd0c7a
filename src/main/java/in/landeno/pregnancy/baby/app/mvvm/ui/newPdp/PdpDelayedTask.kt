/*
 * Runs one of several actions on a NativePdpFragment, chosen by kind. Kind 3 consumes the stored
 * CTA text, and kind 4 and every other value clear isCtaPending.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import app.analytics.params.HomeCardUtils

// Runnable acting on NativePdpFragment; `kind` selects the action.
class PdpDelayedTask(val f: NativePdpFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val f = f
                // Scrolling is skipped when the fragment has no activity or that activity is
                // finishing.
                if (f.getActivity() != null) {
                    val finishing = f.getActivity()?.isFinishing
                    if (!finishing!!) f.scrollToCard(0, false)
                }
            }
            1 -> {
                HomeCardUtils.makeGone(f.binding.tvFormSubmitSuccessfull)
            }
            2 -> {
                f.pdpAdapter?.handleVideoPausePlay(true)
            }
            3 -> {
                f.triggerCta(f.selectedCtaText)
                // The text is cleared after use, so a later run does not trigger the same CTA
                // again.
                f.selectedCtaText = ""
            }
            4 -> {
                f.isCtaPending = false
            }
            else -> {
                f.isCtaPending = false
            }
        }
    }
}
