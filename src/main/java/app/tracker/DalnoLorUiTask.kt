package app.tracker

import android.view.animation.AnimationUtils
import extensions.makeVisible
import app.tasks.TaskRunnable
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorActivity

// mode 0: read the cached period tabs and post them on the cache handler; mode 1: enable the nextButton;
// mode 2: slide up and show the root layout; any other mode: disable the nextButton.
class DalnoLorUiTask(private val activity: DalnoLorActivity, private val mode: Int) : Runnable {

    /**
     * The cacheStore argument is not kept; this constructor always selects mode 0, which reads
     * through the CacheStore companion instead.
     */
    constructor(cacheStore: CacheStore, activity: DalnoLorActivity) : this(activity, 0)

    override fun run() {
        when (mode) {
            0 -> {
                val tabsJson = CacheStore.getString("period_tabs")
                // The tabs are only read here. Processing is handed off by posting to the cache
                // handler, not done inline.
                CacheStore.handler.post(TaskRunnable(19, activity, tabsJson))
            }
            1 -> {
                activity.binding.nextButton.isEnabled = true
                activity.binding.nextButton.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(activity.context, R.color.colorPrimary))
            }
            2 -> {
                val anim = AnimationUtils.loadAnimation(activity.context, R.anim.move_bottom_to_top)
                activity.binding.rootLayout.startAnimation(anim)
                activity.binding.rootLayout?.makeVisible()
            }
            else -> {
                // Every mode other than 0, 1 or 2 lands here, so an unexpected mode greys the
                // button out instead of failing.
                activity.binding.nextButton.isEnabled = false
                activity.binding.nextButton.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(activity.context, R.color.rowBackground))
            }
        }
    }
}
