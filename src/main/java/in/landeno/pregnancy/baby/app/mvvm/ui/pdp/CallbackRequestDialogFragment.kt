/*
 * Shows a callback-request popup as a bottom-sheet dialog built from CallbackPopPupData.
 * newInstance stores the popup JSON and the caller's screen name in arguments, onCreateView styles
 * the window and inflates the layout, and onViewCreated parses the data, fills the input fields
 * and wires listeners. Each filled field is reported as an "entered_data" event, either through
 * the host activity when it is a PdpSearchActivity or SelroTraDetailActivity, or else through
 * firebaseAnalyticsUtil with the bundle from createAnalyticsBundle. Whether the form or the
 * submitted-state buttons show depends on screenName, the popup's submitted flag and a stored
 * preference. The lateinit fields binding, firebaseAnalyticsUtil and sharedPreferencesUtil must be
 * set before onViewCreated reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.R
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.dates.CommonUtils
import app.databinding.LayoutQuestionCallbackRequestDialogBinding
import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils as TextBundleUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The dialog, getTheme, onCreateView and onDismiss members used and overridden here come from
 * PdpVariantActivityBase, so the class behaves as a dialog host even though its base's code is not
 * in this document.
 */
class CallbackRequestDialogFragment : PdpVariantActivityBase() {

