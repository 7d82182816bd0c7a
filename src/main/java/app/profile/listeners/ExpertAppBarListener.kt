/*
 * Turns app bar scroll offsets into expanded, collapsed or idle states and tells the activity, and
 * its adapter's visible card, only when the state changes.
 */
package app.profile.listeners

import com.google.android.material.appbar.AppBarLayout

import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import kotlin.math.abs

class ExpertAppBarListener(
    private val activity: ExpertProfileActivity
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts IDLE, so a first EXPANDED or COLLAPSED result always notifies.
     */
    private var currentState: AppBarState = AppBarState.IDLE

    override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        val state: AppBarState
        when {
            offset == 0 -> {
                state = AppBarState.EXPANDED
                if (currentState != state) {
                    activity.onAppBarStateChanged(state)
                    activity.profileAdapter?.handleVisibleCard(0)
                }
            }
            // Collapsed once within 220 of the full scroll range: with a range of 600, an offset
            // of -380 or beyond collapses and shows card 1.
            abs(offset) >= layout.totalScrollRange - 220 -> {
                state = AppBarState.COLLAPSED
                if (currentState != state) {
                    activity.profileAdapter!!.handleVisibleCard(1)
                    activity.onAppBarStateChanged(state)
                }
            }
            // Offsets short of that band, such as -100 with a range of 600, count as expanded and
            // show card 0.
            abs(offset) + 220 < layout.totalScrollRange -> {
                state = AppBarState.EXPANDED
                if (currentState != state) {
                    activity.onAppBarStateChanged(state)
                    activity.profileAdapter!!.handleVisibleCard(0)
                }
            }
            else -> {
                state = AppBarState.IDLE
                if (currentState != state) {
                    activity.onAppBarStateChanged(state)
                }
            }
        }
        // Saved on every call, so the activity hears about each transition once rather than on
        // every scroll step.
        currentState = state
    }
}
