/*
 * When run, it hides the progress bar and the loading-state layout inside the item holder of
 * ChooseFreeGiftActivityNew; both kind values do exactly the same thing.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.params.HomeCardUtils

class HideLoadingRunnable(
    val activity: ChooseFreeGiftActivityNew,
    val kind: Int
) : Runnable {
    /**
     * It changes views, so it must run on the main thread.
     */
    override fun run() {
        when (kind) {
            0 -> {
                HomeCardUtils.makeGone(activity.binding.itemsHolder.progressBar)
                HomeCardUtils.makeGone(activity.binding.itemsHolder.llLoadingState)
            }
            else -> {
                HomeCardUtils.makeGone(activity.binding.itemsHolder.progressBar)
                HomeCardUtils.makeGone(activity.binding.itemsHolder.llLoadingState)
            }
        }
    }
}
