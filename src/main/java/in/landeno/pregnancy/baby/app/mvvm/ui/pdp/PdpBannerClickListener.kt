/*
 * Routes a click on a banner screen control by index: 0 closes the activity, 1 and 3 move the
 * pager one page past activity.position, and 2 or any other index moves it one page back.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.View

class PdpBannerClickListener(val activity: PdpBannerActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> activity.finish()
            1 -> activity.binding.pager.currentItem = activity.position + 1
            2 -> activity.binding.pager.currentItem = activity.position - 1
            3 -> activity.binding.pager.currentItem = activity.position + 1
            else -> activity.binding.pager.currentItem = activity.position - 1
        }
    }
}
