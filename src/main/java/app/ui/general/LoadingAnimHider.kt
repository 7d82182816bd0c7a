/*
 * Runnable that hides the fragment binding's loadingAnim view through HomeCardUtils.makeGone when
 * the view exists; both kind values do the same.
 */
package app.ui.general

import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment

class LoadingAnimHider(val fragment: GeneralFragment, val kind: Int) : Runnable {
    override fun run() { when (kind) {
        0 -> fragment.binding.loadingAnim?.let { HomeCardUtils.makeGone(it) }
        else -> fragment.binding.loadingAnim?.let { HomeCardUtils.makeGone(it) }
    } }
}
