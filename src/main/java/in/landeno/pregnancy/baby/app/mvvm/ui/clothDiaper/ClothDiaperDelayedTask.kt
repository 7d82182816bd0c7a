/*
 * Runnables posted by the cloth diaper screen that, by kind, refresh the cart badges from stored
 * preferences, nudge the post list and scroll it to the top, or hide the state view.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.view.View
import extensions.scrollToTopDelayed
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import app.prefs.AppPreferences

class ClothDiaperDelayedTask(activity: ClothDiaperActivity, private val kind: Int) : Runnable {

    // Reference to the host Activity to access its Views, Adapter, or other members.
    private val activity: ClothDiaperActivity = activity

    override fun run() {
        when (kind) {
            0 -> {
                (activity.cartViewModel as ExpertDetailViewModel).refreshExpertDetail()
                // Both labels show the stored "Cartvalue" count, which defaults to 0 and is shown
                // even at 0, whereas ClothDiaperObserver hides the labels at zero.
                val preferenceManager = activity.preferenceManager as AppPreferences
                preferenceManager.getContextPrefs().getInt("Cartvalue", 0)
                activity.binding!!.labelSecond.text =
                    preferenceManager.getContextPrefs().getInt("Cartvalue", 0).toString()
                activity.binding!!.labelSecond.visibility = View.VISIBLE

                activity.binding!!.labelFirst.text =
                    preferenceManager.getContextPrefs().getInt("Cartvalue", 0).toString()
                activity.binding!!.labelFirst.visibility = View.VISIBLE
            }

            1 -> {
                // A 2-pixel scroll nudges the list before the same RecyclerView is handed to
                // scrollToTopDelayed.
                activity.binding!!.recyclerPosts.smoothScrollBy(0, 2)

                val recyclerPosts = activity.binding!!.recyclerPosts
                scrollToTopDelayed(recyclerPosts)
            }

            else -> {
                // Every kind other than 0 and 1 hides the state view.
                activity.binding!!.stateView.root.visibility = View.GONE
            }
        }
    }
}
