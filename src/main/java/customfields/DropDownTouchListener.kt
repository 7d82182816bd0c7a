/*
 * Opens a drop-down on touch. Kind 0 opens actvDropDown, and any other kind opens etCountryCode
 * when it exists. Returning false leaves the touch unconsumed, so the view still handles it
 * normally.
 */
package customfields

import android.view.MotionEvent
import android.view.View
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView

class DropDownTouchListener(
    private val view: CustomFieldsView,
    private val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                // The !! throws if actvDropDown is null, whereas the other branch checks for null
                // first.
                val dropDown = this.view.actvDropDown!!
                dropDown.showDropDown()

                return false
            }

            else -> {
                if (this.view.etCountryCode != null) {
                    this.view.etCountryCode!!.showDropDown()
                }

                return false
            }
        }
    }
}
