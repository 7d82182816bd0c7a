/*
 * Callback for the order result screen whose behaviour is picked by branch: branch 0 shows a
 * string value as a long toast. Any other branch handles a true value by reloading the order and
 * saving the pending text as the selected expert slot.
 */
package app.selrotra

import android.widget.Toast
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity

class OrderMessageObserver(
    private val activity: OrderSuccessOrFailureActivity,
    private val branch: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (branch) {
        0 -> {
            val error = value as String?
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
            Unit
        }
        else -> {
            // A null or false value does nothing, and Unit is returned in every case.
            val truth = value as Boolean?
            if (truth == true) {
                activity.reloadOrderData()
                (activity.sharedPreferencesUtil as AppPreferences).setSelectedExpertDateTimeSlot(activity.pendingText)
            }
            Unit
        }
    }
}
