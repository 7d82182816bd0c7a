/*
 * A Runnable that makes the logging history list redraw: run() picks a helper by action code, and
 * each helper tells the fragment's recycler adapter that all data changed, skipping the call when
 * no adapter is set.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

class AdapterRefreshRunnable(
    private val fragment: LoggingHistoryFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            ACTION_SCROLL -> scroll()
            else -> emptyState()
        }
    }

    private fun scroll() {
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun emptyState() {
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    companion object {
        private const val ACTION_SCROLL = 0
    }
}
