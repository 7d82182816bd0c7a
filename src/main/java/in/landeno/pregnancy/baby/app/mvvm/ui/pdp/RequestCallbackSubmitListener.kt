/*
 * Handles the submit tap of the request-callback dialog. It checks which input layouts are
 * visible, decides whether the required fields are filled, and then either posts a callback
 * request or marks empty fields with errors. A valid submit from a host other than
 * SelroTraDetailActivity does several things in order: it geocodes the dobEt text, stores pincode,
 * coordinates and a place name in AppPreferences, and may open the popup's deeplink. It then posts
 * a JSON body through the fragment's appAnalytics, logs a click event, cancels the pending field
 * tasks and dismisses the dialog.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.AnalyticsTracker
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.google.gson.JsonObject
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.prefs.AppPreferences
import app.util.CommonUtils

/**
 * Built with the dialog fragment plus a Handler holder and a FieldActionRunnable for each of the
 * pincode, name, mobile and city inputs. Those pairs are read only on a successful submit, where
 * they cancel pending work. Because each holder is a Ref.ObjectRef, the listener sees whatever
 * Handler is stored in it at click time, even one assigned after construction.
 */
class RequestCallbackSubmitListener
    (
    private val fragment: CallbackRequestDialogFragment,
    private val pinCodeHandler: Ref.ObjectRef<Handler?>,
    private val pinCodeTask: FieldActionRunnable,
    spareTask: FieldActionRunnable,
    nameHandler: Ref.ObjectRef<Handler?>,
    nameTask: FieldActionRunnable,
    mobileHandler: Ref.ObjectRef<Handler?>,
    mobileTask: FieldActionRunnable,
    cityHandler: Ref.ObjectRef<Handler?>,
    cityTask: FieldActionRunnable
) : View.OnClickListener {
    // These fields keep the handler and task pairs that the constructor receives as plain
    // parameters. The init block copies them in, so they are available when onClick cancels
    // callbacks.
    private val nameHandler: Ref.ObjectRef<Handler?>
    private val nameTask: FieldActionRunnable
    private val mobileHandler: Ref.ObjectRef<Handler?>
    private val mobileTask: FieldActionRunnable
    private val cityHandler: Ref.ObjectRef<Handler?>
    private val cityTask: FieldActionRunnable

    init {
        this.nameHandler = nameHandler
        this.nameTask = nameTask
        this.mobileHandler = mobileHandler
        this.mobileTask = mobileTask
        this.cityHandler = cityHandler
        this.cityTask = cityTask
    }

    override fun onClick(view: View) {
        val binding = fragment.binding

        // Which rule applies depends on layout visibility. The dob layout is checked first, then
        // the pincode and city pair, and the phone and email rule is the fallback.
        var areAllFieldsFilled = false
        // With the dob layout shown, phoneEt must be non-empty, emailEt longer than 9, and dobEt
        // exactly 6 long, as measured by PdpUtils.getTextLength. For example, "560001" passes and
        // "56001" fails.
        if (binding.dobLayout.visibility == View.VISIBLE) {
            if (!binding.phoneEt.getText()!!.toString().isEmpty() &&
                !binding.emailEt.getText()!!.toString().isEmpty() && PdpUtils.getTextLength(binding.emailEt) > 9 &&
                !binding.dobEt.getText()!!.toString().isEmpty() && PdpUtils.getTextLength(binding.dobEt) == 6
            ) {
                areAllFieldsFilled = true
            }
        } else if (binding.pincodeLayout.visibility == View.VISIBLE && binding.cityLayout.visibility == View.VISIBLE) {
            // When the pincode and city layouts are both visible, only those two fields are
            // checked, and each just needs to be non-empty.
            if (!binding.pincodeEt.getText()!!.toString().isEmpty() && !binding.cityEt.getText()!!.toString()
                    .isEmpty()
            ) {
                areAllFieldsFilled = true
            }
        } else {
            // With none of the extra layouts shown, only phoneEt being non-empty and emailEt being
            // longer than 9 are required.
            areAllFieldsFilled = !binding.phoneEt.getText()!!.toString().isEmpty() &&
                    !binding.emailEt.getText()!!.toString().isEmpty() && PdpUtils.getTextLength(binding.emailEt) > 9
        }

        // A SelroTraDetailActivity host posts a different body built from phoneEt,
        // pincodeEt and cityEt. This path neither dismisses the dialog nor cancels the pending
        // field tasks.
        if (fragment.getActivity() is SelroTraDetailActivity && areAllFieldsFilled) {
            val mobile = binding.phoneEt.getText().toString()
            val suggest = binding.pincodeEt.getText().toString()
            val link = binding.cityEt.getText().toString()
            // Field mapping for this body: the phoneEt text goes under "name", pincodeEt under
            // "suggest" and cityEt under "link". The values for is_default and country are fixed.
            val smartParams = JsonObject()
            smartParams.addProperty("is_default", true)
            smartParams.addProperty("name", mobile)
            smartParams.addProperty("suggest", suggest)
            smartParams.addProperty("link", link)
            smartParams.addProperty("country", "India")
            fragment.appAnalytics
                .postGsonBody(
                    TaggedCallback(fragment, 5),
                    smartParams
                )
        } else {
            // A SelroTraDetailActivity host whose fields are incomplete also ends up here and
            // falls through to the validation-error branch below.
            if (areAllFieldsFilled) {
                val context = fragment.getContext()!!
                // The dobEt text serves as the pincode, both for the geocoder lookup here and for
                // the "pincode" property of the request body.
                val pincode = binding.dobEt.getText().toString()
                val prefsUtil = fragment.sharedPreferencesUtil
                val data = fragment.popupData
                val geocoder = Geocoder(context)
                try {
                    // At most one match is asked for. An empty result skips the preference updates
                    // and the deeplink. An IOException leaves preferences unchanged, and the
                    // request below is still posted.
                    val addresses = geocoder.getFromLocationName(pincode, 1) as List<Address>
                    if (!addresses.isEmpty()) {
                        val address = addresses[0]
                        val pin = pincode.toInt()
                        val appPreferences = prefsUtil as AppPreferences
                        appPreferences.setUserPincode(pin)
                        appPreferences.setUserLatitude(address.getLatitude())
                        appPreferences.setUserLongitude(address.getLongitude())
                        // The stored place name is the locality if it is present and non-empty,
                        // otherwise the sub-admin area, otherwise the admin area. If all three are
                        // missing, the selected location keeps its old value.
                        if (address.getLocality() != null && address.getLocality().length > 0) {
                            appPreferences.setUserSelectedLocation(address.getLocality())
                        } else if (address.getSubAdminArea() != null && address.getSubAdminArea().length > 0) {
                            appPreferences.setUserSelectedLocation(address.getSubAdminArea())
                        } else if (address.getAdminArea() != null && address.getAdminArea().length > 0) {
                            appPreferences.setUserSelectedLocation(address.getAdminArea())
                        }

                        // The popup's deeplink opens only when the network is connected and
                        // DeeplinkHandler returns a non-null intent. The activity starts before
                        // the request is posted and the dialog is dismissed.
                        if (CommonUtils.isNetworkConnected(context)) {
                            val itemBean = ResponseListHomeBannerCardsDetails()
                            itemBean.deeplink = data.deeplink.toString()
                            itemBean.deeplink_value = data.deeplinkValue
                            val intent = DeeplinkHandler(context).getDeeplinkIntent(itemBean)
                            if (intent != null) {
                                context.startActivity(intent)
                            }
                        }
                    }
                } catch (e: IOException) {
                }

                val mobile = binding.phoneEt.getText().toString()
                val email = binding.emailEt.getText().toString()
                val name = binding.nameEt.getText().toString()
                val catName = binding.dobEt.getText().toString()

                // On a "pdp" screen the body also carries the issue tag and a pdp flag. Note the
                // text mapping: phoneEt goes under "name", emailEt under "mobile", nameEt under
                // "category_name" and dobEt under "pincode".
                val requestParams = JsonObject()
                if (fragment.screenName == "pdp") {
                    requestParams.addProperty("issue", "size_varaint")
                    requestParams.addProperty("pdp", true)
                }

                requestParams.addProperty("product_id", fragment.popupData.productId)
                requestParams.addProperty("product_name", fragment.popupData.heading)

                // The category_name property is added only when the nameEt text has at least one
                // character.
                if (name.length > 0) requestParams.addProperty("category_name", name)

                requestParams.addProperty("is_default", true)
                requestParams.addProperty("expert", true)
                requestParams.addProperty("mobile", email)
                requestParams.addProperty("name", mobile)
                requestParams.addProperty("pincode", catName)

                // The childhospitalId preference defaults to -1 and is sent only when it is
                // positive. For example, a missing value (-1) or 0 omits hospitalId, while 42 adds
                // it.
                if ((fragment.sharedPreferencesUtil as AppPreferences).getContextPrefs().getInt("childhospitalId", -1) > 0) {
                    requestParams.addProperty(
                        "hospitalId",
                        (fragment.sharedPreferencesUtil as AppPreferences).getContextPrefs()
                            .getInt("childhospitalId", -1)
                    )
                }

                requestParams.addProperty("country", "India")

                // This posts through the same TaggedCallback tag as the SelroTraDetailActivity
                // branch, so both bodies report back to the fragment the same way.
                fragment.appAnalytics
                    .postGsonBody(
                        TaggedCallback(fragment, 5),
                        requestParams
                    )

                // A PdpSearchActivity context logs the click through its own sendLocationAnalytics
                // with a "parent" bundle. Any other host logs the same event name through the
                // fragment's tracker, using the fragment's own bundle.
                if (fragment.getContext() is PdpSearchActivity) {
                    val activity = fragment.getContext() as PdpSearchActivity
                    val bundle = Bundle()
                    bundle.putString("parent", "request_callback_popup")
                    activity.sendLocationAnalytics("clicked_request_callback", bundle)
                } else {
                    val bundle = fragment.createAnalyticsBundle()
                    (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                        "clicked_request_callback", bundle
                    )
                }

                // Each non-null handler drops its pending field task, so none of those deferred
                // runnables fires after the dialog is dismissed. A null holder is skipped.
                if (pinCodeHandler.element != null) {
                    (pinCodeHandler.element as Handler).removeCallbacks(pinCodeTask)
                }
                if (nameHandler.element != null) {
                    (nameHandler.element as Handler).removeCallbacks(nameTask)
                }
                if (mobileHandler.element != null) {
                    (mobileHandler.element as Handler).removeCallbacks(mobileTask)
                }
                if (cityHandler.element != null) {
                    (cityHandler.element as Handler).removeCallbacks(cityTask)
                }
                // The dialog closes only on this successful path. The error branch keeps it open
                // so the user can correct the fields.
                fragment.dismiss()
            } else {
                // Handle validation errors for all fields
                if (PdpUtils.getTextLength(binding.dobEt) == 0) {
                    binding.dobLayout.isErrorEnabled = true
                    binding.dobLayout.error =
                        fragment.requireContext().resources?.getString(R.string.text_please_enter_pin_code)
                } else {
                    binding.dobLayout.isErrorEnabled = false
                    binding.dobLayout.error = ""
                }

                if (PdpUtils.getTextLength(binding.phoneEt) == 0) {
                    binding.phoneLayout.isErrorEnabled = true
                    binding.phoneLayout.error =
                        fragment.requireContext().resources?.getString(R.string.text_please_enter_your_name)
                } else {
                    binding.phoneLayout.isErrorEnabled = false
                    binding.phoneLayout.error = ""
                }

                // The mobile error follows the validity length rule. For example, a length of 9
                // shows the error, and a length of 10 clears it.
                if (PdpUtils.getTextLength(binding.emailEt) == 0 || PdpUtils.getTextLength(binding.emailEt) <= 9) {
                    binding.emailLayout.isErrorEnabled = true
                    binding.emailLayout.error =
                        fragment.requireContext().resources.getString(R.string.text_please_enter_your_mobile_number)
                } else {
                    binding.emailLayout.isErrorEnabled = false
                    binding.emailLayout.error = ""
                }

                if (PdpUtils.getTextLength(binding.pincodeEt) == 0) {
                    binding.pincodeLayout.isErrorEnabled = true
                    binding.pincodeLayout.error =
                        fragment.requireContext().resources?.getString(R.string.text_please_enter_a_value)
                } else {
                    binding.pincodeLayout.isErrorEnabled = false
                    binding.pincodeLayout.error = ""
                }

                if (PdpUtils.getTextLength(binding.cityEt) == 0) {
                    binding.cityLayout.isErrorEnabled = true
                    binding.cityLayout.error =
                        fragment.requireContext().resources?.getString(R.string.text_please_enter_a_value)
                } else {
                    binding.cityLayout.isErrorEnabled = false
                    binding.cityLayout.error = ""
                }
            }
        }
    }
}