    companion object {
        /** The popup of value (its CallbackPopPupData as JSON), opened from previousScreenName. */
        @JvmStatic
        fun newInstance(value: String, previousScreenName: String): CallbackRequestDialogFragment {
            val bottomSheet = CallbackRequestDialogFragment()
            val bundle = Bundle()
            // onViewCreated looks for a serializable "dialog_data" argument first and reads this
            // JSON string only when that is missing; newInstance never sets "dialog_data", so this
            // factory always takes the JSON path.
            bundle.putString("dialog_data_string", value)
            // Read back into screenName, which picks the layout branch in onViewCreated and is
            // added to every bundle made by createAnalyticsBundle.
            bundle.putString("screen_name", previousScreenName)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    /**
     * Assigned only in onViewCreated; if neither argument form yields data it stays unset, and the
     * first read of heading throws.
     */
    lateinit var popupData: CallbackPopPupData
    lateinit var binding: LayoutQuestionCallbackRequestDialogBinding
    /**
     * Empty until onViewCreated runs, so a dismiss before then logs "discard_popup" with an empty
     * screen_name.
     */
    var screenName = "";
    /**
     * Declared as AnalyticsTracker, but every use here casts it to FirebaseAnalyticsUtil, so any
     * other implementation fails with ClassCastException at the first event.
     */
    lateinit var firebaseAnalyticsUtil: AnalyticsTracker
    /**
     * Every use casts this to AppPreferences to read userPincode and the clinic-form flag, so it
     * must be that concrete type.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var appAnalytics: ApiService
    /**
     * Builds a fresh Bundle on each call, so callers can add "name" and "value" keys without those
     * keys reaching later events.
     */
    fun createAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("parent", "request_callback_popup")
        return bundle
    }

    /**
     * The BottomSheetStyle theme is what gives the dialog its bottom-sheet look; the window tweaks
     * in onCreateView build on it.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog and its window may both be null, so each call is null-safe; a transparent window
        // background leaves only the inflated layout visible.
        dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, keeping the lower input
        // fields and the submit button reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Registered before the dialog is shown so it fires on show; it gets this fragment and the
        // value 8.
        dialog?.setOnShowListener(BottomSheetShowListener(this, 8))
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_question_callback_request_dialog, container, false)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Everything sits in the try, so a failure in hiding the keyboard, dismissing or logging
        // is sent to Crashlytics rather than crashing on dismiss.
        try {
            super.onDismiss(dialog)
            // requireActivity throws IllegalStateException once the fragment is detached; the
            // catch then records it and the "discard_popup" event is not logged.
            app.util.CommonUtils.hideKeyboard(requireActivity())
            this.dismiss()
            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("discard_popup", createAnalyticsBundle())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A CallbackPopPupData passed as a Serializable is used directly; anything else, including
        // a missing key, falls back to the JSON string.
        if (requireArguments().getSerializable("dialog_data") != null && requireArguments().getSerializable("dialog_data") is CallbackPopPupData) popupData = requireArguments().getSerializable("dialog_data") as CallbackPopPupData else {
            // The "" default makes the !! safe when the key is absent; an empty string skips
            // parsing and leaves popupData unset.
            val dataString = requireArguments().getString("dialog_data_string", "")!!
            if (dataString.isNotEmpty()) {
                // The TypeToken carries the full generic type to Gson, which then builds a
                // CallbackPopPupData from the JSON fields.
                val type = object : TypeToken<CallbackPopPupData?>() {}.type
                popupData = Gson().fromJson(dataString, type)
            }
        }
        // Defaults to an empty string, which matches none of the named screens in the branch
        // below.
        screenName =  requireArguments().getString("screen_name", "");

        binding.headerTv.text = popupData.heading
        binding.footerTv.text = popupData.description

        // A PdpSearchActivity host gets the "viewed_popup" event through its own
        // sendLocationAnalytics with only the parent key; other hosts go through the fragment
        // tracker, whose bundle also carries screen_name.
        if (context is PdpSearchActivity) {
            val activity = context as PdpSearchActivity
            val bundle = Bundle()
            bundle.putString("parent", "request_callback_popup")
            activity.sendLocationAnalytics("viewed_popup", bundle)
        } else (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("viewed_popup", createAnalyticsBundle())

                // Each field key fills a differently named view: suggest to pincodeEt,
                // product_name to addressEt, mobile to emailEt, name to phoneEt, category_name to
                // nameEt, pincode to dobEt and share to cityEt. Unknown keys are skipped, and a
                // repeated key overwrites the earlier one's text and hint.
                val inputFields_size = popupData.fields.size
        // Fields are handled in list order, so with a repeated key the last entry decides the text
        // and hint.
        for (i in 0 until inputFields_size) {
            when (popupData.fields.get(i).key) {
                "suggest" -> {
                    // The prefilled value is set and logged only when non-empty; the hint and
                    // visibility below are applied in either case.
                    if (popupData.fields.get(i).text.length > 0) {
                        binding.pincodeEt.setText(popupData.fields.get(i).text)
                        // With a SelroTraDetailActivity host the event goes through that
                        // activity's chatClient, cast to FirebaseAnalyticsUtil; other hosts use
                        // the fragment's own tracker.
                        if (context is SelroTraDetailActivity) {
                            val activity = context as SelroTraDetailActivity
                            val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup")
                            bundle.putString("name", popupData.fields.get(i).fieldName)
                            TextBundleUtils.putText(binding.pincodeEt, bundle, "value")
                            (activity.chatClient as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                        } else {
                            val bundle = createAnalyticsBundle()
                            bundle.putString("name", popupData.fields.get(i).fieldName)
                            bundle.putString("value", binding.pincodeEt.text.toString())
                            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                        }
                    }
                    // pincodeLayout is read through a null-safe let, so the field is shown only
                    // when the binding provides that layout.
                    binding.pincodeLayout?.let { CommonUtils.showView(it) }
                    binding.pincodeEt.hint = popupData.fields.get(i).fieldName
                }
                "product_name" -> {
                    if (popupData.fields.get(i).text.length > 0) {
                        binding.addressEt.setText(popupData.fields.get(i).text)
                    }
                    // Unlike "suggest", this branch logs "entered_data" even when the field text
                    // is empty, because the logging sits outside the length check.
                    CommonUtils.showView(binding.addressLayout)
                    binding.addressLayout.hint = popupData.fields.get(i).fieldName
                    if (context is PdpSearchActivity) {
                        val activity = context as PdpSearchActivity
                        val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup")
                        bundle.putString("name", activity.callbackPopUpData.fields.get(i).fieldName)
                        TextBundleUtils.putText(binding.dobEt, bundle, "value")
                        activity.sendLocationAnalytics("entered_data", bundle)
                    } else {
                        val bundle = createAnalyticsBundle()
                        bundle.putString("name", popupData.fields.get(i).fieldName)
                        bundle.putString("value", binding.dobEt.text.toString())
                        (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                    }
                }

                "mobile" -> {
                    if (popupData.fields.get(i).text.length > 0) {
                        // Example: "+919876543210" has 13 characters, so substring(3, 13) leaves
                        // "9876543210"; a value of 10 or fewer characters is set unchanged.
                        if (popupData.fields.get(i).text.length > 10) {
                            // keep only the last 10 digits of the number
                            var mob_str = popupData.fields.get(i).text
                            if (mob_str.length > 10) {
                                mob_str = mob_str.substring(mob_str.length - 10, mob_str.length)
                            }
                            binding.emailEt.setText(mob_str)
                        } else {
                            binding.emailEt.setText(popupData.fields.get(i).text)
                        }
                        if (context is PdpSearchActivity) {
                            val activity = context as PdpSearchActivity
                            val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup")
                            bundle.putString("name", activity.callbackPopUpData.fields.get(i).fieldName)
                            TextBundleUtils.putText(binding.emailEt, bundle, "value")
                            activity.sendLocationAnalytics("entered_data", bundle)
                        } else {
                            val bundle = createAnalyticsBundle()
                            bundle.putString("name", popupData.fields.get(i).fieldName)
                            bundle.putString("value", binding.emailEt.text.toString())
                            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                        }
                    }
                    // emailLayout is never passed to showView, so its visibility stays as the
                    // layout defines it; only its hint comes from the field.
                    binding.emailLayout.setHint(popupData.fields.get(i).fieldName)
                }

                "name"->{
                    if (popupData.fields.get(i).text.length > 0) {
                        binding.phoneEt.setText(popupData.fields.get(i).text)
                        if (context is PdpSearchActivity) {
                            val activity = context as PdpSearchActivity
                            val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup")
                            bundle.putString("name", activity.callbackPopUpData.fields.get(i).fieldName)
                            TextBundleUtils.putText(binding.phoneEt, bundle, "value")
                            activity.sendLocationAnalytics("entered_data", bundle)
                        } else {
                            val bundle = createAnalyticsBundle()
                            bundle.putString("name", popupData.fields.get(i).fieldName)
                            bundle.putString("value", binding.phoneEt.text.toString())
                            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                        }
                    }
                    // As with the mobile field, phoneLayout keeps its layout-defined visibility
                    // and only takes the field name as its hint.
                    binding.phoneLayout.setHint(popupData.fields.get(i).fieldName)
                }

                "category_name" -> {
                    if (popupData.fields.get(i).text.length > 0) {
                        binding.nameEt.setText(popupData.fields.get(i).text)
                    }
                    // nameLayout is always shown for this key, and the event below is logged even
                    // when the prefilled text is empty.
                    CommonUtils.showView(binding.nameLayout)
                    binding.nameLayout.hint = popupData.fields.get(i).fieldName
                    if (context is PdpSearchActivity) {
                        val activity = context as PdpSearchActivity
                        val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup")
                        bundle.putString("name", activity.callbackPopUpData.fields.get(i).fieldName)
                        TextBundleUtils.putText(binding.dobEt, bundle, "value")
                        activity.sendLocationAnalytics("entered_data", bundle)
                    } else {
                        val bundle = createAnalyticsBundle()
                        bundle.putString("name", popupData.fields.get(i).fieldName)
                        bundle.putString("value", binding.dobEt.text.toString())
                        (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                    }
                }

                "pincode" -> {
                    // A stored userPincode of -1 means none is saved; any other value ends up as
                    // dobEt's text. Example: stored 560001 makes dobEt show "560001" whatever the
                    // field text holds.
                    if ((sharedPreferencesUtil as AppPreferences).userPincode != -1) {
                        binding.dobEt.setText(popupData.fields.get(i).text)
                        binding.dobEt.setText(((sharedPreferencesUtil as AppPreferences).userPincode).toString())
                        if (context is PdpSearchActivity) {
                            val activity = context as PdpSearchActivity
                            val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup")
                            bundle.putString("name", activity.callbackPopUpData.fields.get(i).fieldName)
                            TextBundleUtils.putText(binding.dobEt, bundle, "value")
                            activity.sendLocationAnalytics("entered_data", bundle)
                        } else {
                            val bundle = createAnalyticsBundle()
                            bundle.putString("name", popupData.fields.get(i).fieldName)
                            bundle.putString("value", binding.dobEt.text.toString())
                            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                        }
                    } else {
                        // With no stored pincode the popup's own text is used, and it is set and
                        // logged only when non-empty.
                        if (popupData.fields.get(i).text.length > 0) {
                            binding.dobEt.setText(popupData.fields.get(i).text)
                            if (context is PdpSearchActivity) {
                                val activity = context as PdpSearchActivity
                                val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup")
                                bundle.putString("name", activity.callbackPopUpData.fields.get(i).fieldName)
                                TextBundleUtils.putText(binding.dobEt, bundle, "value")
                                activity.sendLocationAnalytics("entered_data", bundle)
                            } else {
                                val bundle = createAnalyticsBundle()
                                bundle.putString("name", popupData.fields.get(i).fieldName)
                                bundle.putString("value", binding.dobEt.text.toString())
                                (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                            }
                        }
                    }
                    // dobLayout is shown through a null-safe let, like pincodeLayout, whichever
                    // pincode source filled the field.
                    binding.dobLayout?.let { CommonUtils.showView(it) }
                    binding.dobLayout.hint = popupData.fields.get(i).fieldName
                }

                "share" -> {
                    // Same pattern as "suggest": the text is set and logged only when non-empty,
                    // routed through a SelroTraDetailActivity host when there is one.
                    if (popupData.fields.get(i).text.length > 0) {
                        binding.cityEt.setText(popupData.fields.get(i).text)
                        if (context is SelroTraDetailActivity) {
                            val activity = context as SelroTraDetailActivity
                            val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup")
                            bundle.putString("name", (popupData.fields.get(i).fieldName))
                            TextBundleUtils.putText(binding.cityEt, bundle, "value")
                            (activity.chatClient as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                        } else {
                            val bundle = createAnalyticsBundle()
                            bundle.putString("name", (popupData.fields.get(i).fieldName))
                            bundle.putString("value", binding.cityEt.text.toString())
                            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("entered_data", bundle)
                        }
                    }
                    CommonUtils.showView(binding.cityLayout)
                    // The hint goes on cityEt itself, while the other fields put it on their
                    // enclosing layout.
                    binding.cityEt.hint = popupData.fields.get(i).fieldName
                }


            }
        }

        // Runs FieldActionRunnable with code 0 once on the main thread, 500 ms after the field
        // setup above.
        Handler(Looper.getMainLooper()).postDelayed(FieldActionRunnable(this, 0), 500L)

        // state holders shared between the field watchers and the submit listener
        val mobileAction = FieldActionRunnable(this, 1)
        // Each Ref.ObjectRef is one mutable Handler slot, initially null, shared by reference
        // between the text watchers and the submit listener; contactState is shared by emailEt,
        // phoneEt and cityEt.
        val contactState = kotlin.jvm.internal.Ref.ObjectRef<android.os.Handler?>()
        val nameAction = FieldActionRunnable(this, 2)
        val pincodeAction = FieldActionRunnable(this, 3)
        val pincodeState = kotlin.jvm.internal.Ref.ObjectRef<android.os.Handler?>()


        // imageIv clicks go to PdpDialogClickListener with this fragment and the code 12.
        binding.imageIv.setOnClickListener(PdpDialogClickListener(this, 12))


        // Each watcher gets this fragment, a Handler slot, its field's runnable and an integer
        // code; emailEt and phoneEt share contactState, so whatever one watcher stores there the
        // other sees.
        binding.dobEt.addTextChangedListener(FieldValidationWatcher(this, pincodeState, pincodeAction, 0))
        binding.emailEt.addTextChangedListener(FieldValidationWatcher(this, contactState, mobileAction, 1))
        binding.phoneEt.addTextChangedListener(FieldValidationWatcher(this, contactState, nameAction, 2))
        val suggestAction = FieldActionRunnable(this, 4)
        val suggestState = kotlin.jvm.internal.Ref.ObjectRef<android.os.Handler?>()
        val shareAction = FieldActionRunnable(this, 5)
        val shareState = kotlin.jvm.internal.Ref.ObjectRef<android.os.Handler?>()
        binding.pincodeEt.addTextChangedListener(FieldValidationWatcher(this, suggestState, suggestAction, 3))
        // cityEt uses a different watcher class that gets both its own shareState slot and the
        // shared contactState slot.
        binding.cityEt.addTextChangedListener(CallbackFieldTextWatcher(this, shareState, contactState, shareAction))

        // Branch order matters because the conditions overlap. "AddressPage" always shows the
        // disabled buttons view. Example: "pdp", not yet submitted, stored flag true gives the
        // enabled form; "home" with the same values gives the buttons view; no flag and not
        // submitted gives the enabled form.
        if (screenName == "AddressPage") {
            CommonUtils.showView(binding.buttonsLayout)
            HomeCardUtils.makeGone(binding.formLayout)
            binding.submitBtn.isClickable = false
            binding.submitBtn.isEnabled = false
            binding.submitBtn.setBackgroundColor(requireContext().resources.getColor(R.color.disable_grey))
        } else if ((screenName == "clinic" || screenName == "clinics_home_new" || screenName == "clinic_lorrefen" || screenName == "pdp" || getActivity() is GeneralActivity) && !popupData.isCallbackRequestSubmitted && (sharedPreferencesUtil as AppPreferences).isUserSubmittedClinicForm) {
            HomeCardUtils.makeGone(binding.buttonsLayout)
            CommonUtils.showView(binding.formLayout)
            binding.submitBtn.isClickable = true
            binding.submitBtn.isEnabled = true
            binding.submitBtn.setBackgroundColor(requireContext().resources.getColor(R.color.colorPrimary))
        } else if (popupData.isCallbackRequestSubmitted || (sharedPreferencesUtil as AppPreferences).isUserSubmittedClinicForm) {
            (sharedPreferencesUtil as AppPreferences).setUserSubmittedClinicForm(true)
            CommonUtils.showView(binding.buttonsLayout)
            HomeCardUtils.makeGone(binding.formLayout)
            binding.submitBtn.isClickable = false
            binding.submitBtn.isEnabled = false
            binding.submitBtn.setBackgroundColor(requireContext().resources.getColor(R.color.disable_grey))
        } else {
            HomeCardUtils.makeGone(binding.buttonsLayout)
            CommonUtils.showView(binding.formLayout)
            binding.submitBtn.isClickable = true
            binding.submitBtn.isEnabled = true
            binding.submitBtn.setBackgroundColor(requireContext().resources.getColor(R.color.colorPrimary))
        }

        // These texts belong to the buttons layout that the branches above show once a request
        // counts as submitted.
        binding.titleTv.text = popupData.callbackSubmitTitle
        binding.subtitleTv.text = popupData.callbackSubmitBody
        // The submit listener gets the same slot and runnable instances as the watchers, so it
        // sees the Handlers they store.
        binding.submitBtn.setOnClickListener(RequestCallbackSubmitListener(this, contactState, mobileAction, nameAction, pincodeState, pincodeAction, shareState, shareAction, suggestState, suggestAction))


    }

}
