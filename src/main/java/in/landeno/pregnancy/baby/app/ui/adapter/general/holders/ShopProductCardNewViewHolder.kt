/*
 * Binds one product card in a shop list from a ResponseGeneralData item. It chooses Hindi or
 * default-language text and images, sizes the card from the screen width, and shows or hides the
 * variant, free-shipping, CTA, combo, lock, promo-flag, lightning-deal and smart-liner sections.
 * Clicks on the card and on the CTA open deeplinks through openSectionCardDefaults and log
 * analytics events, and they can change fields on the shared data item and on EventsData. bindData
 * registers the holder as its own destroy listener. That lets onDestroyed cancel the countdown
 * started during binding and clear the Glide requests on the image views. updateTime renders a
 * remaining duration into separate digit views.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewProductCardShopNewBinding
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import extensions.loadDrawable
import app.support2.AppCallbacks
import extensions.createLeftRightGradient
import extensions.loadImage
import extensions.makeGone
import extensions.makeInvisible
import extensions.setGoldPriceText
import extensions.setStrikeThrough
import app.helpers3.CommonHelpers
import app.util3.AppHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.LighteningDealData
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.SmartLiner
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpAnimatorListener
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.callbacks8.TabPositionListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import extensions.dpToPx
import extensions.makeVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements DestroyListener so the base holder can tell it to release its deal timer and image
 * loads; all binding state lives in the generated view binding and in the two private fields near
 * the end.
 */
