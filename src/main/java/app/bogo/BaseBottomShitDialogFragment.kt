package app.bogo

import android.content.Context
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Hilt-style base of [BogoPopupSheet]: on the first attach it fills the sheet's injected fields from the
 * singleton component. Any other subclass throws ClassCastException on attach.
 */
abstract class BaseBottomShitDialogFragment : BottomSheetDialogFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = ServiceLocator.getEntryPoint(context.applicationContext, AppEntryPoint::class.java) as SingletonComponentImpl
            val sheet = this as BogoPopupSheet
            sheet.sharedPreferencesUtil = component.getSession()
            sheet.dataManager = component.getStore()
        }
    }
}
