/*
 * Binds a product page's price card, choosing between two layouts from priceDetails.showNewUi: the
 * clSmall views with the "Hindi" suffix when it is true, and the llEng views otherwise. bindView
 * fills in prices, the intro-offer tag, gradients, discounts, the coin discount and a
 * lightning-deal countdown. It then calls handleInclusiveOfAllTaxesAndMRPText, which applies tax
 * and MRP labels from a remote-config object cached in remoteData. The countdown is a
 * PdpPriceCountDownTimer built with this holder and the remaining milliseconds; updateTime and
 * updateTimeForHindi split a millisecond count into two-digit day, hour, minute and second cells
 * for each layout. Tapping the card posts an analytics bundle on EventBus and opens
 * PriceDetailsBottomSheet. countDownTimer, timeInSeconds and remoteData persist across binds of a
 * recycled holder, so a bind that shows a lightning deal cancels any earlier timer first.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.protobuf.StaticHelpers
import app.dispatch9.TaskDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemPdpPriceDetailsNewBinding
import dimension.dpToPx
import app.payload.BundleWithKey
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PDPInclusiveOfAllTaxes
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PriceDetailsBottomSheet
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import extensions.createLeftRightGradient
import extensions.makeVisible
import extensions.makeGone
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.util2.CommonUtils

/**
 * All views come from the generated ItemPdpPriceDetailsNewBinding, whose root is handed to
 * BaseViewHolder. The class implements DestroyListener and passes itself to setOnDestroyListener
 * at the start of bindView.
 */
