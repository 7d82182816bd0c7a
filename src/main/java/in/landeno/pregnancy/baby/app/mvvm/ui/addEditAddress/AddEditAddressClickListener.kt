/*
 * Handles the taps on the add/edit address screen, with the constructor's mode choosing the
 * action. Each action first calls AddEditAddressActivityStatic.isClickAllowed with sourceActivity
 * and does nothing when it returns false. The save path copies the form's custom fields into the
 * activity's request JSON. It stops at the first empty mandatory field to show that field's
 * validation; otherwise it either opens an OTP dialog or calls saveAddress. The location path only
 * sets a flag and asks for a location, and AddEditAddressLocationListener handles the fix that
 * comes back.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.os.Bundle
import android.util.Log
import android.view.View
import app.analytics.AnalyticsTracker
import app.dates.CommonUtils
import app.dialog.VerifyOtpDialog
import app.prefs.AppPreferences
import com.google.gson.JsonObject
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys

// mode 0: use current location, 1: close, 2: back, otherwise: save the address
class AddEditAddressClickListener(
    val sourceActivity: AddEditAddressActivityStatic,
    val activity: AddEditAddressActivityStatic,
    val mode: Int
) : View.OnClickListener {
    @Override
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (AddEditAddressActivityStatic.isClickAllowed(sourceActivity)) {
                    // locationAllowed must be set before the request:
                    // AddEditAddressLocationListener in mode 0 ignores fixes while it is false and
                    // clears it on the first fix it handles, so each tap lets one fix through.
                    activity.locationAllowed = true
                    val bundle = Bundle()
                    bundle.putString("cta", "use_current_location")
                    activity.logEvent("clicked_cta", bundle)
                    activity.requestLocation()
                }
            }
            1 -> {
                if (AddEditAddressActivityStatic.isClickAllowed(sourceActivity)) {
                    activity.finish()
                }
            }
            2 -> {
                if (AddEditAddressActivityStatic.isClickAllowed(sourceActivity)) {
                    // Coming from the cart the screen just closes; from any other screen it opens
                    // deeplink "80" instead.
                    if (activity.previousScreen == "cart")
                        activity.finish()
                    else
                        activity.openDeeplink("80", "")
                }
            }
            else -> {
                if (AddEditAddressActivityStatic.isClickAllowed(sourceActivity)) {
                    // The event is sent before any validation, so every save tap logs it, failed
                    // ones included; valid_address is "true" only when the unfilled list is empty.
                    val unfilledMandatoryFields: List<String> = activity.getUnfilledMandatoryFields()
                    val bundle = Bundle()
                    bundle.putString("unfilled_mandatory_fields", unfilledMandatoryFields.toString())
                    bundle.putString("valid_address", unfilledMandatoryFields.isEmpty().toString())
                    if (activity.addressId.length > 0) {
                        bundle.putString("address_id", activity.addressId)
                    }
                    bundle.putString("confirm_address_popup_shown", false.toString())
                    CommonUtils.logDeeplinkEvent(
                        activity, activity.chatClient,
                        activity.preferenceManager, activity.analyticsScreen,
                        "saved_new_address", activity.queryParams, bundle
                    )
                    val json: JsonObject = activity.requestJson
                    // index of the first empty mandatory field, -1 when all are filled
                    var i: Int = -1
                    // Fields are written into the request JSON in order up to the first empty
                    // mandatory one, so a failed pass still leaves the earlier fields updated.
                    // Example: with fields name, mobile and zipcode, where mobile is mandatory and
                    // empty, name is written, i becomes 1, and mobile and zipcode are left
                    // untouched.
                    for ((index, data) in activity.customFields.withIndex()) {
                        val field = activity.getFieldText(data)
                        if (data.mandatory && field.isEmpty()) {
                            i = index
                            break
                        }
                        if (json.has(data.key)) {
                            json.remove(data.key)
                        }
                        if (data.key == "mobile") {
                            activity.lastSavedValue = field
                        }
                        json.addProperty(data.key, field)
                    }
                    if (i == -1) {
                        // The cast of chatClient or the logging may throw; that is only logged, so
                        // saving still goes ahead.
                        try {
                            val bundle = Bundle()
                            val shippingTier = "Ground"
                            val totalCurrency = "INR"

                            bundle.putString("shipping_tier", shippingTier)
                            bundle.putString("currency", totalCurrency)

                            (activity.chatClient as AnalyticsTracker).logEvent("add_shipping_info", bundle)
                        } catch (e: Exception) {
                            Log.e("AddEditAddress", "Shipping info event error", e)
                        }
                        val sharedPreferencesUtil = SessionManager2.getInstance(activity)
                        val isShopFirst =
                            sharedPreferencesUtil.getLoginTypeEnum() === LoginType.SHOP_FIRST
                        // The number counts as verified when the stored "mobileVerifiedSuccess"
                        // flag is "true" or the profile field equals "1".
                        val isMobileNumberVerified =
                            (activity.preferenceManager as AppPreferences).getContextPrefs().getString("mobileVerifiedSuccess", "false") == "true" || sharedPreferencesUtil.getProfileField(
                                AppConfigKeys.IS_MOBILE_VARIFIED
                            ).equals("1")
                        // Only a shop-first login with an unverified number gets the OTP dialog,
                        // which is kept in otpHelper; saveAddress is not called here in that case.
                        if (isShopFirst && !isMobileNumberVerified) {
                            val verifyOtpDialog = VerifyOtpDialog()
                            verifyOtpDialog.show(
                                activity.supportFragmentManager,
                                "verify_otp_popup"
                            )
                            activity.otpHelper = verifyOtpDialog
                        } else {
                            activity.saveAddress()
                        }
                    } else {
                        // Only the zipcode field is validated against savedState; any other field
                        // gets an empty string.
                        val validationString: String =
                            if (i == activity.zipcodeIndex) activity.savedState else ""
                        val value: CustomPageData = activity.customFields[i]
                        activity.validateField(value, validationString)
                        // showErrors is set to true only at the end of a save tap, so the first
                        // failed tap shows no toast, and a later one shows savedState if it is
                        // non-empty.
                        if (i == activity.zipcodeIndex && activity.showErrors) {
                            if (activity.savedState.length > 0) {
                                activity.showToast(activity.savedState)
                            }
                        }
                    }
                    activity.showErrors = true
                }
            }
        }
    }
}
