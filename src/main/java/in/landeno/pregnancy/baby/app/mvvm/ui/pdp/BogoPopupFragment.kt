/*
 * Shows a buy-one-get-one offer as a bottom-sheet dialog and turns its button taps into actions on
 * the host product page. onViewCreated reads a NewBogoPopup from the "dialog_data" argument into
 * popup, fills the texts and images from it, logs "viewed_popup" and wires numbered click and
 * back-key listeners. handleCta reaches the hosting PdpActivityNew through the Hilt context
 * wrapper. It logs "clicked_cta" with popup's termId, updates buy-now preferences and hands the
 * deeplink to the activity's nativePdpFragment. popup stays null unless onViewCreated has run with
 * the argument present, and term_id is then logged as the string "null".
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.DialogInterface
import android.graphics.Color
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.jobs.ResourceUtil
import app.analytics.params.HomeCardUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.databinding.ViewBogoPdpPopupBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.NewBogoPopup
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

@AndroidEntryPoint
class BogoPopupFragment : PdpHiltBaseFragmentA() {
    lateinit var binding: ViewBogoPdpPopupBinding
    /**
     * Stays null when the "dialog_data" argument is missing; every use goes through a safe call.
     */
    var popup: NewBogoPopup? = null

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * Does nothing unless the fragment sits in a PdpActivityNew whose nativePdpFragment is set.
     * Example: action "buy_now" stores buy-now flags, logs, runs the variant check and then opens
     * the deeplink. An unrecognised action skips every branch of the when and only opens the
     * deeplink.
     */
    fun handleCta(deeplink: String, action: String, deeplinkValue: String, cta: String) {
        try {
            // The cast requires the context to be Hilt's fragment context wrapper; if it is not,
            // the exception lands in the catch below.
            if (((context as ViewComponentManager.FragmentContextWrapper)
                    .baseContext is PdpActivityNew)
            ) {
                val baseContext = ((context as ViewComponentManager.FragmentContextWrapper)
                    .baseContext as PdpActivityNew).nativePdpFragment
                if (baseContext != null) {
                    // The preference casts in each branch require the injected
                    // SharedPreferencesUtil to be an AppPreferences; otherwise the branch stops at
                    // that cast and the exception is recorded.
                    when (action) {
                        "buy_now" -> {
                            (this.sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
                            (this.sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(
                                baseContext.productId.toString()
                            )
                            val bundle = Bundle()
                            bundle.putString("cta", cta)
                            bundle.putString("deeplink", deeplink)
                            bundle.putString("deeplink_value", deeplinkValue)
                            bundle.putString("type", action)
                            bundle.putString("term_id", this.popup?.termId.toString())
                            baseContext.trackBogoEvent(bundle, "clicked_cta")
                            // Buy now runs the plain variant check, while the two cart actions
                            // below use the in-cart variant.
                            baseContext.observeVariantCheck(deeplink, deeplinkValue)
                        }

                        "remove_offer" -> {
                            val bundle = Bundle()
                            bundle.putString("cta", cta)
                            bundle.putString("deeplink", deeplink)
                            bundle.putString("parent", "dont_worry")
                            bundle.putString("term_id", this.popup?.termId.toString())
                            bundle.putString("deeplink_value", deeplinkValue)
                            // Unlike the other branches, this event carries no "type" key, and the
                            // no-remove-offer flag is set only here.
                            baseContext.trackBogoEvent(bundle, "clicked_cta")
                            (this.sharedPreferencesUtil as AppPreferences).setNoRemoveOfferCtaClicked(
                                true
                            )
                            (this.sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
                            (this.sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(
                                baseContext.productId.toString()
                            )
                            baseContext.observeVariantCheckInCart(deeplink, deeplinkValue)
                        }

                        "add_and_go_to_cart" -> {
                            val bundle = Bundle()
                            bundle.putString("cta", cta)
                            bundle.putString("deeplink", deeplink)
                            bundle.putString("deeplink_value", deeplinkValue)
                            bundle.putString("type", action)
                            bundle.putString("parent", "dont_worry")
                            bundle.putString("term_id", this.popup?.termId.toString())
                            baseContext.trackBogoEvent(bundle, "clicked_cta")
                            baseContext.observeVariantCheckInCart(deeplink, deeplinkValue)
                        }
                    }
                    // Every action except the cart ones also opens its deeplink
                    if (action != "remove_offer" && action != "add_and_go_to_cart") {
                        baseContext.openDeeplink(deeplink, deeplinkValue, "")
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including the casts above, is reported to Crashlytics and the tap is
            // otherwise ignored.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    /**
     * Sets up the dialog window before inflating: transparent background, resize on soft input,
     * and a show listener built with this fragment and index 4.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.let {
            ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.setOnShowListener(BottomSheetShowListener(this, 4))

        // binding is a lateinit assigned only here, so it must not be read before onCreateView has
        // run.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_bogo_pdp_popup, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments at all, while a missing key
        // just leaves popup null.
        if (requireArguments().getSerializable("dialog_data") != null)
            popup = requireArguments().getSerializable("dialog_data") as NewBogoPopup

        // Logs the view on each view creation, only when hosted by PdpActivityNew; if
        // nativePdpFragment is null the safe call skips it.
        if (((context as ViewComponentManager.FragmentContextWrapper)
                .baseContext is PdpActivityNew)
        ) {
            ((context as ViewComponentManager.FragmentContextWrapper)
                .baseContext as PdpActivityNew).nativePdpFragment?.trackEvent(
                    "viewed_popup", com.google.protobuf.StaticHelpers.bundleWithString("parent", "dont_hurry").apply {
                    putString("term_id", popup?.termId.toString())
                })
        }
        // The three numbered listeners cover the primary CTA (0), the secondary CTA (1) and the
        // close icon (2); what each index does lives in BogoPopupClickListener.
        binding.tvNoRemoveOffer.setOnClickListener(BogoPopupClickListener(this, 0))

        binding.tvStayOn.setOnClickListener(BogoPopupClickListener(this, 1))

        popup?.let {
            binding.offertv.text = it.body
            binding.headingTv.text = it.offerHeading
            binding.bodyTv.text = it.offerBody

            HomeCardUtils.loadImageAny(binding.offerIv, it.offerIcon)
            HomeCardUtils.loadImageAny(binding.bannerIv, it.image)
            binding.tvNoRemoveOffer.text = it.cta?.primary?.text
            binding.tvStayOn.text = it.cta?.secondary?.text
        }

        binding.ivDissmiss.setOnClickListener(BogoPopupClickListener(this, 2))

        dialog?.setOnKeyListener(BackKeyListener(this, 0))
    }
}
