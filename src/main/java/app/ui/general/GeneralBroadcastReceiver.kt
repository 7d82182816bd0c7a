/*
 * Handles a broadcast for a GeneralTabFragment according to the action code fixed at construction.
 * Code 0 forwards pause, left, right and stop flags to the fragment's adapter. Any other code
 * restarts the fragment's list from page 1 when the broadcast names the fragment's tab.
 */
package app.ui.general

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GeneralBroadcastReceiver(val owner: GeneralTabFragment, val action: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (action) {
            0 -> {
                // A missing intent or extra reads as false.
                val isPaused = intent?.getBooleanExtra("isPaused", false)?:false
                val isLeftItem = intent?.getBooleanExtra("isLeftItem", false)?:false

                val isRightItem = intent?.getBooleanExtra("isRightItem", false)?:false

                val isStop = intent?.getBooleanExtra("isStop", false)?:false

                owner.adapter?.changeToPause(isPaused, isLeftItem, isRightItem, isStop)
            }
            else -> {
                if (intent?.extras != null) {
                    if (owner.tabKey == intent.extras?.getString("tabkey")) {
                        owner.scrollPosition = 0
                        owner.currentPage = 1
                        owner.binding.swipeRefreshLayout.isRefreshing = true
                        owner.fetchGeneralData(true)
                    }
                }
            }
        }
    }
}