class ShopProductCardNewViewHolder(val binding: ViewProductCardShopNewBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    /**
     * Read only in the not-yet-added CTA path, where true suppresses the tick animation; this
     * class never sets it, so it stays false unless a caller changes it.
     */
    var goTocart : Boolean =false

    /**
     * Assigned from each bindData call; the click lambdas inside bindData capture the parameter of
     * the same name rather than this field.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Rebinds every section of a recycled card, so most sections set both their visible and hidden
     * states. Later steps override earlier ones: the start-margin layout replaces the compact
     * layout, the lock overlay replaces click listeners, and the featured-card block at the end
     * re-hides sections shown above.
     */
    fun bindData(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        cardIndex: Int,
        isLarge: Boolean,
        isTopStyle: Boolean,
        isCompact: Boolean,
        isFeatured: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        hasStartMargin: Boolean,
        isElevated: Boolean = false,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String
    ) {
        // Registers with the base holder's destroy hook before anything else, so a timer started
        // further down can be cancelled later.
        setOnDestroyListener(this)
        // Hindi gets smaller warranty and discount text and different top padding. setPadding
        // takes raw pixels, so Hindi uses 7 px above the strike price and 11 px above the
        // discount, and other languages use 9 px for both. Text sizes change only in the Hindi
        // branch.
        if (CommonHelpers.getAppComponentFor(itemView, SessionManager2) == Language.HINDI) {
            binding.warrantyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.appCompatTextView7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            binding.appCompatTextView1.setPadding(0, 7, 0, 0)
            binding.appCompatTextView7.setPadding(0, 11, 0, 0)
        } else {
            binding.appCompatTextView1.setPadding(0, 9, 0, 0)
            binding.appCompatTextView7.setPadding(0, 9, 0, 0)
        }

        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        // CardView radius is in pixels; the rounded corner is set only for featured new-product
        // cards and is not reset for other items.
        if (responseGeneralData.isNewProductFeatureCard == true) {
            binding.couponCard.radius = 15f
        }
        // Applies the strike-through style to the old-price view before its text is assigned
        // below.
        setStrikeThrough(binding.appCompatTextView1)

        // Any exception in the text, image or star binding is recorded. The rest of this block is
        // skipped, but binding continues after the catch.
        try {
            // The Hindi branch needs both a Hindi session language and a non-empty Hindi image. A
            // Hindi user whose item has no imageHi sees default-language name, discount and
            // subscript. Price, strike price and star rating come from the same fields in both
            // branches.
            if (SessionManager2.getInstance(itemView.context)
                    .getLanguage() == Language.HINDI && !responseGeneralData.imageHi.isNullOrEmpty()
            ) {
                responseGeneralData.imageHi?.let { loadProductImage(itemView, it) }

                responseGeneralData.discountHi?.let {
                    setGoldPriceText(
                        it,
                        binding.appCompatTextView7,
                        itemView.context
                    )
                }

                // Runs after the discount text is set and decides whether the strike price, the
                // discount and view1 are visible at all.
                discountHandleNew(responseGeneralData)
                binding.codTv.text = responseGeneralData.nameHi
                binding.subtitleTv.text = responseGeneralData.price
                binding.appCompatTextView1.text = responseGeneralData.strikePrice
                binding.dimensionTv.text = responseGeneralData.starRatingSubScriptHi
                binding.couponText.text = responseGeneralData.starRating
            } else {
                responseGeneralData.image?.let { loadProductImage(itemView, it) }
                responseGeneralData.discount?.let {
                    setGoldPriceText(
                        it,
                        binding.appCompatTextView7,
                        itemView.context
                    )
                }
                discountHandleNew(responseGeneralData)
                binding.codTv.text = responseGeneralData.name
                binding.subtitleTv.text = responseGeneralData.price
                binding.appCompatTextView1.text = responseGeneralData.strikePrice
                // The subscript is written only when it is non-null, so a recycled view keeps its
                // previous subscript text otherwise.
                responseGeneralData.starRatingSubScript?.also {
                    binding.dimensionTv.text = responseGeneralData.starRatingSubScript
                }
                binding.couponText.text = responseGeneralData.starRating
            }
            // The nickname row is shown only when the nickname is non-empty. ratingTv is made
            // visible even when clinicText is empty, in which case it keeps whatever text it
            // already had. Non-clinic items hide all three views.
            if (responseGeneralData.isClinic == true) {
                if (responseGeneralData.nickname != null && responseGeneralData.nickname!!.isNotEmpty()) {
                    binding.emiTv.text = responseGeneralData.nickname
                    binding.extraLayout2.visibility = View.VISIBLE
                    binding.emiTv.visibility = View.VISIBLE
                }
                if (responseGeneralData.clinicText != null && responseGeneralData.clinicText!!.isNotEmpty()) {
                    binding.ratingTv.text =
                        responseGeneralData.clinicText
                }
                binding.ratingTv.visibility = View.VISIBLE
            } else {
                binding.extraLayout2.visibility = View.GONE
                binding.emiTv.visibility = View.GONE
                binding.ratingTv.visibility = View.GONE
            }

            // Loads a local star drawable into arrowIcon, center-inside and circle-cropped, with
            // its decoded resource cached on disk.
            Glide.with(itemView.context).load(R.drawable.ic_filled_star)
                .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside().circleCrop())
                .into(binding.arrowIcon)
        } catch (e: Exception) {
            // Reports the failure to Crashlytics instead of crashing the list.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Left gap before a compact card; it drops to value_3 for the new product UI.
        var defaultSpacing = itemView.resources.getDimension(R.dimen.value_6).toInt()
        val screenWidth = SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)

        if (isCompact) {
            // Assignments override in order: the base compact width, then the new-UI width, then
            // 42% of the screen for featured new-UI cards, then 72% for LARGE items whatever the
            // other flags say. On a 1080 px screen a featured card is (1080*0.42).toInt() = 453
            // px, and a LARGE one is 777 px.
            var width: Int = CommonHelpers.offsetDivide(25, CommonHelpers.offsetRemainder(6, 7, screenWidth), 2)
            if (responseGeneralData.showNewProductUI == true) {
                width = CommonHelpers.offsetDivide(25, screenWidth - 6.dpToPx(), 2)
                defaultSpacing = itemView.resources.getDimension(R.dimen.value_3).toInt()
            }
            if (responseGeneralData.showNewProductUI == true && responseGeneralData.isNewProductFeatureCard == true) {
                width =
                    (screenWidth * 0.42).toInt()
                defaultSpacing = itemView.resources.getDimension(R.dimen.value_3).toInt()
            }
            if (responseGeneralData.itemSize != null && responseGeneralData.itemSize == "LARGE") {
                width =
                    (screenWidth * 0.72f).toInt()
            }

            // The width and the left margin go onto LinearLayout params; the height wraps the
            // content.
            val param = LinearLayout.LayoutParams(
                width, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            param.setMargins(defaultSpacing, 0, 0, 0)
            binding.couponCard.layoutParams = param

            // The session value is written only while it is not positive, so the first compact
            // card in a horizontal-video row to finish layout sets it for later cards.
            if (responseGeneralData.isMultipleHorizontalVideo == true
                && SessionManager2.getInstance(itemView.context)
                    .horizontalVideoHeight <= 0
            ) {
                // Remember the laid-out card height once for rows of horizontal videos
                binding.detailLayout.post {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        180f,
                        itemView.context.resources.displayMetrics
                    )
                    // post runs after layout, so detailLayout has a measured height. The stored
                    // value adds the card width, for example 300 + 453 = 753 px.
                    val cardHeight = binding.detailLayout.height + width
                    SessionManager2.getInstance(itemView.context).horizontalVideoHeight = cardHeight
                }
            }

        } else {
            // Non-compact cards fill the parent's width and keep their default margins.
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.couponCard.layoutParams = param
        }

        // Runs after the compact branch and replaces its params with RelativeLayout params, using
        // the new-UI width and a value_4 left margin. The banner image is also stretched to full
        // width.
        if (hasStartMargin) {
            val defaultMargin = itemView.resources.getDimension(R.dimen.value_4).toInt()
            val width: Int = CommonHelpers.offsetDivide(25, screenWidth - 6.dpToPx(), 2)
            val param = RelativeLayout.LayoutParams(
                width, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            param.setMargins(defaultMargin, 0, 0, 0)
            binding.couponCard.layoutParams = param
            val param2 = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.imageView5.layoutParams = param2

        }

        // Exactly two variants fill both variant rows and the divider view2. Exactly one fills
        // only the first row and hides the second icon, the text and the divider. A null list, an
        // empty list or one with more than two entries hides the whole row. An empty icon string
        // hides that icon.
        if (responseGeneralData.productSnipitVariants != null && responseGeneralData.productSnipitVariants!!.size > 0) {
            if (responseGeneralData.productSnipitVariants!!.size == 2) {
                binding.linearLayout7.makeVisible()

                if (responseGeneralData.productSnipitVariants!![0].icon.length > 0) {
                    binding.imageView3.loadImage(responseGeneralData.productSnipitVariants!![0].icon)
                    binding.imageView3.makeVisible()
                } else {
                    binding.imageView3.makeGone()
                }
                binding.noteTv.text = PdpUtils.getProductVariant(responseGeneralData, 0).text
                binding.view2.makeVisible()
                if (responseGeneralData.productSnipitVariants!![1].icon.length > 0) {
                    binding.imageView2.loadImage(responseGeneralData.productSnipitVariants!![1].icon)
                    binding.imageView2.makeVisible()
                } else {
                    binding.imageView2.makeGone()
                }
                binding.appCompatTextView23.makeVisible()
                binding.appCompatTextView23.text = PdpUtils.getProductVariant(responseGeneralData, 1).text

                val param = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                param.setMargins((-1).dpToPx(), 0, 0, 0)
            } else if (responseGeneralData.productSnipitVariants!!.size == 1) {
                binding.linearLayout7.makeVisible()

                if (responseGeneralData.productSnipitVariants!![0].icon.length > 0) {
                    binding.imageView3.loadImage(responseGeneralData.productSnipitVariants!![0].icon)
                    binding.imageView3.makeVisible()
                } else {
                    binding.imageView3.makeGone()
                }
                binding.noteTv.text = PdpUtils.getProductVariant(responseGeneralData, 0).text

                binding.view2.makeGone()

                val param = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                param.setMargins((-1).dpToPx(), 0, 0, 0)
                binding.appCompatTextView23.makeGone()
                binding.imageView2.makeGone()
            } else {
                binding.linearLayout7.makeGone()
            }
        } else {
            binding.linearLayout7.makeGone()
        }
        // Missing shipping data makes the row invisible, so its space is kept. Items opened from a
        // topic, or bound in TopicFilterDetailActivity, remove the row entirely even when shipping
        // data exists.
        if (responseGeneralData.freeShippingData != null) {
            binding.linearLayout2.makeVisible()
            binding.imageView1.loadImage(responseGeneralData.freeShippingData?.icon)
            binding.warrantyTv.text = responseGeneralData.freeShippingData?.text

            if (eventsData.isFromTopic || className == "TopicFilterDetailActivity") {
                binding.linearLayout2.makeGone()
            }
        } else {
            binding.linearLayout2.makeInvisible()
        }

        // An item with neither name nor price is drawn as a banner. The details block is removed
        // and imageView5 shows the banner image, with Hindi chosen by the same rule as the product
        // image. Elevation is 0 unless the caller passes isElevated or the item has cardView true,
        // in which case it is 2 dp.
        if (responseGeneralData.name == null && responseGeneralData.price == null) {
            binding.relativeLayout.makeGone()

            if (CommonHelpers.getAppComponentFor(
                    itemView,
                    SessionManager2
                ) == Language.HINDI && !responseGeneralData.imageHi.isNullOrEmpty()
            ) {
                responseGeneralData.imageHi?.let { loadBannerImage(itemView, it) }
            } else {
                responseGeneralData.image?.let {
                    loadBannerImage(
                        itemView,
                        it
                    )
                }
            }
            binding.imageView5.makeVisible()
            if ((!isElevated) && (responseGeneralData.cardView != true)) {
                binding.couponCard.cardElevation = 0.dpToPx().toFloat()
            } else {
                binding.couponCard.cardElevation = 2.dpToPx().toFloat()
            }

        }

        // A pressed-state foreground is set only for a non-null, non-zero deeplink; otherwise it
        // is cleared so a recycled card loses it.
        if (responseGeneralData.deeplink != null) {

            if (responseGeneralData.deeplink != 0) {
                binding.couponCard.foreground =
                    loadDrawable(itemView.context, R.drawable.selector_mylo_bg)
            } else {
                binding.couponCard.foreground = null
            }
        } else {
            binding.couponCard.foreground = null
        }

        // Category-page clicks rewrite the shared eventsData.queryParams, stripping any old sm and
        // si values before appending the current ones. With "&a=1&sm=12&si=99", section "7" and
        // deeplinkValue "45", the string becomes "&a=1&si=99", then "&a=1&si=99&sm=7", then
        // "&a=1&sm=7", and finally "&a=1&sm=7&si=45". Repeated clicks therefore do not pile up
        // parameters.
        binding.couponCard.setOnClickListener {
            try {
                if (eventsData.isFromCategoryPage) {
                    if (eventsData.queryParams.contains("&sm=")) {
                        eventsData.queryParams = removeSmQueryParam(eventsData.queryParams)
                    }
                    if (sectionId.isNotEmpty()) {
                        eventsData.queryParams = eventsData.queryParams + "&sm=" + sectionId
                    }
                    if (eventsData.queryParams.contains("&si=")) {
                        eventsData.queryParams = removeSkuIdQueryParam(eventsData.queryParams)
                    }
                    if (!responseGeneralData.deeplinkValue.isNullOrEmpty()) {
                        eventsData.queryParams =
                            eventsData.queryParams + "&si=" + responseGeneralData.deeplinkValue
                    }
                }
                // A null deeplink becomes 0, and a null value or query becomes an empty string,
                // before navigation.
                openSectionCardDefaults(
                    itemView.context,
                    responseGeneralData.deeplink ?: 0,
                    responseGeneralData.deeplinkValue ?: "",
                    responseGeneralData.queryParam ?: "",
                    responseGeneralData,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    cardIndex,
                    isFeatured,
                    eventsData,
                    viewPagerListener,
                    parentKey
                )
                // select_item is logged only for deeplink 92, after navigation has started. The
                // cast throws if the helper is not an AnalyticsTracker, and the surrounding catch
                // records that.
                if ((responseGeneralData.deeplink ?: 0) == 92) {
                    val bundle = Bundle()
                    bundle.putString("item_list_id", responseGeneralData.deeplinkValue ?: "")
                    bundle.putString("item_list_name", responseGeneralData.name ?: "")
                    (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("select_item", bundle)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // The CTA area appears when the item asks for it, or on the order_summary and cart
        // screens. Only an explicit out-of-stock true makes it invisible; null counts as in stock.
        if (responseGeneralData.showCta == true || screenName == "order_summary" || screenName == "cart") {
            if (responseGeneralData.isProductOutOfStock != null) {
                if (responseGeneralData.isProductOutOfStock!!) {
                    binding.constraintLayout2.makeInvisible()
                } else {
                    binding.constraintLayout2.makeVisible()
                }
            } else {
                binding.constraintLayout2.makeVisible()
            }

            // The label comes from ctaNotAdded or ctaAdded in the session language. The not-added
            // state uses the hollow background and the added state the filled one, each with its
            // own text color. Both states leave the CTA clickable.
            if (responseGeneralData.addedToCart != true) {
                if (CommonHelpers.getAppComponentFor(
                        itemView,
                        SessionManager2
                    ) == Language.HINDI
                ) binding.textView4.text = responseGeneralData.ctaNotAdded?.textHi
                else binding.textView4.text = responseGeneralData.ctaNotAdded?.text
                binding.textView4.setTextColor(Color.parseColor("#ef4e5e"))
                binding.textView4.background =
                    loadDrawable(itemView.context, R.drawable.bg_round_hollow_radius_4dp)
                binding.textView4.isClickable = true
                binding.textView4.isEnabled = true

                binding.constraintLayout2.isClickable = true
            } else {
                if (CommonHelpers.getAppComponentFor(
                        itemView,
                        SessionManager2
                    ) == Language.HINDI
                ) binding.textView4.text = responseGeneralData.ctaAdded?.textHi
                else binding.textView4.text = responseGeneralData.ctaAdded?.text
                binding.textView4.setTextColor(Color.parseColor("#ffffff"))
                binding.textView4.background =
                    loadDrawable(itemView.context, R.drawable.bg_red_round_radius_4dp)
                binding.constraintLayout2.isClickable = true
                binding.textView4.isClickable = true
                binding.textView4.isEnabled = true
            }
        } else {
            binding.constraintLayout2.makeGone()
        }

        // The combo strip starts its shimmer and may take a custom background. Color.parseColor
        // throws on a malformed string, and the catch then hides the strip. Savings text is parsed
        // as HTML, but only when the default-language savings is non-empty; Hindi falls back to an
        // empty string.
        if (responseGeneralData.showComboStrip == true) {
            try {
                binding.shimmerTop.startShimmer()
                binding.shimmerTop.visibility = View.VISIBLE
                if (!responseGeneralData.comboOfferBackground.isNullOrEmpty()) {
                    binding.shimmerTop.setBackgroundColor(
                        Color.parseColor(
                            responseGeneralData.comboOfferBackground
                        )
                    )
                }
                if (responseGeneralData.comboSavings != null && responseGeneralData.comboSavings!!.isNotEmpty()) {
                    if (SessionManager2.getInstance(itemView.context)
                            .getLanguage() == Language.HINDI
                    ) {

                        binding.discountTv.text = Html.fromHtml(
                            responseGeneralData.comboSavingsHi ?: ""
                        )
                    } else {
                        binding.discountTv.text =
                            Html.fromHtml(responseGeneralData.comboSavings)
                    }
                }
            } catch (e: Exception) {
                binding.shimmerTop.visibility = View.GONE
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            binding.shimmerTop.visibility = View.GONE
        }

        // Every CTA tap marks the item and saves a non-empty coupon code in app preferences before
        // branching on the added state.
        binding.textView4.setOnClickListener {
            responseGeneralData.isSizeChartCtaClicked = true
            if (!responseGeneralData.couponCode.isNullOrEmpty()) {
                (sharedPreferencesUtil as AppPreferences).setCoupon(responseGeneralData.couponCode)
            }

            // For an item already in the cart, the card's deeplink is swapped for the ctaAdded
            // target, the app navigates, and the original is restored. A later card click then
            // still opens the card's own target. The deeplink is copied even when
            // ctaAdded.deeplink is null, but the value is replaced only when the new one is
            // non-null.
            if (responseGeneralData.addedToCart == true) {
                val previousDeeplink = responseGeneralData.deeplink
                val previousDeeplinkValue = responseGeneralData.deeplinkValue
                responseGeneralData.ctaAdded?.also { responseGeneralData.deeplink = it.deeplink }
                responseGeneralData.ctaAdded?.deeplinkValue?.also { responseGeneralData.deeplinkValue = it }
                // Deeplink 80 logs clicked_add_to_cart with the screen, section, product and
                // parent keys. It also logs go_to_cart with INR currency and a one-item array
                // holding the product name.
                if (responseGeneralData.deeplink != null && responseGeneralData.deeplink == 80) {
                    val bundle = Bundle()
                    bundle.putString("cta", responseGeneralData.ctaAdded?.text)
                    bundle.putString("screen_name", screenName)
                    bundle.putString("section_name", sectionName)
                    bundle.putString("card_name", responseGeneralData.name)
                    bundle.putString("product_id", responseGeneralData.id)
                    bundle.putString("deeplink", responseGeneralData.deeplink.toString())
                    bundle.putString("parent", parentKey)
                    (firebaseAnalyticsUtil as AnalyticsTracker).apply { logEvent("clicked_add_to_cart", bundle) }

                    try {
                        val goToCartBundle = Bundle()
                        goToCartBundle.putString("currency", "INR")
                        val items = Bundle()
                        items.putString("item_name", responseGeneralData.name)
                        goToCartBundle.putParcelableArray("items", arrayOf(items))
                        (firebaseAnalyticsUtil as AnalyticsTracker).apply {
                            logEvent(
                                "go_to_cart",
                                goToCartBundle
                            )
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                openSectionCardDefaults(
                    itemView.context,
                    responseGeneralData.deeplink ?: 0,
                    responseGeneralData.deeplinkValue ?: "",
                    responseGeneralData.queryParam ?: "",
                    responseGeneralData,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    cardIndex,
                    isFeatured,
                    eventsData,
                    viewPagerListener,
                    parentKey
                )

                responseGeneralData.deeplink = previousDeeplink
                responseGeneralData.deeplinkValue = previousDeeplinkValue
            } else {
                // The EventBus post runs 700 ms later on the main looper and only for
                // PdpActivityNew. It is not cancelled if the holder is rebound or destroyed in
                // between.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (className == "PdpActivityNew") {
                        val appCallbacks = AppCallbacks()
                        EventBus.getDefault().post(appCallbacks)
                    }
                }, 700)

                if (responseGeneralData.deeplink != null) {
                }

                // Unless the item is fashion-first, addedToCart becomes true, so the next bind
                // shows the added styling. The tick animation is skipped on order_summary, on
                // cart, and when goTocart is set.
                if (responseGeneralData.isFashionFirst != true) {
                    if (screenName != "order_summary" && screenName != "cart" && !goTocart)
                        animationForTick(responseGeneralData, itemView.context)

                    responseGeneralData.addedToCart = true
                }

                // The add-to-cart event uses the not-added CTA label. For fashion-first items the
                // deeplink in the bundle is the card's own deeplink.
                val bundle = Bundle()
                bundle.putString("cta", responseGeneralData.ctaNotAdded?.text)
                bundle.putString("screen_name", screenName)
                bundle.putString("section_name", sectionName)
                bundle.putString("card_name", responseGeneralData.name)
                bundle.putString("product_id", responseGeneralData.id)
                bundle.putString("deeplink", responseGeneralData.deeplink.toString())
                bundle.putString("parent", parentKey)
                (firebaseAnalyticsUtil as AnalyticsTracker).apply { logEvent("clicked_add_to_cart", bundle) }

                if (eventsData.screenName == "hospital_bag") {
                    (firebaseAnalyticsUtil as AnalyticsTracker).trackToolSuccessAction("Hospital Bag", "added_to_cart")
                }

                try {
                    // Keeps only the digits of the price string, so "₹1,299" becomes "1299" before
                    // it is passed to the add-to-cart tracker.
                    val tmpPrice = responseGeneralData.price?.filter { it.isDigit() }
                    (firebaseAnalyticsUtil as AnalyticsTracker).apply { trackAddToCart(responseGeneralData.name, tmpPrice) }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }


                // Sets the CTA label on the shared EventsData before the navigation call that
                // receives it.
                eventsData.ctaText = responseGeneralData.ctaNotAdded?.text ?: ""

                // Navigates only when the not-added CTA has both a deeplink and a value, and
                // passes an extra true argument that the card-click path does not pass.
                if (responseGeneralData.ctaNotAdded?.deeplink != null && responseGeneralData.ctaNotAdded?.deeplinkValue != null) {
                    openSectionCardDefaults(
                        itemView.context,
                        responseGeneralData.ctaNotAdded?.deeplink ?: 0,
                        responseGeneralData.ctaNotAdded?.deeplinkValue ?: "",
                        responseGeneralData.queryParam ?: "",
                        responseGeneralData,
                        position,
                        screenName,
                        sectionName,
                        sectionId,
                        cardIndex,
                        isFeatured,
                        eventsData,
                        viewPagerListener,
                        parentKey,
                        true
                    )
                }

                // Writes the string "true" to the refresh-cart preference when bound inside
                // BogoL2Activity.
                if (className == "BogoL2Activity" && sharedPreferencesUtil != null) {
                    (sharedPreferencesUtil as AppPreferences).setRefreshCartData("true")
                }
            }

            // Bundle items also record that their add-to-cart CTA was tapped, whichever branch
            // ran.
            if (responseGeneralData.isBundle == true) responseGeneralData.isBundleAddtoCartCtaClicked = true
        }

        // A locked item with non-empty lockedText shows both overlays and the HTML-converted lock
        // text. The listeners below replace the card and CTA listeners set earlier, so every tap
        // shows the locked toast. This block must stay after those listeners to keep that effect.
        if (responseGeneralData.isLocked == true && responseGeneralData.lockedText?.isNotEmpty() == true) {
            binding.constraintLayout1.makeVisible()
            binding.constraintLayout3.makeVisible()
            binding.weightTv.text = AppHelpers.fromHtmlCompat(63, responseGeneralData.lockedText ?: "")
            binding.textView4.setTextColor(Color.parseColor("#ef4e5e"))
            binding.textView4.background =
                loadDrawable(itemView.context, R.drawable.bg_round_hollow_radius_4dp)
            binding.constraintLayout3.setOnClickListener(View.OnClickListener {
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView,
                    R.string.toast_locked_product,
                    0
                )
            })
            binding.couponCard.setOnClickListener(View.OnClickListener {
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView,
                    R.string.toast_locked_product,
                    0
                )
            })
            binding.textView4.setOnClickListener(View.OnClickListener {
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView,
                    R.string.toast_locked_product,
                    0
                )
            })
        } else {
            binding.constraintLayout1.makeGone()
            binding.constraintLayout3.makeGone()
        }

        // One badge area is shared by a running lightning deal and a static text flag. The flag
        // shows only when no deal is running.
        val textFlag: ProdFlagData? = responseGeneralData.textFlag
        val lightningDealData: LighteningDealData? = responseGeneralData.lightningDealData

        // The current time is formatted and reparsed with the same pattern so that both instants
        // are read the same way. The difference is in milliseconds: an end time two hours ahead
        // gives 7,200,000.
        if (lightningDealData?.endTime != null && lightningDealData.endTime!!.isNotEmpty()) {
            try {
                binding.labelTv.text = lightningDealData.text
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val c: Calendar = Calendar.getInstance()

                val strDate: Date? = simpleDateFormat.parse(simpleDateFormat.format(c.time))
                val strDate1: Date? = simpleDateFormat.parse(lightningDealData.endTime)

                timeInSeconds = strDate1!!.time - strDate!!.time

                // Cancels the timer from an earlier bind of this recycled holder so that two
                // countdowns never update the same views.
                if (countDownTimer != null) countDownTimer?.cancel()

                // A positive remaining time shows the deal strip, applies the colors only when
                // both colors are present, and starts a countdown built with this holder, the
                // remaining milliseconds and 3. An expired or past deal hides the strip and falls
                // back to the text flag.
                if (timeInSeconds > 0) {
                    binding.shimmerLayout2.makeVisible()

                    lightningDealData.bgColor?.also { bgColor ->
                        lightningDealData.textColor?.also { textColor ->
                            setTimerTextAndBg(
                                textColor,
                                bgColor
                            )
                        }
                    }

                    countDownTimer = PregnancyCountdownTimer(
                        this,
                        timeInSeconds,
                        3
                    ).start()
                } else {

                    binding.shimmerLayout2.makeGone()

                    if (textFlag != null) {

                        // The Hindi flag text is used when the session language is Hindi. A null
                        // or empty text hides both the flag and its shimmer.
                        val promoText: String? =
                            if (SessionManager2.getInstance(itemView.context)
                                    .getLanguage() == Language.HINDI
                            ) textFlag.textHi else textFlag.text
                        if (promoText != null && promoText.isNotEmpty()) {
                            binding.textView3.text = promoText

                            // The existing background is recolored in place according to its
                            // drawable type; any other drawable type keeps its color. A bad color
                            // string throws here and is caught by the deal's catch block.
                            if (textFlag.bgColor.length > 0) {
                                var background = binding.textView3.background
                                when (background) {
                                    is ShapeDrawable -> {
                                        background.paint.color =
                                            Color.parseColor(textFlag.bgColor)
                                    }
                                    is GradientDrawable -> {
                                        background.setColor(Color.parseColor(textFlag.bgColor))
                                    }
                                    is ColorDrawable -> {
                                        background.color = Color.parseColor(textFlag.bgColor)
                                    }
                                }
                            }
                            if (textFlag.textColor.length > 0) {
                                binding.textView3.setTextColor(Color.parseColor(textFlag.textColor))
                            }

                            binding.textView3.makeVisible()
                            binding.shimmerLayout5.makeVisible()
                        } else {
                            binding.textView3.makeGone()
                            binding.shimmerLayout5.makeGone()
                        }
                    } else {
                        binding.textView3.makeGone()
                        binding.shimmerLayout5.makeGone()
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            // With no deal end time, the same flag logic runs outside any try, so a parseColor
            // failure here propagates out of bindData.
            binding.shimmerLayout2.makeGone()
            if (textFlag != null) {
                val promoText: String? =
                    if (CommonHelpers.getAppComponentFor(
                            itemView,
                            SessionManager2
                        ) == Language.HINDI
                    ) textFlag.textHi else textFlag.text
                if (promoText != null && promoText.isNotEmpty()) {
                    binding.textView3.text = promoText

                    if (textFlag.bgColor.length > 0) {
                        var background = binding.textView3.background
                        when (background) {
                            is ShapeDrawable -> {
                                background.paint.color = Color.parseColor(textFlag.bgColor)
                            }
                            is GradientDrawable -> {
                                background.setColor(Color.parseColor(textFlag.bgColor))
                            }
                            is ColorDrawable -> {
                                background.color = Color.parseColor(textFlag.bgColor)
                            }
                        }
                    }
                    if (textFlag.textColor.length > 0) {
                        binding.textView3.setTextColor(Color.parseColor(textFlag.textColor))
                    }

                    binding.textView3.makeVisible()
                    binding.shimmerLayout5.makeVisible()
                } else {
                    binding.textView3.makeGone()
                    binding.shimmerLayout5.makeGone()
                }
            } else {
                binding.textView3.makeGone()
                binding.shimmerLayout5.makeGone()
            }
        }

        // A single gradient entry paints tagLayout a solid color. Otherwise smartLinerBg gets a
        // left-to-right gradient from the list, or from the two default colors when the list is
        // null or empty.
        if (responseGeneralData.smartLiner != null) {
            val smartLiner: SmartLiner? =
                responseGeneralData.smartLiner

            val defaultGradients = ArrayList<String>()
            defaultGradients.add("#63b0a8")
            defaultGradients.add("#abc9c6")
            if (smartLiner?.gradientList != null && smartLiner.gradientList.size == 1)
                binding.tagLayout.setBackgroundColor(Color.parseColor(smartLiner.gradientList[0]))
            else binding.smartLinerBg.background = createLeftRightGradient(
                if (smartLiner?.gradientList != null && smartLiner.gradientList.size > 0) smartLiner.gradientList
                else defaultGradients
            )

            // Heading and subheading come from the Hindi or default fields, and null values clear
            // the text.
            if (CommonHelpers.getAppComponentFor(
                    itemView,
                    SessionManager2
                ) == Language.HINDI
            ) binding.importTv.text = smartLiner?.smartLinerHeadingHi
            else binding.importTv.text = smartLiner?.smartLinerHeading

            if (CommonHelpers.getAppComponentFor(
                    itemView,
                    SessionManager2
                ) == Language.HINDI
            ) binding.careTv.text = smartLiner?.smartLinerSubHeadingHi
            else binding.careTv.text = smartLiner?.smartLinerSubHeading

            // When a text color is given it applies to both lines; an empty or null color leaves
            // the current colors untouched.
            if (!smartLiner?.smartLinerTextColor.isNullOrEmpty()) {
                binding.importTv.setTextColor(Color.parseColor(smartLiner?.smartLinerTextColor ?: ""))
                binding.careTv.setTextColor(Color.parseColor(smartLiner?.smartLinerTextColor ?: ""))
            }

            binding.shimmerLayout3.makeVisible()

        } else {
            binding.shimmerLayout3.makeGone()
        }
        // The detail height is chosen by precedence. shortenCardHeight gives text_130 with exactly
        // two name lines. Otherwise showCta gives text_262 for LARGE items and text_232 for the
        // rest. Otherwise a featured card gives text_130 and a name height of text_35. Everything
        // else gets text_180.
        val shortenCardHeight: Boolean? = responseGeneralData.shortenCardHeight
        val showCta: Boolean? = responseGeneralData.showCta
        if (shortenCardHeight != null && shortenCardHeight) {
            val height: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_130)
            val params: ViewGroup.LayoutParams = binding.detailLayout.layoutParams
            params.height = height
            binding.detailLayout.layoutParams = params

            binding.codTv.minLines = 2
            binding.codTv.maxLines = 2

        } else if (showCta != null && showCta) {
            if (responseGeneralData.itemSize != null && responseGeneralData.itemSize == "LARGE") {
                val height = itemView.resources.getDimensionPixelSize(R.dimen.text_262)
                val params: ViewGroup.LayoutParams = binding.detailLayout.layoutParams
                params.height = height
                binding.detailLayout.layoutParams = params
                binding.codTv.minLines = 2
            } else {
                val height = itemView.resources.getDimensionPixelSize(R.dimen.text_232)
                val params: ViewGroup.LayoutParams = binding.detailLayout.layoutParams
                params.height = height
                binding.detailLayout.layoutParams = params
                binding.codTv.minLines = 2
            }
        } else if (responseGeneralData.isNewProductFeatureCard == true) {
            val height: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_130)
            val params: ViewGroup.LayoutParams = binding.detailLayout.layoutParams
            params.height = height
            binding.detailLayout.layoutParams = params
            val customLayoutParam: ViewGroup.LayoutParams = binding.codTv.layoutParams
            customLayoutParam.height = itemView.resources.getDimensionPixelSize(R.dimen.text_35)
            binding.codTv.minLines = 2
        } else {
            val height: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_180)
            val params: ViewGroup.LayoutParams = binding.detailLayout.layoutParams
            params.height = height
            binding.detailLayout.layoutParams = params
        }

        // Runs last, so a featured new-product card hides the variant, shipping, linearLayout5 and
        // smart-liner rows even if they were shown above. Its smart liner instead colors
        // actionLayout with the same single-color or gradient rule and shows productFeature text.
        if (responseGeneralData.isNewProductFeatureCard == true) {
            binding.linearLayout7.makeGone()
            binding.linearLayout5.makeGone()
            binding.linearLayout2.makeGone()
            binding.shimmerLayout3.makeGone()
            if (responseGeneralData.smartLiner != null) {
                val smartLiner: SmartLiner? =
                    responseGeneralData.smartLiner

                val defaultGradients = ArrayList<String>()
                defaultGradients.add("#63b0a8")
                defaultGradients.add("#abc9c6")
                if (smartLiner?.gradientList != null && smartLiner.gradientList.size == 1)
                    binding.actionLayout.setBackgroundColor(Color.parseColor(smartLiner.gradientList[0]))
                else binding.actionLayout.background = createLeftRightGradient(
                    if (smartLiner?.gradientList != null && smartLiner.gradientList.size > 0) smartLiner.gradientList
                    else defaultGradients
                )
                binding.packTv.text = responseGeneralData.productFeature ?: ""
                if (!smartLiner?.smartLinerTextColor.isNullOrEmpty()) {
                    binding.packTv.setTextColor(Color.parseColor(smartLiner?.smartLinerTextColor ?: ""))
                    binding.originTv.setTextColor(
                        Color.parseColor(
                            smartLiner?.smartLinerTextColor ?: ""
                        )
                    )
                }
                binding.shimmerLayout4.makeVisible()
                binding.linearLayout9.makeVisible()
            } else {
                binding.shimmerLayout4.makeGone()
                binding.linearLayout9.makeGone()
            }
        }
    }

    /**
     * Shows the strike price, the discount and view1 only when the strike price is non-empty,
     * differs from the price, and is not "0". With strike "₹999" and price "₹799" they show; with
     * equal strings or "0" they are removed; null data removes all three.
     */
    private fun discountHandleNew(data: ResponseGeneralData?) {
        if (data == null) {
            binding.appCompatTextView1.makeGone()
            binding.appCompatTextView7.makeGone()
            binding.view1.makeGone()
            return
        }

        Log.d("ResponseGeneralData::", "strikePrice:" + data.strikePrice + "price:" + data.price)
        if (!data.strikePrice.isNullOrEmpty() && data.strikePrice != data.price && data.strikePrice != "0") {
            binding.appCompatTextView1.makeVisible()
            binding.appCompatTextView7.makeVisible()
            binding.view1.makeVisible()

        } else {
            binding.appCompatTextView1.makeGone()
            binding.appCompatTextView7.makeGone()
            binding.view1.makeGone()

        }
    }



    /**
     * Loads the banner into imageView5 with disk caching of the decoded resource and a load
     * listener created with mode 0.
     */
    fun loadBannerImage(itemView: View, url: String) {
        Glide.with(itemView.context).load(url).apply(
            com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        ).listener(ShopProductImageLoadListener(this, url, 0))
            .into(binding.imageView5)
    }

    /**
     * Loads the product image center-inside at itemView's current size. It skips the memory cache
     * and shows the placeholder both while loading and on error. The listener is created with mode
     * 1.
     */
    fun loadProductImage(itemView: View, url: String) {
        Glide.with(itemView.context).load(url).apply(
            com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        )
            .placeholder(R.drawable.ic_image_placeholder)
            .centerInside()
            .skipMemoryCache(true)
            .override(itemView.width, itemView.height)
            .error(R.drawable.ic_image_placeholder)
            .listener(ShopProductImageLoadListener(this, url, 1))
            .into(binding.productImage)
    }

    /**
     * Hides the CTA text while keeping its space, plays the tick animation, and attaches a new
     * listener on each call.
     */
    private fun animationForTick(data: ResponseGeneralData, context: Context) {
        binding.lottieView.makeVisible()
        binding.textView4.makeInvisible()
        binding.lottieView.playAnimation()
        binding.lottieView.addAnimatorListener(PdpAnimatorListener(this, data, context, 2))
    }

    /**
     * Holds the remaining deal duration in milliseconds, since it is computed from two Date.time
     * values.
     */
    private var timeInSeconds: Long = 0
    /**
     * The running deal countdown, replaced on each bind that has a deal end time and cancelled in
     * onDestroyed.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Cancels and drops the deal countdown, then clears the Glide requests on all six image views
     * through the application context, so pending loads no longer target these views.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + ShopProductCardNewViewHolder::class.java.name)
        if (countDownTimer != null) countDownTimer?.cancel()
        countDownTimer = null

        itemView.context.applicationContext.apply {

            Glide.with(this).clear(binding.productImage)

            Glide.with(this).clear(binding.arrowIcon)

            Glide.with(this).clear(binding.imageView5)

            Glide.with(this).clear(binding.imageView1)

            Glide.with(this).clear(binding.imageView2)

            Glide.with(this).clear(binding.imageView3)


        }
    }

    /**
     * Sets the deal card background when a color is given and applies one text color to all
     * fifteen digit and unit views. A malformed color is recorded instead of thrown.
     */
    private fun setTimerTextAndBg(textColor: String?, bgColor: String?) {
        try {
            if (bgColor != null && bgColor.isNotEmpty()) {
                binding.promoCard.setCardBackgroundColor(Color.parseColor(bgColor))
            }
            if (textColor != null) {
                if (textColor.isNotEmpty()) {
                    val color = Color.parseColor(textColor)
                    binding.brandTv.setTextColor(color)
                    binding.sizeTv.setTextColor(color)
                    binding.nameTv.setTextColor(color)
                    binding.oldPriceTv.setTextColor(color)
                    binding.countTv.setTextColor(color)
                    binding.ratingCountTv.setTextColor(color)
                    binding.badgeTv.setTextColor(color)
                    binding.newPriceTv.setTextColor(color)
                    binding.deliveryTv.setTextColor(color)
                    binding.returnTv.setTextColor(color)
                    binding.priceTv.setTextColor(color)
                    binding.appCompatTextView10.setTextColor(color)
                    binding.sellerRatingTv.setTextColor(color)
                    binding.sellerNameTv.setTextColor(color)
                    binding.sellerInfoTv.setTextColor(color)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Removes every "&si=" followed by digits: "&si=12&x=1&si=3" becomes "&x=1". A value that is
     * not made of digits stays in place.
     */
    fun removeSkuIdQueryParam(url: String): String {
        val regex = "&si=\\d+".toRegex()
        return url.replace(regex, "")
    }

    /**
     * Removes every "&sm=" followed by digits in the same way, so "&sm=5&q=2" becomes "&q=2".
     */
    fun removeSmQueryParam(url: String): String {
        val regex = "&sm=\\d+".toRegex()
        return url.replace(regex, "")
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds by subtracting each
     * larger unit. 93,784,000 ms gives 1 day, then 7,384,000 ms left gives 2 hours, then 184,000
     * ms gives 3 minutes, leaving 4 seconds.
     */
    fun updateTime(millisUntilFinished: Long) {
        val days =
            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours =
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(days))
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(
                hours
            ))
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(
                hours
            ) - TimeUnit.MINUTES.toMillis(minutes))


        // Days show only when at least one whole day remains, and they are padded to two digit
        // views: 5 shows as "0" and "5", and 12 as "1" and "2".
        val daysInt: Int = days.toInt()
        if (daysInt > 0) {
            val dayList: List<Char> =
                days.toString().toList()
            if (dayList.size > 1) {

                binding.brandTv.setText((dayList.get(0)).toString())
                binding.sizeTv.setText((dayList.get(1)).toString())
            } else {
                binding.brandTv.text = "0"
                binding.sizeTv.setText((dayList.get(0)).toString())
            }
            binding.nameTv.text = "d"
            binding.constraintLayout4.makeVisible()
        } else {
            binding.constraintLayout4.makeGone()
        }
        // Hours always show as two digits, so 2 appears as "0" and "2".
        val hrsList: List<Char> =
            hours.toString().toList()
        if (hrsList.size > 1) {
            binding.countTv.setText((hrsList.get(0)).toString())
            binding.ratingCountTv.setText((hrsList.get(1)).toString())
        } else {
            binding.countTv.text = "0"
            binding.ratingCountTv.setText((hrsList.get(0)).toString())
        }

        binding.badgeTv.text = "h"

        binding.constraintLayout5.makeVisible()

        // Minutes always show as two digits with an "m" unit.
        val minList: List<Char> =
            minutes.toString().toList()

        if (minList.size > 1) {
            binding.deliveryTv.setText((minList.get(0)).toString())
            binding.returnTv.setText((minList.get(1)).toString())
        } else {
            binding.deliveryTv.text = "0"
            binding.returnTv.setText((minList.get(0)).toString())
        }
        binding.priceTv.text = "m"
        binding.constraintLayout6.makeVisible()
        binding.appCompatTextView10.makeVisible()

        // Seconds show only when no whole day remains. With days, the seconds group and
        // appCompatTextView10 are hidden, so the display reads days, hours and minutes.
        if (daysInt == 0) {
            val secList: List<Char> =
                seconds.toString().toList()
            if (secList.size > 1) {
                binding.sellerRatingTv.setText((secList.get(0)).toString())
                binding.sellerInfoTv.setText((secList.get(1)).toString())
            } else {
                binding.sellerRatingTv.text = "0"
                binding.sellerInfoTv.setText((secList.get(0)).toString())
            }

            binding.sellerNameTv.text = "s"
            binding.constraintLayout7.makeVisible()
        } else {
            binding.constraintLayout7.makeGone()
            binding.appCompatTextView10.makeGone()
        }
    }
}
