package app.velnorex.ui

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.callbacks2.WonOfferPopupDialog
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import app.norletix.NorleTixCongratsDialog

/**
 * Hilt-style base of the app's popup dialogs. kind names the subclass whose injected fields are
 * filled on the first attach: 5 WonOfferPopupDialog, 8 NorleTixCongratsDialog (each gets the
 * analytics util); the other kinds inject nothing.
 */
abstract class BaseDialogFragment(@JvmField val kind: Int) : DialogFragment() {

    constructor() : this(0)

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            when (kind) {
                5 -> (this as WonOfferPopupDialog).firebaseAnalyticsUtil = component(context).getCache()
                8 -> (this as NorleTixCongratsDialog).firebaseAnalyticsUtil = component(context).getCache()
            }
        }
    }

    private fun component(context: Context): SingletonComponentImpl =
        ServiceLocator.getEntryPoint(context.applicationContext, AppEntryPoint::class.java) as SingletonComponentImpl
}
