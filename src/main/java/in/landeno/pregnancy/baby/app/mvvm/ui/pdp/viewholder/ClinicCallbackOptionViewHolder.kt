/*
 * Binds a clinic page's request-callback card. It fills the heading texts, adds one row per
 * question, prefills name, mobile and pin code from the card data or saved preferences, and picks
 * between the form and the submitted message. The submitted state is mirrored into
 * sharedPreferencesUtil.isUserSubmittedClinicForm, and a stored "UserSubmitFormFromPopup" flag
 * also forces the submitted view. Each field gets a watcher that shares a handler holder and a
 * reporting runnable with the submit click, which cancels those pending reports once the form is
 * sent. On submit, getLatLng geocodes the pin code into saved location preferences and may open a
 * deeplink before the fragment's submitCallbackRequest runs.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CallbackFieldTextWatcher as DelayedValidationWatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpPriceMarker
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.databinding.ItemHaveQuestionViewBinding
import app.util.CommonUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The holder keeps state across binds (the rows-added flag and the three watchers), so a holder
 * reused for another card does not add its question rows a second time.
 */
class ClinicCallbackOptionViewHolder(val binding: ItemHaveQuestionViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Callers must pass an AppPreferences as sharedPreferencesUtil, because it is cast to that
     * type below and any other implementation throws ClassCastException. The activity is held
     * weakly, so every analytics report first checks that it is still a PdpClinicActivity and
     * skips the report otherwise.
     */
    fun bindView(
        pdpCardsData: PdpCardsData,
        context: Context,
        activity: WeakReference<Activity>,
        position: Int,
        callback: PdpPriceMarker?,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {

        val itemsLayout = itemView


        val heading = pdpCardsData.callbackData

        binding.tvCallHeading.text = heading.heading
        binding.tvCallDescription.text = heading.description
        val questionList = pdpCardsData.callbackData.body

        val inflater = LayoutInflater.from(itemView.context)
        val dynamicLL = itemsLayout.findViewById<ViewGroup>(R.id.dynamicLL)

        // Question rows are added only once per holder, and not at all after a popup submit. The
        // flag is set inside the loop, so an empty body leaves it false and a later bind tries
        // again.
        if (!(sharedPreferencesUtil as AppPreferences).contextPrefs.getBoolean(
                "UserSubmitFormFromPopup",
                false
            ) && !isItemAlreadyAdded
        ) {
            // Each entry of callbackData.body becomes one row whose tvFeature shows that text. For
            // example, three entries give three rows appended after any views already in
            // dynamicLL.
            for (question in questionList.indices) {
                // Inflated with attachToRoot false and then added by hand, so the row gets
                // dynamicLL's layout params but is attached exactly once.
                val questionView = inflater.inflate(
                    R.layout.item_question_edit_text_view, dynamicLL, false
                )
                dynamicLL.addView(questionView)

                val icTick = questionView.findViewById<ImageView>(R.id.ic_tick)

                val optionTextView = questionView.findViewById<TextView>(R.id.tvFeature)
                optionTextView.setText(pdpCardsData.callbackData.body[question])
                isItemAlreadyAdded = true

            }
        }

        // Focus is cleared from all three inputs, so a recycled holder does not keep focus on a
        // field from its previous bind.
        binding.etName.clearFocus()
        binding.etMobile.clearFocus()
        binding.etPinCode.clearFocus()
        binding.callbackTv1.text = pdpCardsData.callbackData.callbackSubmitTitle
        binding.callbackTv2.text = pdpCardsData.callbackData.callbackSubmitBody

        // The preference is first copied from the card data, then rewritten by whichever branch
        // below runs. The popup branch sets it true even when the card data says false.
        sharedPreferencesUtil.isUserSubmittedClinicForm =
            pdpCardsData.callbackData.isCallbackRequestSubmitted
        // The submitted view is chosen in this order: first the card data flag, then the popup
        // preference. Only when both are false is the form shown with an enabled button.
        if (pdpCardsData.callbackData.isCallbackRequestSubmitted) {
            HomeCardUtils.makeVisible(binding.submitLL)
            HomeCardUtils.makeGone(binding.editTextLL)
            binding.requestCallbackTv.background =
                context.resources.getDrawable(R.drawable.ic_bg_disable_button)
            binding.requestCallbackTv.isClickable = false
            binding.requestCallbackTv.isEnabled = false
            sharedPreferencesUtil.isUserSubmittedClinicForm = true
        } else if (sharedPreferencesUtil.contextPrefs.getBoolean(
                "UserSubmitFormFromPopup",
                false
            )
        ) {
            HomeCardUtils.makeVisible(binding.submitLL)
            HomeCardUtils.makeGone(binding.editTextLL)
            binding.requestCallbackTv.background =
                context.resources.getDrawable(R.drawable.ic_bg_disable_button)
            binding.requestCallbackTv.isClickable = false
            binding.requestCallbackTv.isEnabled = false
            sharedPreferencesUtil.isUserSubmittedClinicForm = true
        } else {
            HomeCardUtils.makeGone(binding.submitLL)
            HomeCardUtils.makeGone(binding.submitLL)
            HomeCardUtils.makeVisible(binding.editTextLL)
            binding.requestCallbackTv.background =
                context.resources.getDrawable(R.drawable.bg_button)
            binding.requestCallbackTv.isClickable = true
            binding.requestCallbackTv.isEnabled = true
            sharedPreferencesUtil.isUserSubmittedClinicForm = false
        }

        // Fields are matched by key, and keys other than name, mobile and pincode are ignored.
        // Each matched field always gets its fieldName as the input hint, even when there is no
        // text to prefill.
        for (i in pdpCardsData.callbackData.fields.indices) {

            when (pdpCardsData.callbackData.fields[i].key) {
                "name" -> {

                    // Prefilled text counts as entered data, so an entered_data event with the
                    // field key and the current value is sent through the fragment.
                    if (pdpCardsData.callbackData.fields[i].text.isNotEmpty()) {
                        binding.etName.setText(pdpCardsData.callbackData.fields[i].text)
                        binding.tvName.isErrorEnabled = false
                        val mContext = activity.get()
                        if (mContext is PdpClinicActivity) {
                            val bundle = bundleOf("parent" to "request_callback_popup")
                            bundle.putString("name", pdpCardsData.callbackData.fields[i].key)
                            PdpUtils.putText(binding.etName, bundle, "value")
                            mContext.pdpFragment?.trackEvent(
                                "entered_data",
                                bundle
                            )
                        }
                    }

                    binding.tvName.hint = pdpCardsData.callbackData.fields[i].fieldName
                }


                "mobile" -> {
                    if (pdpCardsData.callbackData.fields[i].text.isNotEmpty()) {
                        // Only the last 10 characters are kept. For example, "+919876543210" (13
                        // chars) becomes "9876543210", dropping the leading characters.
                        if (pdpCardsData.callbackData.fields[i].key == "mobile" && pdpCardsData.callbackData.fields[i].text.length > 10) {
                            val lastNDigits =
                                getLastNCharsOfStringofNumber(pdpCardsData.callbackData.fields[i].text, 10)
                            binding.etMobile.setText(lastNDigits)
                        } else {
                            binding.etMobile.setText(pdpCardsData.callbackData.fields[i].text)
                        }

                        val mContext = activity.get()
                        if (mContext is PdpClinicActivity) {
                            val bundle = bundleOf("parent" to "request_callback_popup")
                            bundle.putString("name", pdpCardsData.callbackData.fields[i].key)
                            PdpUtils.putText(binding.etMobile, bundle, "value")
                            mContext.pdpFragment?.trackEvent(
                                "entered_data",
                                bundle
                            )
                        }
                        binding.tvMobile.isErrorEnabled = false
                    }

                    binding.tvMobile.hint = pdpCardsData.callbackData.fields[i].fieldName
                }

                "pincode" -> {
                    // A saved pin code (any value but -1) takes precedence over the card's text.
                    // Only in the -1 case is the card's text used, and only if it is non-empty.
                    if (sharedPreferencesUtil.userPincode != -1) {

                        binding.etPinCode.setText(sharedPreferencesUtil.userPincode.toString())

                        val mContext = activity.get()
                        if (mContext is PdpClinicActivity) {
                            val bundle = bundleOf("parent" to "request_callback_popup")
                            bundle.putString("name", pdpCardsData.callbackData.fields[i].key)
                            PdpUtils.putText(binding.etPinCode, bundle, "value")
                            mContext.pdpFragment?.trackEvent(
                                "entered_data",
                                bundle
                            )
                        }

                    } else {
                        if (pdpCardsData.callbackData.fields[i].text.isNotEmpty()) {
                            binding.etPinCode.setText(pdpCardsData.callbackData.fields[i].text)
                            binding.tvPinCode.isErrorEnabled = false
                            val mContext = activity.get()
                            if (mContext is PdpClinicActivity) {
                                val bundle = bundleOf("parent" to "request_callback_popup")
                                bundle.putString("name", pdpCardsData.callbackData.fields[i].key)
                                PdpUtils.putText(binding.etPinCode, bundle, "value")
                                mContext.pdpFragment?.trackEvent(
                                    "entered_data",
                                    bundle
                                )
                            }
                        }
                    }

                    // The pin code input is shown whenever a pincode field is present. Its label's
                    // visibility later decides whether submit requires a 6-digit pin code.
                    binding.tvPinCode?.let { view ->
                        HomeCardUtils.makeVisible(view)
                    }
                    binding.tvPinCode.hint = pdpCardsData.callbackData.fields[i].fieldName
                }
            }

        }

        // Reports the entered mobile number
        val runnableMobile = Runnable {
            // The text is read when the runnable runs, not when it is created, so it reports
            // whatever the field holds at that moment. It reports through forwardBundleToFragment
            // rather than pdpFragment.trackEvent.
            val mContext = activity.get()
            if (mContext is PdpClinicActivity) {
                val bundle = bundleOf("parent" to "request_callback_popup")
                bundle.putString("mobile", binding.tvMobile.hint.toString())
                PdpUtils.putText(binding.etMobile, bundle, "value")
                mContext.forwardBundleToFragment(
                    "entered_data",
                    bundle
                )
            }
        }
        // This holder is shared with the mobile watcher and the submit click. The click calls
        // removeCallbacks only when element is non-null, so nothing is cancelled if no handler was
        // ever set. handlerName and handlerPincode play the same role for their fields.
        val handlerMobile = Ref.ObjectRef<Handler?>()


        // Reports the entered name
        val runnableName = Runnable {
            val mContext = activity.get()
            if (mContext is PdpClinicActivity) {
                val bundle = bundleOf("parent" to "request_callback_popup")
                bundle.putString("name", binding.tvName.hint.toString())
                PdpUtils.putText(binding.etName, bundle, "value")
                mContext.forwardBundleToFragment(
                    "entered_data",
                    bundle
                )
            }
        }
        val handlerName = Ref.ObjectRef<Handler?>()


        // Reports the entered pin code
        val runnablePincode = Runnable {
            val mContext = activity.get()
            if (mContext is PdpClinicActivity) {
                val bundle = bundleOf("parent" to "request_callback_popup")
                bundle.putString("name", binding.tvPinCode.hint.toString())
                PdpUtils.putText(binding.etPinCode, bundle, "value")
                mContext.forwardBundleToFragment(
                    "entered_data",
                    bundle
                )
            }
        }
        val handlerPincode = Ref.ObjectRef<Handler?>()

        binding.requestCallbackTv.setOnClickListener {
            // skuType is written into the shared callbackData before the branch below reads it.
            pdpCardsData.callbackData.skuType = "procedures"

            // Validity depends on whether the pin code label is visible. With it shown, the name
            // must be non-empty, the mobile longer than 9 characters and the pin code exactly 6;
            // without it, only name and mobile are checked. For example, mobile "98765" (5) fails
            // and "9876543210" (10) passes.
            val isFormValid = if (binding.tvPinCode.visibility == View.VISIBLE) {
                binding.etName.text!!.toString().isNotEmpty() &&
                    binding.etMobile.text!!.toString().isNotEmpty() && PdpUtils.getTextLength(binding.etMobile) > 9 &&
                    binding.etPinCode.text!!.toString().isNotEmpty() && PdpUtils.getTextLength(binding.etPinCode) == 6
            } else {
                binding.etName.text!!.toString().isNotEmpty() &&
                    binding.etMobile.text!!.toString().isNotEmpty() && PdpUtils.getTextLength(binding.etMobile) > 9
            }

            if (isFormValid) {
                if (pdpCardsData.callbackData.skuType == "procedures") {
                    // getLatLng runs before submitCallbackRequest, so location preferences are
                    // saved and any deeplink activity is started before the request reaches the
                    // fragment.
                    getLatLng(
                        context,
                        binding.etPinCode.text.toString(),
                        sharedPreferencesUtil,
                        pdpCardsData.callbackData
                    )
                    // A non-null callback is cast to PdpClinicFragment, so any other
                    // PdpPriceMarker passed here throws ClassCastException.
                    if (callback != null) {
                        (callback as PdpClinicFragment).submitCallbackRequest(
                            binding.etName.text.toString(),
                            binding.etMobile.text.toString()
                        )
                    }

                    binding.requestCallbackTv.background =
                        context.resources.getDrawable(R.drawable.ic_bg_disable_button)
                } else {
                    if (callback != null) {
                        (callback as PdpClinicFragment).submitCallbackRequest(
                            binding.etName.text.toString(),
                            binding.etMobile.text.toString()
                        )
                    }
                    binding.requestCallbackTv.background =
                        context.resources.getDrawable(R.drawable.ic_bg_disable_button)
                }

                // Shows the submitted message, locks the button and cancels any delayed field
                // reports still pending, so no entered_data event fires after the submit.
                HomeCardUtils.makeVisible(binding.submitLL)
                HomeCardUtils.makeGone(binding.editTextLL)
                binding.requestCallbackTv.isClickable = false
                binding.requestCallbackTv.isEnabled = false
                sharedPreferencesUtil.isUserSubmittedClinicForm = true
                handlerMobile.element?.removeCallbacks(runnableMobile)
                handlerName.element?.removeCallbacks(runnableName)
                handlerPincode.element?.removeCallbacks(runnablePincode)
                return@setOnClickListener
            }

            // On an invalid form, each failing field shows its error and requests focus, in the
            // order pin code, name, mobile, so focus ends on the last failing field. For example,
            // an empty name plus a short mobile leaves focus on mobile. Fields that pass have
            // their errors cleared.
            if (binding.etPinCode.visibility == View.VISIBLE && (binding.etPinCode.text.toString().isEmpty() || PdpUtils.getTextLength(
                    binding.etPinCode
                ) < 6)
            ) {
                binding.tvPinCode.isErrorEnabled = true
                binding.tvPinCode.error =
                    context.resources.getString(R.string.text_please_enter_pin_code)
                binding.etPinCode.requestFocus()
            } else {
                binding.tvPinCode.isErrorEnabled = false
                binding.tvPinCode.error = ""
            }

            if (binding.etName.text.toString().isEmpty()) {
                binding.tvName.isErrorEnabled = true
                binding.tvName.error = context.resources.getString(R.string.text_please_enter_your_name)
                binding.etName.requestFocus()
            } else {
                binding.tvName.isErrorEnabled = false
                binding.tvName.error = ""
            }

            if (binding.etMobile.text.toString().isEmpty() || PdpUtils.getTextLength(binding.etMobile) <= 9) {
                binding.tvMobile.isErrorEnabled = true
                binding.tvMobile.error = context.resources.getString(R.string.text_please_enter_your_mobile_number)
                binding.etMobile.requestFocus()
            } else {
                binding.tvMobile.isErrorEnabled = false
                binding.tvMobile.error = ""
            }

            // After a failed attempt, the form stays open with an enabled button and the submitted
            // flag reset to false.
            HomeCardUtils.makeGone(binding.submitLL)
            HomeCardUtils.makeVisible(binding.editTextLL)
            binding.requestCallbackTv.background =
                context.resources.getDrawable(R.drawable.bg_button)
            binding.requestCallbackTv.isClickable = true
            binding.requestCallbackTv.isEnabled = true
            sharedPreferencesUtil.isUserSubmittedClinicForm = false

            val inputMethodManager: InputMethodManager =
                itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput flips the keyboard, so it shows when hidden.
            // It is called only while the keyboard is hidden, so an open keyboard stays up.
            if (ViewCompat.getRootWindowInsets(itemView)?.isVisible(WindowInsetsCompat.Type.ime()) != true) {
                inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            }
        }

        // Each field's watcher from the previous bind is removed first, so watchers do not pile up
        // on rebinds.
        nameWatcher?.let { binding.etName.removeTextChangedListener(it) }
        // The watcher gets the same handler holder and runnable that the submit click cancels, and
        // is kept in nameWatcher so the next bind can remove it.
        binding.etName.addTextChangedListener(
            DelayedValidationWatcher(
                this,
                context,
                handlerName,
                runnableName,
                5
            )
                .also { nameWatcher = it }
        )

        mobileWatcher?.let { binding.etMobile.removeTextChangedListener(it) }
        binding.etMobile.addTextChangedListener(
            DelayedValidationWatcher(
                this,
                context,
                handlerMobile,
                runnableMobile,
                4
            )
                .also { mobileWatcher = it }
        )

        pincodeWatcher?.let { binding.etPinCode.removeTextChangedListener(it) }
        binding.etPinCode.addTextChangedListener(
            DelayedValidationWatcher(
                this,
                context,
                handlerPincode,
                runnablePincode,
                6
            )
                .also { pincodeWatcher = it }
        )
    }

    /**
     * Set once question rows have been added. Nothing in this class sets it back to false, so this
     * holder adds rows at most once.
     */
    var isItemAlreadyAdded: Boolean = false

    /**
     * The last watcher added to each field is kept here so bindView can remove it before adding a
     * new one.
     */
    private var nameWatcher: DelayedValidationWatcher? = null
    private var mobileWatcher: DelayedValidationWatcher? = null
    private var pincodeWatcher: DelayedValidationWatcher? = null

    /**
     * Returns the last count characters, or str unchanged when it is not longer than count. For
     * example, ("12345", 3) gives "345" and ("12", 3) gives "12".
     */
    fun getLastNCharsOfStringofNumber(str: String, count: Int): String {
        if (str.length > count) {
            return str.substring(str.length - count)
        }
        return str
    }

    /**
     * Looks up the first Geocoder match for zipCode, saves the pin code, coordinates and a place
     * name into preferences, then opens the card's deeplink if one can be built. An IOException
     * from the lookup is swallowed and an empty result returns early; in both cases nothing is
     * saved and no deeplink opens.
     */
    fun getLatLng(
        context: Context,
        zipCode: String,
        sharedPreferencesUtil: SharedPreferencesUtil,
        callbackData: CallbackData
    ) {
        val coder = Geocoder(context)
        try {
            // May throw an IOException
            val address = coder.getFromLocationName(zipCode, 1) as List<Address>
            if (address.isEmpty()) {
                return
            }
            val location = address[0]
            val latitude = String.format(
                "Latitude: %f, Longitude: %f",
                location.latitude,
                location.longitude
            )

            (sharedPreferencesUtil as AppPreferences).userPincode = zipCode.toInt()
            sharedPreferencesUtil.userLatitude = location.latitude
            sharedPreferencesUtil.userLongitude = location.longitude

            // The place name falls back from locality to subAdminArea to adminArea. If all three
            // are null or empty, the previously saved location is left unchanged.
            if (location.locality != null && location.locality.isNotEmpty()) {
                sharedPreferencesUtil.userSelectedLocation = location.locality
            } else if (location.subAdminArea != null && location.subAdminArea.isNotEmpty()) {
                sharedPreferencesUtil.userSelectedLocation = location.subAdminArea
            } else if (location.adminArea != null && location.adminArea.isNotEmpty()) {
                sharedPreferencesUtil.userSelectedLocation = location.adminArea
            }


            // The deeplink intent is built from the card's deeplink and deeplinkValue. It is
            // started only when the context passes isContextValid and the handler returns a
            // non-null intent.
            if (CommonUtils.isContextValid(context)) {
                val bannerCardsDetails = ResponseListHomeBannerCardsDetails()

                bannerCardsDetails.deeplink = callbackData.deeplink.toString()
                bannerCardsDetails.deeplink_value = callbackData.deeplinkValue

                val deeplinkIntent = DeeplinkHandler(context)
                        .buildIntent(bannerCardsDetails)

                if (deeplinkIntent != null) {
                    context.startActivity(deeplinkIntent)
                }
            }
        } catch (ex: IOException) {
        }
    }
}
