/*
 * Receives one asynchronous result and routes it by variant: update info starts an in-app update
 * for an activity, and an address result drives an OTP dialog. The owner and the argument are cast
 * on each call, so a mismatched pairing throws at the cast. On the update path, the info is stored
 * on the activity before any check, so later handlers can read it. On the address path, a
 * non-empty list keeps the dialog open and ready to submit. A missing or empty list sets refresh
 * flags, may follow a deeplink, and dismisses the dialog.
 */
package appupdate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.analytics.AnalyticsTracker
import extensions.makeGone
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.ShipRocketOtpDialog
import app.dispatch9.TaskDispatcher
import app.prefs.AppPreferences
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import app.dispatch2.TaskRunner
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

/**
 * One Function1 for two owners. Variant 0 expects an AppUpdateBaseActivity and an update info. Any
 * other variant expects a ShipRocketOtpDialog and an AddressData or null. isFlexible means a soft
 * update in variant 0; for addresses it picks refreshing the adapter over showing the list.
 */
class UpdateAndAddressCallback(
    private val owner: Any,
    private val isFlexible: Boolean,
    private val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg0: Any?): Any? {
        return when (variant) {
            0 -> flexibleUpdate(arg0)
            else -> postAddress(arg0)
        }
    }

    // FLEXIBLE / IMMEDIATE update start - variant 0.
    private fun flexibleUpdate(info: Any?): Unit {
        val activity = owner as AppUpdateBaseActivity
        activity.appUpdateInfo = info as AppUpdateInfo
        // A flow is considered only when availability equals 2. Any other value lets an attached
        // UpdateAvailableActivity finish if the update was soft.
        if (activity.appUpdateInfo.updateAvailability() == 2) {
            // Example: isFlexible true gives type 0 and request code 6363; false gives type 1 and
            // 3636. These are the codes AppUpdateBaseActivity.onActivityResult handles.
            val updateType: Int = if (!isFlexible) 1 else 0
            // If the type is not allowed, nothing happens: no flow, no analytics event, and
            // updateActivity is left alone.
            if (activity.appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(updateType))) {
                try {
                    // initializes the lazily created update manager
                    activity.getAppUpdateManager()
                    val appUpdateInfo = activity.appUpdateInfo
                    val requestCode: Int = if (isFlexible) 6363 else 3636
                    val updateOptions = AppUpdateOptions.defaultOptions(updateType)
                    activity.getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, activity, updateOptions, requestCode)
                    val params = Bundle()
                    val userType = (TaskDispatcher.getInstance().target as FirebaseConfig).getUser_type()
                    params.putString("user_type", userType)
                    if (isFlexible) {
                        params.putString("parent", "app_soft_update_popup")
                    } else {
                        // Only the hard path adds the screen_name parameter.
                        params.putString("screen_name", "Splash")
                        params.putString("parent", "app_hard_update_popup")
                    }
                    (activity.chatClient as AnalyticsTracker).logEvent("viewed_popup", params)
                } catch (ex: Exception) {
                    // The try covers both the flow start and the logging, so the viewed_popup
                    // event is skipped if startUpdateFlowForResult throws.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        } else {
            activity.updateActivity?.finishIfSoftUpdate()
        }
    }

    // Ship-rocket OTP dialog -> show the fetched addresses or leave through the deeplink - variant != 0.
    private fun postAddress(result: Any?): Unit {
        val dialog = owner as ShipRocketOtpDialog
        val address = result as AddressData?
        if (address != null && address.addresses != null) {
            val count = address.addresses?.size
            // addresses was checked for null above, so its size is non-null here. A count of zero
            // falls through to the exit path below.
            if (count!! > 0) {
                // The ctaData stored here is the value the exit path later prefers over
                // bottomStrip.
                dialog.addressList = address.addresses
                dialog.ctaData = address.bottomPopUpCtaDeeplink
                (dialog.sharedPreferencesUtil as AppPreferences).setRefreshCartData("true")
                val list = dialog.addressList
                if (list != null) {
                    // true refreshes the existing adapter, which does nothing when the adapter is
                    // null; false shows the list instead.
                    if (isFlexible) {
                        dialog.addressAdapter?.setAddressList(list)
                    } else {
                        dialog.showAddressList()
                    }
                    val handler = Handler(Looper.getMainLooper())
                    // Runs on the main looper 3000 ms later, while the progress bar and label
                    // below are reset at once.
                    handler.postDelayed(TaskRunner(dialog, 14), 3000L)
                    dialog.binding.progressBar.makeGone()
                    dialog.binding.labelText.isEnabled = true
                    dialog.binding.labelText.isClickable = true
                    dialog.binding.labelText.text = "SUBMIT"
                    dialog.shouldRefreshOnDismiss = true
                }
                // Returning here skips the exit path, so the dialog stays open.
                return
            }
        }
        (dialog.sharedPreferencesUtil as AppPreferences).setRefreshCartData("true")
        (dialog.sharedPreferencesUtil as AppPreferences).setRefreshOrderSuccessData("true")
        // The exit path sets both refresh flags, then picks a deeplink by host type.
        if (dialog.activity is CartAndOrderSummaryActivity) {
            // ctaData wins when present, and its null fields become empty strings. The bottomStrip
            // branch uses toString, so a missing value becomes the text "null".
            if (dialog.ctaData != null) {
                (dialog.activity as CartAndOrderSummaryActivity).handleDeeplink(
                    dialog.ctaData?.deeplink ?: "",
                    dialog.ctaData?.deeplink_value ?: "", null
                )
            } else {
                (dialog.activity as CartAndOrderSummaryActivity).handleDeeplink(
                    dialog.bottomStrip?.cta?.deeplink.toString(),
                    dialog.bottomStrip?.cta?.deeplinkValue.toString(),
                    dialog.bottomStrip?.cta
                )
            }
        } else if (dialog.activity is HomeActivity && dialog.isFromHome) {
            // HomeActivity builds its own intent, and only when the dialog was opened from home.
            val deeplink = dialog.bottomStrip?.cta?.deeplink.toString()
            val deeplinkValue = dialog.bottomStrip?.cta?.deeplinkValue.toString()
            try {
                val deeplinkData = ResponseListHomeBannerCardsDetails()
                deeplinkData.setDeeplink(deeplink)
                deeplinkData.setDeeplink_value(deeplinkValue)
                deeplinkData.setPreviousScreenName(dialog.previousScreen)
                deeplinkData.setDeeplinkExtraValue(dialog.queryParams)
                val intent = DeeplinkHandler(dialog.context).getIntent(deeplinkData)
                dialog.startActivity(intent)
            } catch (ex: Exception) {
                // A failure to build or start the intent is recorded, and the dialog is still
                // dismissed.
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        // Reached by every path that does not return early, including hosts that match neither
        // branch.
        dialog.dismiss()
    }
}
