package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.prefs.SharedPreferencesUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The cart's BOGO back-press popup: CartAndOrderSummaryActivity shows it with "dialog_data".
 * Written from its callers, so it holds only what they use: PdpHiltBaseFragmentC injects
 * sharedPreferencesUtil, and CheckedChangeListener (kind 0) stores the checkbox state through it.
 */
@AndroidEntryPoint
class BuyOneGetOneBottomPopup : PdpHiltBaseFragmentC() {

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
}
