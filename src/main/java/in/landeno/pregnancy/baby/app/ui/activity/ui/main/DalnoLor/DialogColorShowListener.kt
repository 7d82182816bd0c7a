/*
 * Colors the positive button of an AlertDialog with the app's primary color once the dialog is
 * shown. The color comes from either an activity or a fragment's application context, depending on
 * the action code.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import `in`.landeno.pregnancy.baby.app.R

class DialogColorShowListener(
    private val dialog: AlertDialog,
    private val target: Any,
    private val action: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (action) {
            // target must match the action: DalnoLorActivity for 0, DalnoLorFragment
            // otherwise. Anything else throws ClassCastException.
            ACTION_ACTIVITY -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(target as DalnoLorActivity, R.color.colorPrimary))
            else -> {
                val fragment = target as DalnoLorFragment
                val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                // A detached fragment has a null context, so the !! throws NullPointerException
                // here; the listener must only fire while the fragment is attached.
                button.setTextColor(ContextCompat.getColor(fragment.context?.applicationContext!!, R.color.colorPrimary))
            }
        }
    }

    companion object {
        private const val ACTION_ACTIVITY = 0
    }
}
