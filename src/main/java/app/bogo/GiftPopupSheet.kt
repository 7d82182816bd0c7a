/*
 * Shows a promotional gift popup as a bottom sheet. It takes a JSON string in the "data" argument
 * and a screen name in the "screen" argument. JSON containing the text "isFromGeneral" is parsed
 * as GiftPopUpData; any other non-empty JSON is parsed as cart summary data. Either way, the popup
 * image and CTA text are bound to the views. It logs "viewed_popup" when set up and
 * "discard_popup" on every dismiss, both tagged with the screen name. Card and icon clicks go
 * through GiftPopupClickListener.
 */
package app.bogo

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.jobs.ResourceUtil
import app.analytics.params.HomeCardUtils
import app.network2.ApiService
import app.databinding.FragmentGiftBottomSheetBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GenericCartAndOrderSummaryInnerData
import `in`.landeno.pregnancy.baby.app.data.models.GiftPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import javax.inject.Inject
import androidx.databinding.DataBindingUtil

class GiftPopupSheet : HiltInjectFragmentP() {
    lateinit var binding: FragmentGiftBottomSheetBinding

    @Inject
    lateinit var helper: ApiService

    /**
     * At most one of this field and giftPopupData is filled, depending on which branch parsed
     * "data".
     */
    var cartSummaryData: GenericCartAndOrderSummaryInnerData? = null

    var giftPopupData: GiftPopUpData? = null

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Filled in onViewCreated. onDismiss and the CTA click read it, so a dismiss before setup logs
     * the default value.
     */
    var screenName = ""

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(
            savedInstanceState
        ) as BottomSheetDialog

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog already exists when onCreateView runs, so its window can be styled here.
        val window: Window? = getDialog()?.getWindow()
        if (window != null) {
            ResourceUtil.setWindowBackgroundColor(0, window)
        }
        val window2: Window? = getDialog()?.getWindow()
        if (window2 != null) {
            window2.setSoftInputMode(16)
        }
        // The show listener is registered before the dialog is shown, so it fires on the first
        // display.
        getDialog()?.setOnShowListener(BottomSheetShowListener(this, 14))
        binding =
            DataBindingUtil.inflate<FragmentGiftBottomSheetBinding>(
                getLayoutInflater(),
                R.layout.fragment_gift_bottom_sheet, container, false
            )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Unlike FreebieDetailSheet, this logs on every dismiss, whatever the host activity.
        val bundle: Bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("parent", "joy_fest")

        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("discard_popup", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val displayMetrics = DisplayMetrics()
            getActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            binding.iconImage.bringToFront()
            // requireArguments throws when no arguments were set. The catch then records it, and
            // the click listeners below are never attached.
            val data = requireArguments().getString("data", "")
            screenName = requireArguments().getString("screen", "")

            val bundle: Bundle = Bundle()
            bundle.putString("screen_name", screenName)
            bundle.putString("parent", "joy_fest")

            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_popup", bundle)

            // The check is a case-sensitive substring test on the raw JSON text. Any occurrence of
            // "isFromGeneral", as a key or inside a value, sends the data to the second branch
            // instead of this one.
            if (data != null && data.length > 0 && !data.contains("isFromGeneral", false)) {
                // Gift from cart
                val cartSummaryType =
                    object : TypeToken<GenericCartAndOrderSummaryInnerData>() {}.getType()
                // Malformed JSON makes Gson throw, which skips the rest of the block, including
                // the click listeners.
                cartSummaryData =
                    Gson().fromJson<GenericCartAndOrderSummaryInnerData>(
                        data,
                        cartSummaryType
                    )

                HomeCardUtils.loadImageAny(binding.photoImage, cartSummaryData?.popUpImage)

                binding.captionText.setText(cartSummaryData?.popUpCtaText)
            } else if (data != null && data.length > 0 && data.contains("isFromGeneral", false)
            ) {
                val cartSummaryType = object : TypeToken<GiftPopUpData>() {}.getType()
                giftPopupData =
                    Gson().fromJson<GiftPopUpData>(data, cartSummaryType)

                HomeCardUtils.loadImageAny(binding.photoImage, giftPopupData?.image)

                binding.captionText.setText(giftPopupData?.ctaText)
            }

            // The card click logs the CTA before closing; the icon click only closes.
            binding.cardView.setOnClickListener(GiftPopupClickListener(this, 0))
            binding.iconImage.setOnClickListener(GiftPopupClickListener(this, 1))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
