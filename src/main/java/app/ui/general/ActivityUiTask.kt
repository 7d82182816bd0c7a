/*
 * Runs on a timer thread and hands a LoadingAnimHider to the fragment's host activity so it runs
 * on the UI thread. It does nothing once the fragment has no activity.
 */
package app.ui.general

import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import java.util.TimerTask

@Suppress("CanBeParameter")
class ActivityUiTask(fragment: GeneralFragment, mode: Int) : TimerTask() {

    val fragment: GeneralFragment
    val mode: Int

    init {
        this.fragment = fragment
        this.mode = mode
    }

    override fun run() {
        // Mode 0 expects a HomeActivity host and passes 0. Any other mode expects a
        // GeneralActivity host and passes 1. Any other host type makes the cast throw
        // ClassCastException.
        when (mode) {
            0 -> {
                if (fragment.activity != null) {
                    (fragment.activity as HomeActivity).runOnUiThread(
                        LoadingAnimHider(
                            fragment,
                            0
                        )
                    )
                }
            }
            else -> {
                if (fragment.activity != null) {
                    (fragment.activity as GeneralActivity).runOnUiThread(
                        LoadingAnimHider(
                            fragment,
                            1
                        )
                    )
                }
            }
        }
    }
}
