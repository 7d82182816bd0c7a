/*
 * Maps an integer code to an ExpertProfileActivity action: 0 re-clicks the footer's imageTwo, 1 to
 * 4 call back-press, package-sheet or booking methods, and any other code calls backPressFirst.
 */
package app.profile.listeners

import android.view.View
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity

class ExpertProfileClickListener(private val activity: ExpertProfileActivity, private val listenerCode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (listenerCode) {
            0 -> activity.binding.footerPanel.imageTwo.callOnClick()
            1 -> activity.backPressSecond()
            2 -> {
                activity.showPackagesSheet()
            }
            3 -> {
                activity.onBookAppointmentClicked()
            }
            4 -> activity.backPressThird()
            else -> activity.backPressFirst()
        }
    }
}
