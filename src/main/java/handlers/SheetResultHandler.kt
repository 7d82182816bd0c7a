package handlers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result callback that a sheet registers for an activity result; kind tells which owner target is
 * (24: InsideSalePaymentSheet). That sheet keeps no launcher from the registration, so no result
 * ever arrives and there is nothing to handle.
 */
class SheetResultHandler(val target: Any, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
    }
}
