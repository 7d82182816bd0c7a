/*
 * Shows a dialog over the payment screen that offers a cash-on-delivery choice and an
 * online-payment choice, both configured by a JSON payload passed in the fragment arguments.
 * onCreate parses the payload into popupData, and onCreateView inflates the layout into a
 * full-screen transparent window. onViewCreated then fills each view or hides it, depending on
 * which fields are present, and reports a view event. A click on a button card goes through
 * handlePaymentChoice, which calls into the hosting StandardPaymentPageActivity and sets
 * actionTaken, so onDismiss reports a discard only when the dialog closed without a choice.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.protobuf.StaticHelpers

import dagger.hilt.android.internal.managers.ViewComponentManager

import app.velnorex.ui.BaseDialogFragment
import app.databinding.LayoutCodFeePopupDialogBindingImpl
import app.jobs.ResourceUtil
import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.data.models.CODPopupData

class CodFeePopupDialog : BaseDialogFragment(3) {

    lateinit var binding: LayoutCodFeePopupDialogBindingImpl
    var popupData: CODPopupData? = null
    /**
     * Starts false for each instance and is set by handlePaymentChoice before it calls dismiss(),
     * so the onDismiss that follows skips the discard event.
     */
    private var actionTaken: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { ar ->
            val codPopUpJson = ar.getString("codPopUpData")
            // If the key is missing, getString returns null and Gson returns null for null input,
            // so popupData stays null and every optional section below is hidden.
            popupData = Gson().fromJson(codPopUpJson, CODPopupData::class.java) as CODPopupData?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is made transparent and stretched to full screen, so only the inflated
        // layout's own drawing is visible.
        dialog?.window?.let { window ->
            ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, window)
        }
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // attachToRoot is false because the dialog framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate<LayoutCodFeePopupDialogBindingImpl>(inflater, R.layout.layout_cod_fee_popup_dialog, container, false)

        return binding.root
    }

    /**
     * Assumes the fragment's context is a Hilt FragmentContextWrapper, the same cast used by the
     * other tracking code in this class.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Closing without choosing a CTA is tracked as a discarded popup
        if (((context as ViewComponentManager.FragmentContextWrapper).baseContext is StandardPaymentPageActivity) && !actionTaken) {
            ((context as ViewComponentManager.FragmentContextWrapper).baseContext as StandardPaymentPageActivity).apply {
                var bundle = Bundle().apply {
                    putString("parent", "custom_ui_popup")
                }
                trackEvent(bundle,"discard_popup")
            }
        }
        // Tracking runs before the superclass handles the dismissal.
        super.onDismiss(dialog)
    }

    /**
     * Maps "pay_cod" to submitOrder and "pay_online" to startPaymentFlow(true), each tracked as
     * clicked_cta with its name. A null or any other value tracks nothing but still dismisses.
     * actionTaken is set first so the dismissal is not counted as a discard.
     */
    fun handlePaymentChoice(orderType: String?) {
        actionTaken = true
        var bundle = StaticHelpers.bundleWithString("parent", "custom_ui_popup")
        if (((context as ViewComponentManager.FragmentContextWrapper).baseContext is StandardPaymentPageActivity)) {
            ((context as ViewComponentManager.FragmentContextWrapper).baseContext as StandardPaymentPageActivity).apply {
                val COD_TYPE = "1"
                if (orderType != null) {
                    if (orderType == "pay_cod") {
                        // The string "1" is parsed to the integer 1, which is passed as the order
                        // type.
                        submitOrder(COD_TYPE.toInt())
                        bundle.putString("cta","pay_cod")
                        trackEvent(bundle,"clicked_cta")
                    } else if (orderType == "pay_online") {
                        startPaymentFlow(true)
                        bundle.putString("cta","pay_online")
                        trackEvent(bundle,"clicked_cta")
                    }
                }
            }
        }

        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press or outside tap then dismisses the dialog, which reaches onDismiss and logs
        // discard_popup.
        isCancelable = true

        // The icon is loaded only when it is non-empty; otherwise the image view keeps whatever
        // the layout defines.
        if(popupData?.icon != null && popupData?.icon!!.isNotEmpty()) {
            HomeCardUtils.loadImageAny(binding.imageView, popupData?.icon)
        }

        // Title and body follow one rule: a null payload or an empty field hides the target view
        // instead of showing blank text.
        if(popupData == null || popupData?.title.isNullOrEmpty()){
            HomeCardUtils.makeGone(binding.labelFourth)
        } else{
            HomeCardUtils.makeVisible(binding.labelFourth)
            binding.labelFourth.text = popupData?.title
        }
        if(popupData == null || popupData?.body.isNullOrEmpty()){
            HomeCardUtils.makeGone(binding.titleView)
        } else{
            HomeCardUtils.makeVisible(binding.titleView)
            binding.titleView.text = popupData?.body
        }

        // The primary card and its click listener are set up only when the button text is
        // non-empty, so a hidden card never gets a handler.
        if(popupData == null || popupData?.primaryButton?.text.isNullOrEmpty()){
            HomeCardUtils.makeGone(binding.cardThird)
        } else{
            HomeCardUtils.makeVisible(binding.cardThird)
            // Color.parseColor throws on strings it cannot read, for example "blue2", while
            // "#FF0000" works. The exception is swallowed, so the label keeps its default color.
            try {
                if(popupData?.primaryButton != null && !popupData?.primaryButton?.textColor.isNullOrEmpty())
                    binding.labelSecond.setTextColor(Color.parseColor(popupData?.primaryButton?.textColor))
            }catch (e: Exception){}
            try {
                if(popupData?.primaryButton != null && !popupData?.primaryButton?.bgColor.isNullOrEmpty())
                    binding.labelSecond.setBackgroundColor(Color.parseColor(popupData?.primaryButton?.bgColor))
            }catch (e: Exception){}

            // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices
            // use the single-argument form. Button text may carry HTML tags such as bold.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.labelSecond.text = Html.fromHtml(popupData?.primaryButton?.text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.labelSecond.text = Html.fromHtml(popupData?.primaryButton?.text)
            }
            // The primary subtext row is checked only inside the shown-primary branch, so it stays
            // in its layout state whenever the primary card is hidden.
            if(popupData == null || popupData?.primaryButton?.subText.isNullOrEmpty()){
                HomeCardUtils.makeGone(binding.cardFourth)
            }else{
                HomeCardUtils.makeVisible(binding.cardFourth)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.labelThird.text = Html.fromHtml(popupData?.primaryButton?.subText, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.labelThird.text = Html.fromHtml(popupData?.primaryButton?.subText)
                }
            }
            binding.cardThird.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    handlePaymentChoice("pay_cod")
                }
            })
        }

        // Mirrors the primary section for the secondary button, which leads to "pay_online".
        if(popupData == null || popupData?.secondaryButton?.text.isNullOrEmpty()){
            HomeCardUtils.makeGone(binding.cardFirst)
        } else{
            HomeCardUtils.makeVisible(binding.cardFirst)
            try {
                if(popupData?.secondaryButton != null && !popupData?.secondaryButton?.textColor.isNullOrEmpty())
                    binding.subtitleView.setTextColor(Color.parseColor(popupData?.secondaryButton?.textColor))
            }catch (e: Exception){}
            try {
                if(popupData?.secondaryButton != null && !popupData?.secondaryButton?.bgColor.isNullOrEmpty())
                    binding.subtitleView.setBackgroundColor(Color.parseColor(popupData?.secondaryButton?.bgColor))
            }catch (e: Exception){}

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.subtitleView.text = Html.fromHtml(popupData?.secondaryButton?.text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.subtitleView.text = Html.fromHtml(popupData?.secondaryButton?.text)
            }
            if(popupData == null || popupData?.secondaryButton?.subText.isNullOrEmpty()){
                HomeCardUtils.makeGone(binding.cardSecond)
            }else{
                HomeCardUtils.makeVisible(binding.cardSecond)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.labelFirst.text = Html.fromHtml(popupData?.secondaryButton?.subText, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.labelFirst.text = Html.fromHtml(popupData?.secondaryButton?.subText)
                }
            }
            binding.cardFirst.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    handlePaymentChoice("pay_online")
                }
            })
        }
        // Reports the popup as viewed, with both CTA labels
        var bundle = StaticHelpers.bundleWithString("parent", "custom_ui_popup").apply {
            // String templates render null as "null", so a payload without buttons logs "null,
            // null".
            putString("cta", "${popupData?.primaryButton?.text}, ${popupData?.secondaryButton?.text}")
        }

        // The viewed event fires on every onViewCreated, including when the view is recreated.
        if (((context as ViewComponentManager.FragmentContextWrapper).baseContext is StandardPaymentPageActivity)) {
            ((context as ViewComponentManager.FragmentContextWrapper).baseContext as StandardPaymentPageActivity).apply {
                trackEvent(bundle, "viewed_popup")
            }
        }
    }

}
