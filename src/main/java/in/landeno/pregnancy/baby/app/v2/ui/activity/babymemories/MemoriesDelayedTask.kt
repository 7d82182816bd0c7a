/*
 * Runnables posted with a delay for MemoriesActivity, with the work chosen by an action code.
 * Every branch returns early once the activity is finishing or destroyed, so no torn-down view is
 * touched. Action 0 shows the saved snackbar and schedules action 2, which hides it again.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import app.prefs.AppPreferences
import extensions.makeVisible

class MemoriesDelayedTask(private val activity:MemoriesActivity,private val action:Int) : Runnable {
    override fun run() {
        when(action){
            0->{
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                activity.activityMemoriesBinding.let {
                    it.clSnackBarMain.clearAnimation()
                    it.clSnackBarMain.makeVisible()
                    // Slides the snackbar to translationY 0 at full alpha over 500 ms. The hide
                    // task below fires 5000 ms after this starts, so the snackbar stays fully
                    // shown for about 4.5 s. Tapping it runs click code 9.
                    it.clSnackBarMain.animate().translationY(0f).alpha(1f).setDuration(500).setListener(
                        SnackBarAnimatorListener(0)
                    )

                    activity.memorySavedPosting.postDelayed(MemoriesDelayedTask(activity,2), 5000)
                    it.clSnackBarMain.setOnClickListener(MemoriesClickListener(activity,9))
                }
            }
            1->{
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                (activity.preferenceManager as AppPreferences).setAskTooltipShow(false)
            }
            else->{
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                activity.hideSnackBar()

            }
        }
    }
}