class ProductPriceDetailsPdpViewHolderNew(val binding: ItemPdpPriceDetailsNewBinding) :
    BaseViewHolder(binding.getRoot()), DestroyListener {
    /**
     * Timer started for a lightning deal. It is kept so that the next bind of the same holder can
     * cancel it before starting another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the millisecond gap between the deal's end time and now, because Date.getTime returns
     * milliseconds. It is only written when parsing succeeds, so after a failed parse it keeps the
     * value from an earlier bind, or 0 for a fresh holder.
     */
    private var timeInSeconds: Long = 0
    /**
     * Remote-config labels for the tax and MRP texts. bindView sets it from FirebaseConfig only
     * when that value is non-null, so a null value keeps the previous one;
     * handleInclusiveOfAllTaxesAndMRPText reads it.
     */
    private var remoteData: PDPInclusiveOfAllTaxes? = null

    /**
     * Each call rebinds the views, which matters for recycled holders, so most views are set
     * visible or gone in both arms of a check. The order is: layout-specific block, remote-config
     * cache, strike-through, discounts, per-unit price, coin discount, manual-entry loaders,
     * tax/MRP labels, then click handlers.
     */
    fun bindView(
        itemData: PdpCardsData,
        fragmentManager: FragmentManager,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        // oldUi is true only when showNewUi is exactly true; a null or false value selects the
        // llEng layout in the else branch.
        val oldUi = itemData.data?.priceDetails?.showNewUi == true
        // Passes this holder, which implements DestroyListener, to setOnDestroyListener.
        setOnDestroyListener(this)
        if (oldUi) {
            // A gradientType of "2" picks the "Small" intro views and the clPricing gradient. Any
            // other value, including null, picks the "Hindi" intro views and clLarge.
            val isTypeColorWithGradient: Boolean =
                itemData.data?.priceDetails?.gradientData?.gradientType == "2"

            // Switches from the llEng layout to clSmall. The cast below requires
            // sharedPreferencesUtil to be an AppPreferences, or it throws ClassCastException.
            binding.llEng.makeGone()
            binding.clSmall.makeVisible()
            (sharedPreferencesUtil as AppPreferences).getContextEditor()
                .putBoolean("shownNewPdpUi", true)
            binding.clSmall.makeVisible()
            // shimmerTv and cvIntroOffer belong to the llEng layout, so they are hidden here.
            binding.shimmerTv.makeGone()
            binding.cvIntroOffer.makeGone()
            // The intro tag is shown only when it is present and its text is non-empty; otherwise
            // all four intro views are hidden in the else branch.
            if (itemData.data.priceDetails.introTag != null && itemData.data.priceDetails.introTag.text.length > 0) {
                // When isIntroUx is true, the shimmer of whichever variant gradientType selected
                // is animated. When it is false, both shimmers are stopped, but the tag text still
                // shows.
                if (itemData.data.priceDetails.introTag.isIntroUx) {
                    if (isTypeColorWithGradient) {
                        binding.shimmerTvSmall
                            .startShimmer()
                    } else {
                        binding.shimmerTvHindi
                            .startShimmer()
                    }
                } else {
                    binding.shimmerTvHindi
                        .stopShimmer()
                    binding.shimmerTvSmall
                        .stopShimmer()
                }
                // Both variants get the text; the visibility block further down decides which one
                // is seen.
                binding.tvIntroOfferHindi.setText(itemData.data.priceDetails.introTag.text)
                binding.tvIntroOfferSmall.setText(itemData.data.priceDetails.introTag.text)
                if (itemData.data.priceDetails.introTag.text.length > 0) {
                    if (!isTypeColorWithGradient) {
                        // gradientColor is force-unwrapped, so gradientData and its colour list
                        // are checked for null first. A missing or an empty list is
                        // tolerated.
                        if (itemData.data?.priceDetails?.gradientData?.gradientColor != null)
                            if (itemData.data?.priceDetails?.gradientData?.gradientColor!!.size > 0) {
                                binding.clLarge
                                    .setBackground(
                                        createLeftRightGradient(
                                            itemData.data?.priceDetails?.gradientData?.gradientColor!!
                                        )
                                    )
                            }
                    } else {
                        if (itemData.data?.priceDetails?.gradientData?.gradientColor != null)
                            if (itemData.data?.priceDetails?.gradientData?.gradientColor!!.size > 0) {
                                binding.clPricing
                                    .setBackground(
                                        createLeftRightGradient(
                                            itemData.data?.priceDetails?.gradientData?.gradientColor!!
                                        )
                                    )
                            }
                    }
                    // A null backgroundColor is skipped; others must parse. Color.parseColor throws
                    // IllegalArgumentException on a malformed string, and nothing here catches it.
                    if (itemData.data?.priceDetails!!.gradientData?.backgroundColor != null)
                        if (itemData.data?.priceDetails!!.gradientData?.backgroundColor!!.length > 0) {
                            binding.priceCardBackground.setBackgroundColor(
                                Color.parseColor(
                                    itemData.data?.priceDetails!!.gradientData?.backgroundColor!!
                                )
                            )
                        }
                } else {
                    binding.priceCardBackground.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                // Precondition: introTag.textColor must be a string that Color.parseColor accepts,
                // such as "#RRGGBB" or "#AARRGGBB".
                binding.tvIntroOfferHindi.setTextColor(
                    Color.parseColor(
                        itemData.data.priceDetails.introTag.textColor
                    )
                )
                binding.tvIntroOfferSmall.setTextColor(
                    Color.parseColor(
                        itemData.data.priceDetails.introTag.textColor
                    )
                )
                // Exactly one shimmer container and one intro text view stay visible, matching the
                // variant chosen by gradientType.
                if (isTypeColorWithGradient) {
                    binding.shimmerTvSmall
                        .makeVisible()
                    binding.shimmerTvHindi
                        .makeGone()
                } else {
                    binding.shimmerTvHindi
                        .makeVisible()
                    binding.shimmerTvSmall
                        .makeGone()
                }
                if (isTypeColorWithGradient) {
                    binding.tvIntroOfferSmall.makeVisible()
                    binding.tvIntroOfferHindi.makeGone()
                } else {
                    binding.tvIntroOfferHindi.makeVisible()
                    binding.tvIntroOfferSmall.makeGone()
                }
            } else {
                // Without an intro tag, every intro view of this layout is hidden, so none stays
                // visible from a previous bind.
                binding.shimmerTvHindi
                    .makeGone()
                binding.tvIntroOfferHindi.makeGone()
                binding.tvIntroOfferSmall.makeGone()
                binding.shimmerTvSmall
                    .makeGone()
            }
            // The price texts are copied straight from priceDetails; strike-through styling is
            // added after the two layout blocks.
            binding.currencyTvHindi.setText(itemData.data.priceDetails.currency)
            binding.priceTvHindi.setText(itemData.data.priceDetails.price)
            binding.strikedTvHindi.setText(itemData.data.priceDetails.strikePrice)
            if (itemData.data.priceDetails.strikePrice != null) {
                val discountValuePdp = itemData.data.priceDetails.strikePrice as String?
            }
            // A lightning deal needs a non-empty text and endTime; otherwise the timer card and
            // its shimmer are hidden in the else branch.
            if (itemData.data.priceDetails.lightningDealData != null
                && !itemData.data.priceDetails.lightningDealData?.text.isNullOrEmpty()
                && !itemData.data.priceDetails.lightningDealData?.endTime.isNullOrEmpty()
            ) {
                binding.shimmerTvForTimerHindi
                    .startShimmer()
                binding.tvLightningDealTextHindi
                    .setText(itemData.data.priceDetails.lightningDealData?.text!!)
                // The intro gradient colours are reused as the timer card's background.
                if (itemData.data?.priceDetails?.gradientData?.gradientColor != null && itemData.data?.priceDetails?.gradientData?.gradientColor!!.size > 0) {
                    binding.cvTimerHindi
                        .setBackground(createLeftRightGradient(itemData.data?.priceDetails?.gradientData?.gradientColor!!))
                }
                // The deal's text colour is applied only when it is non-empty.
                if (!itemData.data.priceDetails.lightningDealData?.textColor.isNullOrEmpty()) {
                    binding.tvLightningDealTextHindi
                        .setTextColor(Color.parseColor(itemData.data.priceDetails.lightningDealData?.textColor!!))
                }
                // The current time is formatted and then reparsed with the same pattern as
                // endTime, so both values are read in the same default time zone at millisecond
                // precision before subtracting. Example: an endTime 90 minutes ahead gives
                // 5,400,000. A parse failure is reported to Crashlytics and leaves timeInSeconds
                // unchanged.
                try {
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val currentDate =
                        dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
                    // endTime is force-unwrapped here, but the enclosing check has already ensured
                    // that it is non-empty.
                    val serverTime = dateFormat.parse(itemData.data.priceDetails?.lightningDealData?.endTime!!)
                    val difference: Long = serverTime.getTime() - currentDate.getTime()
                    timeInSeconds = difference
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Stops a timer left by an earlier bind of this holder, so an old deal's countdown
                // stops writing to these views.
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                // A deal that has already ended, with a zero or negative gap, hides the timer
                // instead of starting one.
                if (timeInSeconds > 0) {
                    binding.cvTimerHindi
                        .makeVisible()
                    binding.shimmerTvForTimerHindi
                        .makeVisible()
                    // While the timer runs, the timer card replaces the gradient price panels
                    // clLarge and clPricing.
                    binding.clLarge
                        .makeGone()
                    binding.clPricing
                        .makeGone()
                    // Timer digit colours are applied only when both colours are present, although
                    // the called method only uses textColor.
                    val bgColor = itemData.data.priceDetails.lightningDealData?.bgColor
                    val textColor = itemData.data.priceDetails.lightningDealData?.textColor
                    if (bgColor != null && textColor != null) {
                        setTimerTextAndBgHindi(
                            textColor,
                            bgColor
                        )
                    }
                    // Passes the holder itself, the remaining milliseconds and the flag 0; the
                    // llEng layout passes 1 instead. start() returns the timer, so countDownTimer
                    // holds the running instance.
                    countDownTimer = PdpPriceCountDownTimer(this, timeInSeconds, 0).start()
                } else {
                    // Hides the timer when the deal has ended; any earlier timer was already
                    // cancelled above.
                    binding.shimmerTvForTimerHindi
                        .makeGone()
                    binding.cvTimerHindi
                        .makeGone()
                }
            } else {
                binding.shimmerTvForTimerHindi
                    .makeGone()
                binding.cvTimerHindi
                    .makeGone()
            }
        } else {
            (sharedPreferencesUtil as AppPreferences).getContextEditor()
                .putBoolean("shownNewPdpUi", false)
            // llEng layout: llEng is shown and clSmall is hidden. The preceding preferences call
            // uses the same AppPreferences cast as the other branch, so the same precondition
            // applies.
            binding.clSmall.makeGone()
            binding.llEng.makeVisible()
            // Same intro-tag rule as the other layout, but with a single shimmerTv and
            // cvIntroOffer pair, and with the gradient placed on cvIntroOffer.
            if (itemData.data.priceDetails.introTag != null && itemData.data.priceDetails.introTag.text.length > 0) {
                if (itemData.data.priceDetails.introTag.isIntroUx) {
                    binding.shimmerTv
                        .startShimmer()
                } else {
                    binding.shimmerTv
                        .stopShimmer()
                }
                binding.tvIntroOffer.setText(itemData.data.priceDetails.introTag.text)
                if (itemData.data?.priceDetails?.gradientData?.gradientColor != null && itemData.data?.priceDetails?.gradientData?.gradientColor!!.size > 0) {
                    binding.cvIntroOffer
                        .setBackground(
                            createLeftRightGradient(
                                itemData.data?.priceDetails?.gradientData?.gradientColor!!
                            )
                        )
                }
                // In this layout, a null or empty tag text colour is skipped instead of parsed.
                if (!itemData.data.priceDetails.introTag.textColor.isNullOrEmpty())
                    binding.tvIntroOffer.setTextColor(
                        Color.parseColor(
                            itemData.data.priceDetails.introTag.textColor
                        )
                    )
                binding.shimmerTv
                    .makeVisible()
                binding.cvIntroOffer
                    .makeVisible()
            } else {
                // Hides the intro pair when there is no tag text, so a recycled holder does not
                // keep a previous product's offer.
                binding.shimmerTv
                    .makeGone()
                binding.cvIntroOffer
                    .makeGone()
            }
            // Lightning-deal handling follows the other layout but uses the timer views without
            // the suffix.
            if (itemData.data.priceDetails.lightningDealData != null
                && !itemData.data.priceDetails.lightningDealData?.text.isNullOrEmpty()
                && !itemData.data.priceDetails.lightningDealData?.endTime.isNullOrEmpty()
            ) {
                binding.shimmerTvForTimer
                    .startShimmer()
                binding.tvLightningDealText
                    .setText(itemData.data.priceDetails.lightningDealData?.text!!)
                if (itemData.data?.priceDetails?.gradientData?.gradientColor != null && itemData.data?.priceDetails?.gradientData?.gradientColor!!.size > 0) {
                    binding.cvTimer
                        .setBackground(createLeftRightGradient(itemData.data?.priceDetails?.gradientData?.gradientColor!!))
                }
                if (!itemData.data.priceDetails.lightningDealData?.textColor.isNullOrEmpty()) {
                    binding.tvLightningDealText
                        .setTextColor(Color.parseColor(itemData.data.priceDetails.lightningDealData?.textColor!!))
                }
                // Same millisecond-gap computation as in the other layout; on failure,
                // timeInSeconds keeps its previous value.
                try {
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val currentDate =
                        dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
                    val serverTime = dateFormat.parse(itemData.data.priceDetails?.lightningDealData?.endTime!!)
                    val difference: Long = serverTime.getTime() - currentDate.getTime()
                    timeInSeconds = difference
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                // A running timer hides the intro offer (shimmerTv and cvIntroOffer), so the deal
                // countdown takes its place.
                if (timeInSeconds > 0) {
                    binding.cvTimer
                        .makeVisible()
                    binding.shimmerTvForTimer
                        .makeVisible()
                    binding.shimmerTv
                        .makeGone()
                    binding.cvIntroOffer
                        .makeGone()
                    val bgColor = itemData.data.priceDetails.lightningDealData?.bgColor
                    val textColor = itemData.data.priceDetails.lightningDealData?.textColor
                    if (bgColor != null && textColor != null) {
                        setTimerTextAndBg(
                            textColor,
                            bgColor
                        )
                    }
                    // The flag 1 here, against 0 in the other layout, is the only argument that
                    // differs between the two timer starts.
                    countDownTimer = PdpPriceCountDownTimer(this, timeInSeconds, 1).start()
                } else {
                    binding.shimmerTvForTimer
                        .makeGone()
                    binding.cvTimer
                        .makeGone()
                }
            } else {
                binding.shimmerTvForTimer
                    .makeGone()
                binding.cvTimer
                    .makeGone()
            }
            // strikePrice goes into both strikedTv and strikedUnitTv; the per-unit block further
            // down decides which of the two is visible.
            binding.currencyTv.setText(itemData.data.priceDetails.currency)
            binding.priceTv.setText(itemData.data.priceDetails.price)
            binding.strikedTv.setText(itemData.data.priceDetails.strikePrice)
            binding.strikedUnitTv.setText(itemData.data.priceDetails.strikePrice)
            // An empty, non-null strikePrice hides the MRP label; a null value leaves it as it is.
            if (itemData.data.priceDetails.strikePrice != null && itemData.data.priceDetails.strikePrice.length == 0) {
                binding.tvMRPText
                    .setVisibility(View.GONE)
            }
        }
        // The dispatcher's target must be a FirebaseConfig, or the cast throws. A null
        // inclusiveOfAllTaxes keeps whatever remoteData already held.
        if ((TaskDispatcher.getInstance().target as FirebaseConfig)
                .inclusiveOfAllTaxes != null
        ) {
            remoteData =
                (TaskDispatcher.getInstance().target as FirebaseConfig).inclusiveOfAllTaxes
        }

        // To give strike-through text
        binding.strikedTv
            .setPaintFlags(binding.strikedTv.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        // OR-ing keeps the view's existing paint flags and only adds strike-through.
        binding.strikedTvHindi
            .setPaintFlags(binding.strikedTvHindi.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        binding.strikedUnitTv
            .setPaintFlags(binding.strikedTv.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        // A base discount that is empty or exactly "0%" hides the badge. The clSmall layout adds a
        // "- " prefix, so "20%" shows as "- 20%", while the llEng layout shows the value as given.
        if (oldUi) {
            if (itemData.data.priceDetails.baseDiscount.length == 0 || itemData.data.priceDetails.baseDiscount == "0%") {
                binding.baseDiscountTvHindi
                    .makeGone()
            } else {
                binding.baseDiscountTvHindi
                    .setText("- " + itemData.data.priceDetails.baseDiscount)
                binding.baseDiscountTvHindi
                    .makeVisible()
            }
        } else {
            if (itemData.data.priceDetails.baseDiscount.length == 0 || itemData.data.priceDetails.baseDiscount == "0%") {
                binding.baseDiscountTv
                    .makeGone()
            } else {
                binding.baseDiscountTv
                    .setText(itemData.data.priceDetails.baseDiscount)
                binding.baseDiscountTv
                    .makeVisible()
            }
        }

        // The clSmall layout shows the per-item price text in tvPricePerUnit only when that text
        // is non-empty.
        if (oldUi) {
            if (itemData.data.priceDetails != null && itemData.data.priceDetails.perItemPriceText != null && itemData.data.priceDetails.perItemPriceText.length > 0) {
                binding.tvPricePerUnit.text =
                    itemData.data.priceDetails?.perItemPriceText
                binding.tvPricePerUnit
                    .makeVisible()
            } else {
                binding.tvPricePerUnit
                    .makeGone()
            }
        } else {
            // With a per-item price, the unit MRP row (tvMRPUnitText, tvMRPTextHindi,
            // strikedUnitTv) replaces the plain MRP row (tvMRPText, strikedTv); without one, the
            // plain row is shown. Both sets are toggled in each case, so a recycled holder
            // switches fully.
            if (itemData.data.priceDetails != null && itemData.data.priceDetails.perItemPriceText != null && itemData.data.priceDetails.perItemPriceText.length > 0) {
                binding.tvMRPUnitText
                    .setText(itemData.data.priceDetails?.perItemPriceText)
                binding.tvMRPUnitText
                    .makeVisible()
                binding.tvMRPText
                    .makeGone()
                binding.strikedTv
                    .makeGone()
                binding.tvMRPTextHindi
                    .makeVisible()
                binding.strikedUnitTv
                    .makeVisible()
            } else {
                binding.tvMRPUnitText
                    .makeGone()
                binding.tvMRPTextHindi
                    .makeGone()
                binding.strikedUnitTv
                    .makeGone()
                binding.tvMRPText
                    .makeVisible()
                binding.strikedTv
                    .makeVisible()
            }
            // An empty strikePrice then hides both MRP rows and sets rlOffer's minimum height to
            // R.dimen.value_4 in pixels. This runs after the per-unit block, so it overrides the
            // visibility set there.
            if (itemData.data.priceDetails.strikePrice != null && itemData.data.priceDetails.strikePrice.length == 0) {
                binding.tvMRPText
                    .setVisibility(View.GONE)
                binding.strikedTv
                    .makeGone()
                binding.rlOffer
                    .setMinHeight(itemView.getContext()?.getResources()?.getDimensionPixelSize(R.dimen.value_4)!!)
                binding.tvMRPTextHindi
                    .makeGone()
                binding.strikedUnitTv
                    .makeGone()
            }
        }
        // An empty coin discount hides both its text and its icon. Otherwise the icon is loaded
        // only when myloCoinIcon is non-empty, and is hidden when it is empty.
        if (itemData.data.priceDetails.myloCoinsDiscount.length == 0) {
            binding.coinDiscountTv
                .makeGone()
            binding.coinDiscountIv
                .makeGone()
        } else {
            binding.coinDiscountTv
                .makeVisible()
            binding.coinDiscountIv
                .makeVisible()
            binding.coinDiscountTv
                .setText(itemData.data.priceDetails.myloCoinsDiscount)
            if (itemData.data.priceDetails.myloCoinIcon.length > 0) {
                val context: Context? = binding.coinDiscountIv.getContext()
                // Glide shows ic_mylo_coin_new while loading and on failure, and
                // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image in the disk
                // cache.
                Glide.with((context)!!)
                    .load((itemData.data.priceDetails.myloCoinIcon))
                    .apply(
                        CommonUtils.createDefaultRequest()
                            .placeholder(R.drawable.ic_mylo_coin_new)
                            .centerInside()
                            .error(R.drawable.ic_mylo_coin_new)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    )
                    .into(binding.coinDiscountIv)
            } else {
                binding.coinDiscountIv
                    .makeGone()
            }
        }
        // The plus sign between the two discounts shows only when both baseDiscount and
        // myloCoinsDiscount are non-empty.
        if (itemData.data.priceDetails.baseDiscount.length == 0 || itemData.data.priceDetails.myloCoinsDiscount.length == 0) {
            binding.basePlusIv
                .makeGone()
        } else {
            binding.basePlusIv
                .makeVisible()
        }
        // This check runs after basePlusIv's visibility is set. When the plus is hidden but a coin
        // discount is shown, the coin text gets a 10dp left padding.
        if (!binding.basePlusIv.isVisible && itemData.data.priceDetails.myloCoinsDiscount.length > 0) {
            binding.coinDiscountTv
                .setPadding(10.dpToPx(), 0, 0, 0)
        }
        // A non-empty offer text is shown inside clLayout; an empty one hides the whole row.
        if (itemData.data.priceDetails.offerApplicable.length > 0) {
            binding.offerApplicable.setText(itemData.data.priceDetails.offerApplicable)
            binding.clLayout
                .makeVisible()
        } else {
            binding.clLayout
                .makeGone()
        }
        // isFromManualEntry shows the two discount loaders and llHindi; otherwise all three are
        // hidden.
        if (itemData.isFromManualEntry) {
            binding.baseDiscountTvLoader
                .makeVisible()
            binding.coinDiscountTvLoader
                .makeVisible()
            binding.llHindi
                .makeVisible()
        } else {
            binding.baseDiscountTvLoader
                .makeGone()
            binding.coinDiscountTvLoader
                .makeGone()
            binding.llHindi
                .makeGone()
        }
        // Called after the MRP-row blocks and after remoteData is refreshed, because it reads
        // remoteData and can hide tvMRPText again.
        handleInclusiveOfAllTaxesAndMRPText(itemData)
        // On every bind, imageView23 is shown and both the card container and its background
        // become clickable and focusable. clPriceDetails also gets the selector_mylo_bg foreground
        // as touch feedback.
        binding.imageView23
            .makeVisible()
        binding.clPriceDetails
            .setClickable(true)
        binding.clPriceDetails
            .setFocusable(true)
        binding.priceCardBackground
            .setClickable(true)
        binding.priceCardBackground
            .setFocusable(true)
        binding.clPriceDetails.setForeground(
            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                itemView.getContext()!!,
                R.drawable.selector_mylo_bg
            )
        )
        // The tap first posts a BundleWithKey tagged "viewed_price_detail_pdp" on the default
        // EventBus, with support_variable set to "mylo_coins_early_bird_savings", and then opens
        // the price-details sheet. The lambda captures this bind's itemData and fragmentManager,
        // and the next bind replaces it.
        binding.priceCardBackground
            .setOnClickListener {
                val bundle = StaticHelpers.bundleWithString(
                    "support_variable",
                    "mylo_coins_early_bird_savings"
                )
                val bundleWithKey =
                    BundleWithKey(bundle, "viewed_price_detail_pdp")
                org.greenrobot.eventbus.EventBus.getDefault().post(bundleWithKey)
                openBottomSheetDialog(
                    itemData.data.popUpData,
                    fragmentManager
                )
            }
        // Same steps as the listener on priceCardBackground, attached to the outer container; any
        // change to the event or the sheet has to be made in both.
        binding.clPriceDetails
            .setOnClickListener {
                val bundle = StaticHelpers.bundleWithString(
                    "support_variable",
                    "mylo_coins_early_bird_savings"
                )
                val bundleWithKey =
                    BundleWithKey(bundle, "viewed_price_detail_pdp")
                org.greenrobot.eventbus.EventBus.getDefault().post(bundleWithKey)
                openBottomSheetDialog(
                    itemData.data.popUpData,
                    fragmentManager
                )
            }
    }

    /**
     * Does nothing while remoteData is null. If visible is true and gstText is non-empty,
     * tvIncOfTaxNew shows gstText and tvIncOfTax is hidden; if visible is true but gstText is
     * empty, tvIncOfTax is shown; if visible is false or null, tvIncOfTax is hidden. Label texts
     * are then chosen by session language, and MRP labels are set last.
     */
    private fun handleInclusiveOfAllTaxesAndMRPText(data: PdpCardsData) {
        if (remoteData != null) {
            if (remoteData!!.inclusive_of_all_taxes?.visible == true) {
                val gstIncludedTexts: String? = data.data.priceDetails?.gstText
                if (gstIncludedTexts != null && gstIncludedTexts.length > 0) {
                    binding.tvIncOfTaxNew.text = gstIncludedTexts
                    binding.tvIncOfTaxNew.makeVisible()
                    binding.tvIncOfTax.makeGone()
                    // tvIncOfTaxHindi also gets gstText. The language block below keeps it only in
                    // a Hindi session that has a non-empty Hindi label.
                    binding.tvIncOfTaxHindi.text = gstIncludedTexts
                } else {
                    binding.tvIncOfTaxNew.makeGone()
                    binding.tvIncOfTax.makeVisible()
                }
            } else {
                binding.tvIncOfTax.makeGone()
            }
            // In a Hindi session with a non-empty Hindi label, tvIncOfTax shows that label, and
            // tvIncOfTaxHindi shows it too unless it already holds gstText. Every other case
            // writes the English label to both views.
            if (SessionManager2.getInstance(itemView.context).getLanguage() === Language.HINDI) {
                if (remoteData!!.inclusive_of_all_taxes != null && remoteData!!.inclusive_of_all_taxes?.hi != null && remoteData!!.inclusive_of_all_taxes?.hi?.text != null && remoteData!!.inclusive_of_all_taxes?.hi?.text!!
                        .length > 0
                ) {
                    if (remoteData!!.inclusive_of_all_taxes?.visible != true || data.data.priceDetails?.gstText.isNullOrEmpty()) {
                        binding.tvIncOfTaxHindi.text =
                            remoteData!!.inclusive_of_all_taxes?.hi?.text
                    }
                    binding.tvIncOfTax.text =
                        remoteData!!.inclusive_of_all_taxes?.hi?.text
                } else {
                    binding.tvIncOfTaxHindi.text =
                        remoteData!!.inclusive_of_all_taxes?.en?.text
                    binding.tvIncOfTax.text = remoteData!!.inclusive_of_all_taxes?.en?.text
                }
            } else {
                binding.tvIncOfTaxHindi.text =
                    remoteData!!.inclusive_of_all_taxes?.en?.text
                binding.tvIncOfTax.text = remoteData!!.inclusive_of_all_taxes?.en?.text
            }
            // When visible is true, both MRP text views get the Hindi text for a Hindi session
            // with a non-empty Hindi label, and the English text otherwise. When it is not
            // visible, only tvMRPText is hidden, which overrides bindView's earlier choice;
            // tvMRPTextHindi keeps its visibility.
            if (remoteData!!.mrp?.visible == true) {
                if (SessionManager2.getInstance(itemView.context).getLanguage() === Language.HINDI) {
                    if (remoteData!!.mrp?.hi != null && remoteData!!.mrp?.hi?.text != null && remoteData!!.mrp?.hi?.text!!
                            .length > 0
                    ) {
                        binding.tvMRPText.text = remoteData!!.mrp?.hi?.text
                        binding.tvMRPTextHindi.text = remoteData!!.mrp?.hi?.text
                    } else {
                        binding.tvMRPText.text = remoteData!!.mrp?.en?.text
                        binding.tvMRPTextHindi.text = remoteData!!.mrp?.en?.text
                    }
                } else {
                    binding.tvMRPText.text = remoteData!!.mrp?.en?.text
                    binding.tvMRPTextHindi.text = remoteData!!.mrp?.en?.text
                }
            } else {
                binding.tvMRPText.makeGone()
            }
        }
    }

    /**
     * Builds a new PriceDetailsBottomSheet on each tap and passes popupData under "popup_data".
     * putSerializable accepts it only because PdpPopUpData is Serializable. The sheet is shown
     * with the tag "tag_for_pdp_price_deatails".
     */
    private fun openBottomSheetDialog(popupData: PdpPopUpData, fragmentManager: FragmentManager) {
        val priceDetailsBottomSheet = PriceDetailsBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("popup_data", popupData)
        priceDetailsBottomSheet.arguments = bundle
        priceDetailsBottomSheet.show(fragmentManager, "tag_for_pdp_price_deatails")
    }

    // Only the text colour is applied; bgColor is not used.
    private fun setTimerTextAndBg(textColor: String?, bgColor: String?) {
        // A null or empty textColor leaves the digit colours unchanged. A malformed string throws
        // inside the try and is only reported to Crashlytics.
        if (textColor != null) {
            try {
                if (textColor.length > 0) {
                    // One parsed colour is applied to every digit cell, unit letter and separator
                    // of the llEng timer.
                    val color = Color.parseColor(textColor)
                    binding.dayTv1.setTextColor(color)
                    binding.dayTv2.setTextColor(color)
                    binding.dayText.setTextColor(color)
                    binding.dotTv1.setTextColor(color)
                    binding.hourTv1.setTextColor(color)
                    binding.hourTv2.setTextColor(color)
                    binding.hourText.setTextColor(color)
                    binding.dotTv2.setTextColor(color)
                    binding.minTv1.setTextColor(color)
                    binding.minTv2.setTextColor(color)
                    binding.minText.setTextColor(color)
                    binding.dotTv3.setTextColor(color)
                    binding.secTv1.setTextColor(color)
                    binding.secText.setTextColor(color)
                    binding.secTv2.setTextColor(color)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    // Only the text colour is applied; bgColor is not used.
    private fun setTimerTextAndBgHindi(textColor: String?, bgColor: String?) {
        // Same rule as setTimerTextAndBg, applied to the Hindi-suffixed timer views of the clSmall
        // layout.
        if (textColor != null) {
            try {
                if (textColor.length > 0) {
                    val color = Color.parseColor(textColor)
                    binding.dayTv1Hindi.setTextColor(color)
                    binding.dayTv2Hindi.setTextColor(color)
                    binding.dayTextHindi.setTextColor(color)
                    binding.dotTv1Hindi.setTextColor(color)
                    binding.hourTv1Hindi.setTextColor(color)
                    binding.hourTv2Hindi.setTextColor(color)
                    binding.hourTextHindi.setTextColor(color)
                    binding.dotTv2Hindi.setTextColor(color)
                    binding.minTv1Hindi.setTextColor(color)
                    binding.minTv2Hindi.setTextColor(color)
                    binding.minTextHindi.setTextColor(color)
                    binding.dotTv3Hindi.setTextColor(color)
                    binding.secTv1Hindi.setTextColor(color)
                    binding.secTextHindi.setTextColor(color)
                    binding.secTv2Hindi.setTextColor(color)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Empty body; the destroy callback changes nothing in this holder.
     */
    override fun onDestroyed() {}

    /**
     * Splits millis into whole days, then the hours, minutes and seconds left after removing the
     * larger units. Example: 90,061,000 gives days 1, hours 25-24=1, minutes 1501-1440-60=1 and
     * seconds 90061-86400-3600-60=1, so the display reads 01d 01h 01m.
     */
    fun updateTime(millis: Long) {
        val millisUntilFinished: Long = millis
        val days: Long = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours: Long =
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(days)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.DAYS.toMinutes(
            days
        ) - TimeUnit.HOURS.toMinutes(hours)
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.DAYS.toSeconds(
            days
        ) - TimeUnit.HOURS.toSeconds(
            hours
        ) - TimeUnit.MINUTES.toSeconds(minutes)
        // A single digit gets a leading "0" cell, so 7 days shows as 0 and 7; with no full day
        // left, the whole day group is hidden.
        if (days.toInt() > 0) {
            val daysRemaining = days.toString().toList()
            if (daysRemaining.size > 1) {
                binding.dayTv1.setText(daysRemaining[0].toString())
                binding.dayTv2.setText(daysRemaining[1].toString())
            } else {
                binding.dayTv1.setText("0")
                binding.dayTv2.setText(daysRemaining[0].toString())
            }
            binding.dayText.setText("d")
            binding.dayCl.makeVisible()
        } else {
            binding.dayCl.makeGone()
        }
        // Hours are always shown, even when zero, so a deal with 45 minutes left reads 00h 45m
        // followed by the seconds.
        val tensDigitsHours = hours.toString().toList()
        if (tensDigitsHours.size > 1) {
            binding.hourTv1.setText(tensDigitsHours[0].toString())
            binding.hourTv2.setText(tensDigitsHours[1].toString())
        } else {
            binding.hourTv1.setText("0")
            binding.hourTv2.setText(tensDigitsHours[0].toString())
        }
        binding.hourText.setText("h")
        binding.hourCl.makeVisible()
        val tensDigitsMinutes = minutes.toString().toList()
        if (tensDigitsMinutes.size > 1) {
            binding.minTv1.setText(tensDigitsMinutes[0].toString())
            binding.minTv2.setText(tensDigitsMinutes[1].toString())
        } else {
            binding.minTv1.setText("0")
            binding.minTv2.setText(tensDigitsMinutes[0].toString())
        }
        binding.minText.setText("m")
        binding.minCl.makeVisible()
        binding.dotTv3.makeVisible()
        // Seconds, and the dotTv3 separator before them, appear only in the final day; with a day
        // or more left the display stops at minutes.
        if (days.toInt() == 0) {
            val tensDigitsSeconds = seconds.toString().toList()
            if (tensDigitsSeconds.size > 1) {
                binding.secTv1.setText(tensDigitsSeconds[0].toString())
                binding.secTv2.setText(tensDigitsSeconds[1].toString())
            } else {
                binding.secTv1.setText("0")
                binding.secTv2.setText(tensDigitsSeconds[0].toString())
            }
            binding.secText.setText("s")
            binding.secCl.makeVisible()
        } else {
            binding.secCl.makeGone()
            binding.dotTv3.makeGone()
        }
    }

    /**
     * Same arithmetic and digit layout as updateTime, written to the Hindi-suffixed views of the
     * clSmall layout; the two methods have to change together to keep the format consistent.
     */
    fun updateTimeForHindi(millis: Long) {
        val millisUntilFinished: Long = millis
        val days: Long = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours: Long =
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(days)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.DAYS.toMinutes(
            days
        ) - TimeUnit.HOURS.toMinutes(hours)
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.DAYS.toSeconds(
            days
        ) - TimeUnit.HOURS.toSeconds(
            hours
        ) - TimeUnit.MINUTES.toSeconds(minutes)
        if (days.toInt() > 0) {
            val tensDigitsDays = days.toString().toList()
            if (tensDigitsDays.size > 1) {
                binding.dayTv1Hindi.setText(tensDigitsDays[0].toString())
                binding.dayTv2Hindi.setText(tensDigitsDays[1].toString())
            } else {
                binding.dayTv1Hindi.setText("0")
                binding.dayTv2Hindi.setText(tensDigitsDays[0].toString())
            }
            binding.dayTextHindi.setText("d")
            binding.dayClHindi.makeVisible()
        } else {
            binding.dayClHindi.makeGone()
        }
        val tensDigitsHours = hours.toString().toList()
        if (tensDigitsHours.size > 1) {
            binding.hourTv1Hindi.setText(tensDigitsHours[0].toString())
            binding.hourTv2Hindi.setText(tensDigitsHours[1].toString())
        } else {
            binding.hourTv1Hindi.setText("0")
            binding.hourTv2Hindi.setText(tensDigitsHours[0].toString())
        }
        binding.hourTextHindi.setText("h")
        binding.hourClHindi.makeVisible()
        val tensDigitsMinutes = minutes.toString().toList()
        if (tensDigitsMinutes.size > 1) {
            binding.minTv1Hindi.setText(tensDigitsMinutes[0].toString())
            binding.minTv2Hindi.setText(tensDigitsMinutes[1].toString())
        } else {
            binding.minTv1Hindi.setText("0")
            binding.minTv2Hindi.setText(tensDigitsMinutes[0].toString())
        }
        binding.minTextHindi.setText("m")
        binding.minClHindi.makeVisible()
        binding.dotTv3Hindi.makeVisible()
        // As in updateTime, seconds and dotTv3Hindi are hidden whenever at least one full day
        // remains.
        if (days.toInt() == 0) {
            val tensDigitsSeconds = seconds.toString().toList()
            if (tensDigitsSeconds.size > 1) {
                binding.secTv1Hindi.setText(tensDigitsSeconds[0].toString())
                binding.secTv2Hindi.setText(tensDigitsSeconds[1].toString())
            } else {
                binding.secTv1Hindi.setText("0")
                binding.secTv2Hindi.setText(tensDigitsSeconds[0].toString())
            }
            binding.secTextHindi.setText("s")
            binding.secClHindi.makeVisible()
        } else {
            binding.secClHindi.makeGone()
            binding.dotTv3Hindi.makeGone()
        }
    }
}
