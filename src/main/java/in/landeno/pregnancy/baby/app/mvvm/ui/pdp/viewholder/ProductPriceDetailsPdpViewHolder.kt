/*
 * Binds one price card of a product detail list from PdpCardsData, choosing between two view sets
 * (the llHindi group or the llEng group) by priceDetails.showNewUi. It then fills price, strike
 * price, base discount, per-unit text, coin discount, offer text and loader views in that order.
 * bindView stores the unwrapped host context and the tax/MRP remote config in fields, and only
 * then calls handleInclusiveOfAllTaxesAndMRPText, which reads both. Both clickable areas log an
 * analytics event when the host is PdpActivityNew or PdpInfoGraphicActivity, then open
 * PriceDetailsBottomSheet through openBottomSheetDialog.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.ItemPdpProductPriceDetailsBinding
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import app.dispatch9.TaskDispatcher
import extensions.loadDrawable
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PDPInclusiveOfAllTaxes
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PriceDetailsBottomSheet
import `in`.landeno.pregnancy.baby.app.utils.Language
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.SharedPreferencesUtil
import app.comments.dpToPx
import app.util2.CommonUtils

class ProductPriceDetailsPdpViewHolder(val binding: ItemPdpProductPriceDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Host context, reassigned on every bindView; click listeners read this field when clicked, so
     * they see whatever context the most recent bind stored.
     */
    private var context: Context? = null
    /**
     * Survives across binds and is only overwritten when the config holds a non-null value, so an
     * earlier bind's value stays in use otherwise.
     */
    private var remoteData: PDPInclusiveOfAllTaxes? = null
    /**
     * Precondition: itemData.data, priceDetails and its baseDiscount, myloCoinsDiscount,
     * offerApplicable and myloCoinIcon (when coins are shown) must be non-null, since each is
     * force-unwrapped and would throw NullPointerException.
     */
    fun bindView(
        itemData: PdpCardsData,
        contexts: Context,
        fragmentManager: FragmentManager,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        // Defaults to the old layout when priceDetails is null; when priceDetails exists,
        // showNewUi is force-unwrapped and must be non-null.
        var isNewUi = false
        if (itemData.data?.priceDetails != null) {
            isNewUi = itemData.data?.priceDetails?.showNewUi!!
        }
        // A Hilt FragmentContextWrapper is unwrapped to its base context so the later `is
        // PdpActivityNew` and `is PdpInfoGraphicActivity` checks can match the activity.
        context = if (contexts is ViewComponentManager.FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        val priceDetails = itemData.data?.priceDetails
        if (isNewUi) {
            // gradientType "2" selects the small set (shimmerTvSmall, tvIntroOfferSmall,
            // clSmallGradient); null or any other value selects the Hindi-suffixed set.
            val gradientType = itemData.data?.priceDetails?.gradientData?.gradientType
            var isNewGradientType = false
            if (gradientType == "2") {
                isNewGradientType = true
            }
            makeGone(binding.llEng)
            HomeCardUtils.makeVisible(binding.llHindi)
            (sharedPreferencesUtil as AppPreferences).contextEditor.putBoolean("shownNewPdpUi", true)
            HomeCardUtils.makeVisible(binding.llHindi)
            makeGone(binding.shimmerTv)
            makeGone(binding.cvIntroOffer)
            // The intro tag is shown only when it exists and its text is non-empty; otherwise the
            // else branch hides all four intro views.
            if (itemData.data.priceDetails.introTag != null && itemData.data.priceDetails.introTag.text.length > 0) {
                if (itemData.data.priceDetails.introTag.isIntroUx) {
                    // Only the shimmer of the chosen set is started when isIntroUx is true; when
                    // false both are stopped, so a recycled holder does not keep animating.
                    if (isNewGradientType) binding.shimmerTvSmall.startShimmer() else binding.shimmerTvHindi.startShimmer()
                } else {
                    binding.shimmerTvHindi.stopShimmer()
                    binding.shimmerTvSmall.stopShimmer()
                }
                binding.tvIntroOfferHindi.text = itemData.data.priceDetails.introTag.text
                binding.tvIntroOfferSmall.text = itemData.data.priceDetails.introTag.text
                if (itemData.data.priceDetails.introTag.text.length > 0) {
                    if (!isNewGradientType) {
                        // gradientColor must be non-null; an empty list skips the call and leaves
                        // the previous background. Example: gradientType "1" with two colors gives
                        // bgPriceViewGradient a left-to-right gradient.
                        if (itemData.data?.priceDetails?.gradientData?.gradientColor!!.size > 0) binding.bgPriceViewGradient.background = HomeCardUtils.createLeftRightGradient(
                            itemData.data?.priceDetails?.gradientData?.gradientColor!!
                        )
                    } else {
                        if (itemData.data?.priceDetails?.gradientData?.gradientColor!!.size > 0) binding.clSmallGradient.background =
                            HomeCardUtils.createLeftRightGradient(itemData.data?.priceDetails?.gradientData?.gradientColor!!)
                    }
                    // backgroundColor must be non-null; an empty string keeps the old color, and a
                    // string Color.parseColor cannot read throws IllegalArgumentException.
                    if (itemData.data?.priceDetails!!.gradientData?.backgroundColor!!.isNotEmpty()) binding.bgPriceView.setBackgroundColor(
                        Color.parseColor(itemData.data?.priceDetails!!.gradientData?.backgroundColor!!)
                    )
                } else {
                    binding.bgPriceView.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                // textColor is parsed for both label variants, so it must be a color string
                // Color.parseColor accepts.
                binding.tvIntroOfferHindi.setTextColor(Color.parseColor(itemData.data.priceDetails.introTag.textColor))
                binding.tvIntroOfferSmall.setTextColor(Color.parseColor(itemData.data.priceDetails.introTag.textColor))
                // Each pair ends with exactly one view visible, matching the set chosen by
                // gradientType.
                if (isNewGradientType) {
                    HomeCardUtils.makeVisible(binding.shimmerTvSmall)
                    makeGone(binding.shimmerTvHindi)
                } else {
                    HomeCardUtils.makeVisible(binding.shimmerTvHindi)
                    makeGone(binding.shimmerTvSmall)
                }
                if (isNewGradientType) {
                    HomeCardUtils.makeVisible(binding.tvIntroOfferSmall)
                    makeGone(binding.tvIntroOfferHindi)
                } else {
                    HomeCardUtils.makeVisible(binding.tvIntroOfferHindi)
                    makeGone(binding.tvIntroOfferSmall)
                }
            } else {
                makeGone(binding.shimmerTvHindi)
                makeGone(binding.tvIntroOfferHindi)
                makeGone(binding.tvIntroOfferSmall)
                makeGone(binding.shimmerTvSmall)
            }
            // In the new layout the prices go only to the Hindi-suffixed views; the llEng views
            // keep whatever an earlier bind left in them.
            binding.currencyTvHindi.text = itemData.data.priceDetails.currency
            binding.priceTvHindi.text = itemData.data.priceDetails.price
            binding.strikedTvHindi.text = itemData.data.priceDetails.strikePrice
            itemData.data.priceDetails.strikePrice?.length
        } else {
            (sharedPreferencesUtil as AppPreferences).contextEditor.putBoolean("shownNewPdpUi", false)
            makeGone(binding.llHindi)
            HomeCardUtils.makeVisible(binding.llEng)
            // Old-layout intro tag: bgColor and textColor are both parsed and must be valid color
            // strings.
            if (itemData.data.priceDetails.introTag != null && itemData.data.priceDetails.introTag.text.length > 0) {
                if (itemData.data.priceDetails.introTag.isIntroUx) binding.shimmerTv.startShimmer() else binding.shimmerTv.stopShimmer()
                binding.tvIntroOffer.text = itemData.data.priceDetails.introTag.text
                binding.cvIntroOffer.setCardBackgroundColor(Color.parseColor(itemData.data.priceDetails.introTag.bgColor))
                binding.tvIntroOffer.setTextColor(Color.parseColor(itemData.data.priceDetails.introTag.textColor))
                HomeCardUtils.makeVisible(binding.shimmerTv)
                HomeCardUtils.makeVisible(binding.cvIntroOffer)
            } else {
                makeGone(binding.shimmerTv)
                makeGone(binding.cvIntroOffer)
            }
            binding.currencyTv.text = itemData.data.priceDetails.currency
            binding.priceTv.text = itemData.data.priceDetails.price
            binding.strikedTv.text = itemData.data.priceDetails.strikePrice
            // strikedUnitTv gets the same strike price as strikedTv; which of the two is visible
            // is decided later by perItemPriceText.
            binding.strikedUnitTv.text = itemData.data.priceDetails.strikePrice
        }
        // The dispatcher config is cast to FirebaseConfig, which throws ClassCastException if it
        // is another type.
        if ((TaskDispatcher.getInstance().config as FirebaseConfig).inclusiveOfAllTaxes != null) {
            remoteData = (TaskDispatcher.getInstance().config as FirebaseConfig).inclusiveOfAllTaxes
        }
        // OR-ing keeps the existing paint flags and adds strike-through, so repeated binds leave
        // the flags unchanged.
        binding.strikedTv.paintFlags = binding.strikedTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.strikedTvHindi.paintFlags = binding.strikedTvHindi.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.strikedUnitTv.paintFlags =
            binding.strikedTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (isNewUi) {
            // Hidden when empty or exactly "0%". Example: "10%" shows as "- 10%" here and as plain
            // "10%" in the old-layout branch; "0.0%" would still show.
            if (itemData.data?.priceDetails?.baseDiscount!!.isEmpty() || itemData.data?.priceDetails?.baseDiscount == "0%") {
                makeGone(binding.baseDiscountTvHindi)
            } else {
                binding.baseDiscountTvHindi.text = "- " + itemData.data?.priceDetails?.baseDiscount
                HomeCardUtils.makeVisible(binding.baseDiscountTvHindi)
            }
        } else {
            if (itemData.data?.priceDetails?.baseDiscount!!.isEmpty() || itemData.data?.priceDetails?.baseDiscount == "0%") {
                makeGone(binding.baseDiscountTv)
            } else {
                binding.baseDiscountTv.text = itemData.data?.priceDetails?.baseDiscount
                HomeCardUtils.makeVisible(binding.baseDiscountTv)
            }
        }
        if (isNewUi) {
            if (priceDetails != null && priceDetails.perItemPriceText != null && priceDetails.perItemPriceText!!.length > 0) {
                binding.tvPricePerUnitHindi.text = priceDetails.perItemPriceText
                HomeCardUtils.makeVisible(binding.tvPricePerUnitHindi)
            } else {
                makeGone(binding.tvPricePerUnitHindi)
            }
        } else {
            // Old layout swaps the MRP row: with per-item text, tvMRPUnitText and strikedUnitTv
            // show and tvMRPText and strikedTv hide, and the reverse without it;
            // handleInclusiveOfAllTaxesAndMRPText may still hide tvMRPText afterwards.
            if (priceDetails != null && priceDetails.perItemPriceText != null && priceDetails.perItemPriceText!!.length > 0) {
                binding.tvPricePerUnit.text = priceDetails.perItemPriceText
                HomeCardUtils.makeVisible(binding.tvPricePerUnit)
                makeGone(binding.tvMRPText)
                makeGone(binding.strikedTv)
                HomeCardUtils.makeVisible(binding.tvMRPUnitText)
                HomeCardUtils.makeVisible(binding.strikedUnitTv)
            } else {
                makeGone(binding.tvPricePerUnit)
                makeGone(binding.tvMRPUnitText)
                makeGone(binding.strikedUnitTv)
                HomeCardUtils.makeVisible(binding.tvMRPText)
                HomeCardUtils.makeVisible(binding.strikedTv)
            }
        }
        // An empty coin discount hides both text and icon; a non-empty one shows both before the
        // icon is loaded.
        if (itemData.data?.priceDetails?.myloCoinsDiscount!!.isEmpty()) {
            makeGone(binding.coinDiscountTv)
            makeGone(binding.coinDiscountIv)
        } else {
            HomeCardUtils.makeVisible(binding.coinDiscountTv)
            HomeCardUtils.makeVisible(binding.coinDiscountIv)
            binding.coinDiscountTv.text = itemData.data?.priceDetails?.myloCoinsDiscount
            // A non-empty icon URL is loaded with the coin drawable as placeholder and error
            // image, with no fade, caching the decoded resource on disk; an empty URL hides the
            // icon.
            if (itemData.data?.priceDetails?.myloCoinIcon!!.length > 0) {
                if (context != null) {
                    Glide.with(context!!)
                        .load(itemData.data?.priceDetails?.myloCoinIcon)
                        .apply(
                            CommonUtils.createDefaultRequest()
                                .placeholder(R.drawable.ic_mylo_coin_new).dontAnimate()
                                .error(R.drawable.ic_mylo_coin_new)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        )
                        .into(binding.coinDiscountIv)
                }
            } else {
                makeGone(binding.coinDiscountIv)
            }
        }
        // The plus icon shows only when both discount strings are non-empty; the test is emptiness
        // only, so a base discount of "0%" still counts as present here.
        if (itemData.data?.priceDetails?.baseDiscount!!.isEmpty() || itemData.data?.priceDetails?.myloCoinsDiscount!!.isEmpty()) {
            makeGone(binding.basePlusIv)
        } else HomeCardUtils.makeVisible(binding.basePlusIv)
        // Left padding of dpToPx(10) is applied when the plus icon is hidden and coins are shown;
        // no branch here resets it.
        if (binding.basePlusIv.visibility != View.VISIBLE && itemData.data?.priceDetails?.myloCoinsDiscount!!.length > 0) {
            binding.coinDiscountTv.setPadding(dpToPx(10), 0, 0, 0)
        }
        if (itemData.data?.priceDetails?.offerApplicable!!.isNotEmpty()) {
            binding.offerApplicable.text = itemData.data?.priceDetails?.offerApplicable
            HomeCardUtils.makeVisible(binding.clOfferApplicable)
        } else {
            makeGone(binding.clOfferApplicable)
        }
        // isFromManualEntry shows the three loader views; otherwise all three are hidden.
        if (itemData.isFromManualEntry) {
            HomeCardUtils.makeVisible(binding.baseDiscountTvLoader)
            HomeCardUtils.makeVisible(binding.coinDiscountTvLoader)
            HomeCardUtils.makeVisible(binding.mainLlLoader)
        } else {
            makeGone(binding.baseDiscountTvLoader)
            makeGone(binding.coinDiscountTvLoader)
            makeGone(binding.mainLlLoader)
        }
        // Must run after remoteData is assigned above; context is force-unwrapped here and below.
        handleInclusiveOfAllTaxesAndMRPText(context!!, itemData)
        HomeCardUtils.makeVisible(binding.ivInfo)
        // Both areas are made clickable and focusable so the listeners below receive taps and the
        // foreground drawable can react.
        binding.clPriceDetails.isClickable = true
        binding.clPriceDetails.isFocusable = true
        binding.bgPriceView.isClickable = true
        binding.bgPriceView.isFocusable = true
        binding.clPriceDetails.foreground = loadDrawable(
            (context)!!,
            R.drawable.selector_mylo_bg
        )
        // The analytics event is sent only for the two known host activities, but the bottom sheet
        // opens for any host.
        binding.bgPriceView.setOnClickListener {
            val currentContext = context
            if (currentContext is PdpActivityNew) {
                val bundle = Bundle()
                bundle.putString("support_variable", "acme_coins_early_bird_savings")
                currentContext.sendAnalyticsEvent("viewed_price_detail_pdp", bundle)
            } else if (currentContext is PdpInfoGraphicActivity) {
                val bundle = Bundle()
                bundle.putString("support_variable", "acme_coins_early_bird_savings")
                currentContext.sendAnalyticsEvent("viewed_price_detail_pdp", bundle)
            }
            // popUpData is captured at bind time, so a click shows the data of the bind that set
            // this listener.
            openBottomSheetDialog(itemData.data.popUpData, fragmentManager)
        }
        // Same behaviour as the bgPriceView listener, so a tap on either area gives one event and
        // one sheet.
        binding.clPriceDetails.setOnClickListener {
            val currentContext = context
            if (currentContext is PdpActivityNew) {
                val bundle = Bundle()
                bundle.putString("support_variable", "acme_coins_early_bird_savings")
                currentContext.sendAnalyticsEvent("viewed_price_detail_pdp", bundle)
            } else if (currentContext is PdpInfoGraphicActivity) {
                val bundle = Bundle()
                bundle.putString("support_variable", "acme_coins_early_bird_savings")
                currentContext.sendAnalyticsEvent("viewed_price_detail_pdp", bundle)
            }
            openBottomSheetDialog(itemData.data.popUpData, fragmentManager)
        }
    }

    /**
     * Does nothing when remoteData is null, leaving the tax and MRP views as an earlier bind left
     * them.
     */
    private fun handleInclusiveOfAllTaxesAndMRPText(context: Context, data: PdpCardsData) {
        if (remoteData != null) {
            val inclusiveOfAllTaxes = remoteData!!.inclusive_of_all_taxes
            // With a visible config and non-empty gstText, tvIncOfTaxNew shows gstText and
            // tvIncOfTax hides; with empty gstText the reverse. A hidden config only hides
            // tvIncOfTax.
            if (inclusiveOfAllTaxes != null && inclusiveOfAllTaxes.visible) {
                if (data.data.priceDetails != null && data.data.priceDetails.gstText != null && data.data.priceDetails.gstText.length > 0) {
                    binding.tvIncOfTaxNew.text = data.data.priceDetails.gstText
                    HomeCardUtils.makeVisible(binding.tvIncOfTaxNew)
                    makeGone(binding.tvIncOfTax)
                    binding.tvIncOfTaxHindi.text = data.data.priceDetails.gstText
                } else {
                    makeGone(binding.tvIncOfTaxNew)
                    HomeCardUtils.makeVisible(binding.tvIncOfTax)
                    // Cleared so the Hindi branch below can fill it when no gstText exists.
                    binding.tvIncOfTaxHindi.text = ""
                }
            } else {
                makeGone(binding.tvIncOfTax)
            }
            val isHindi =
                SessionManager2.getInstance(context).langObj.language_term == Language.HINDI
            // In Hindi with a Hindi text, tvIncOfTaxHindi is only filled when still empty, keeping
            // gstText. Otherwise the English text overwrites it: with English and gstText set,
            // tvIncOfTaxHindi ends with the English config text, not gstText.
            if (isHindi && !remoteData!!.inclusive_of_all_taxes?.hi?.text.isNullOrEmpty()) {
                if (binding.tvIncOfTaxHindi.text.length == 0) binding.tvIncOfTaxHindi.text =
                    remoteData!!.inclusive_of_all_taxes?.hi?.text
                binding.tvIncOfTax.text = remoteData!!.inclusive_of_all_taxes?.hi?.text
            } else {
                binding.tvIncOfTaxHindi.text = remoteData!!.inclusive_of_all_taxes?.en?.text
                binding.tvIncOfTax.text = remoteData!!.inclusive_of_all_taxes?.en?.text
            }
            val mrp = remoteData!!.mrp
            // When the MRP config is absent or not visible only tvMRPText is hidden; tvMRPUnitText
            // keeps the visibility bindView gave it.
            if (mrp != null && mrp.visible) {
                val isHindiForMrp =
                    SessionManager2.getInstance(context).langObj.language_term == Language.HINDI
                // Hindi text is used only when the session language is Hindi and the Hindi text is
                // non-empty; otherwise the English text, possibly null, is set on both labels.
                if (isHindiForMrp && !remoteData!!.mrp?.hi?.text.isNullOrEmpty()) {
                    binding.tvMRPText.text = remoteData!!.mrp?.hi?.text
                    binding.tvMRPUnitText.text = remoteData!!.mrp?.hi?.text
                } else {
                    binding.tvMRPText.text = remoteData!!.mrp?.en?.text
                    binding.tvMRPUnitText.text = remoteData!!.mrp?.en?.text
                }
            } else {
                makeGone(binding.tvMRPText)
            }
        }
    }

    /**
     * popupData travels as a Serializable argument under "popup_data", so PdpPopUpData must be
     * Serializable. show commits a fragment transaction, which throws IllegalStateException if the
     * manager has already saved its state.
     */
    private fun openBottomSheetDialog(popupData: PdpPopUpData, fragmentManager: FragmentManager) {
        val bottomSheet = PriceDetailsBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("popup_data", popupData)
        bottomSheet.arguments = bundle
        bottomSheet.show(fragmentManager, "tag_for_pdp_price_deatails")
    }
}
