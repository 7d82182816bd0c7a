/*
 * Runnable that, when run, shows one of two prompts over the given activity: popupType 0 opens a
 * referral share dialog fragment filled from the remote config data, and any other value shows a
 * strip built from the presenter's strip data. The referral branch also moves the activity's flags
 * from pending to shown, so the activity can tell whether the popup still has to appear.
 */
package `in`.landeno.pregnancy.baby.app.cart

import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.community.ReferralSharePopupFragment
import app.prefs.AppPreferences

class PopupTask(
    private val baseActivity: BaseActivity,
    private val popupType: Int
) : Runnable {
    override fun run() {
        // Only the value 0 selects the referral popup; every other value, including negatives,
        // falls to the strip branch.
        when (popupType) {
            0 -> {
                // Check activity lifecycle before showing popup
                val currentActivity = baseActivity.currentActivity
                // Returning here leaves referralPopupPending and referralPopupShown unchanged, so
                // a run skipped for a missing or finishing activity does not count as shown.
                if (currentActivity == null || currentActivity.isFinishing) {
                    return
                }

                // Show Referral Popup
                val popupData = baseActivity.firebaseConfig.referralSharePopUp
                val fragment = ReferralSharePopupFragment()
                val bundle = Bundle()
                // The config object is stored with putSerializable under the key "data", so its
                // type must be Serializable.
                bundle.putSerializable("data", popupData)
                fragment.setArguments(bundle)

                // Update flags
                baseActivity.referralPopupPending = false
                baseActivity.referralPopupShown = true

                // Show fragment
                fragment.show(baseActivity.getSupportFragmentManager(), "referral_popup")
            }
            else -> {
                // Show strip
                val popupData = baseActivity.presenter.getStripData()
                // The strip is shown only when the strip data carries preferences; with null
                // preferences this branch does nothing.
                if (popupData.sharedPreferences != null) {
                    baseActivity.showStrip(
                        popupData.screenName,
                        popupData.sharedPreferences,
                        popupData.isFromlogin
                    )
                    popupData.screenName
                    val prefs = popupData.sharedPreferences
                    if (prefs != null) {
                        (prefs as AppPreferences).getPreferences().getBoolean(
                            "fullscreen_popup_shown",
                            false
                        )
                    }
                }
            }
        }
    }
}
