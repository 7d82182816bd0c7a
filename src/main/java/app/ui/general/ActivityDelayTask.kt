/*
 * Runs one of five actions on a timer thread, chosen by variant. Variants 0–3 post a
 * UiUpdateRunnable carrying the same variant number onto the fragment's host activity UI thread.
 * Variant 4 shows a WonOfferPopupDialog built from the fragment's coupon data. Any other value
 * writes "false" to the refresh-tab-after-spin preference. All fragment state is read when the
 * timer fires, not when the task is built.
 */
package app.ui.general

import android.os.Bundle
import app.prefs.AppPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.callbacks2.WonOfferPopupDialog
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import java.util.TimerTask
import app.ui.general.RefreshRunnable as UiUpdateRunnable

/**
 * @param variant controls which body to run
 */
class ActivityDelayTask(val fragment: GeneralTabFragment, val variant: Int) : TimerTask() {
    override fun run() {
        when (variant) {
            // Variants 0 and 2 cast the host to HomeActivity, and 1 and 3 cast it to
            // GeneralActivity, so the caller must pick a variant that matches the activity hosting
            // the fragment.
            0 -> {
                // The fragment may have detached before the timer fired; a null activity makes
                // this branch do nothing.
                if (fragment.activity != null) {
                    (fragment.activity as HomeActivity).runOnUiThread(UiUpdateRunnable(fragment, 0))
                }
            }

            1 -> {
                if (fragment.activity != null) {
                    (fragment.activity as GeneralActivity).runOnUiThread(UiUpdateRunnable(fragment, 1))
                }
            }

            2 -> {
                if (fragment.activity != null) {
                    (fragment.activity as HomeActivity).runOnUiThread(UiUpdateRunnable(fragment, 2))
                }
            }

            3 -> {
                if (fragment.activity != null) {
                    (fragment.activity as GeneralActivity).runOnUiThread(UiUpdateRunnable(fragment, 3))
                }
            }

            4 -> {
                // Read once so that the null check and the serialization see the same value.
                val couponData = fragment.couponData
                if (couponData != null) {
                    val newFragment = WonOfferPopupDialog()
                    // A detached fragment has no activity, so no dialog is shown.
                    fragment.activity?.let {
                        val fragmentManager = it.supportFragmentManager
                        if (fragmentManager != null) {
                            val args = Bundle()
                            // The coupon is passed as a JSON string under "offerData", alongside
                            // the fragment's tab key as "screen_name".
                            args.putString(
                                "offerData",
                                Gson().toJson(couponData)
                            )
                            args.putString("screen_name", fragment.mainTabKey)
                            newFragment.arguments = args
                            newFragment.show(fragmentManager, "spin_won_offer_popup")
                        }
                    }
                }
            }

            else -> {
                // Any exception, from the cast or the write, is recorded to Crashlytics; an
                // uncaught exception in a TimerTask would end its Timer's thread.
                try {
                    (fragment.sharedPreferencesUtil as AppPreferences).setRefreshTabAfterSpin("false")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
