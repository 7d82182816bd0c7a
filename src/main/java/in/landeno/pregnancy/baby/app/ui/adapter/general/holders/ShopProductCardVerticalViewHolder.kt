/*
 * Binds one product card in a vertical shop list from a ResponseGeneralData: texts, prices,
 * images, badges, a cart button and promotional strips, with the card sized from the screen width.
 * bindData does all the work on each bind, in a fixed order, and later blocks can override earlier
 * ones. For example, the locked-product block replaces the click listeners set earlier on the card
 * and the CTA, and the additional-margin block replaces the width set by the global-category
 * block. Images load through Glide with ShopProductImageLoadListener2 callbacks, and onDestroyed
 * clears every Glide target. The CTA click changes the shared ResponseGeneralData (addedToCart,
 * deeplink and flags), so a later bind of the same item shows the added state.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.AnimatorCallbacks
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import extensions.createLeftRightGradient
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeInvisible
import extensions.openDeeplink
import extensions.setGoldPriceText
import extensions.setStrikeThrough
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ViewProductCardShopVerticalBinding
import extensions.loadDrawable
import app.helpers3.CommonHelpers
import app.util3.AppHelpers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences
import extensions.makeVisible

import java.util.regex.Pattern
import app.comments.dpToPx

/**
 * Implements DestroyListener and registers itself on every bind, so the base holder can ask it to
 * drop its pending image requests. The holder itself is passed to ShopProductImageLoadListener2
 * and AnimatorCallbacks.
 */
class ShopProductCardVerticalViewHolder(binding: ViewProductCardShopVerticalBinding) :
    BaseViewHolder(binding.root), DestroyListener {


    /**
     * Kept as a property so the holder's own views stay reachable for the whole bind and for the
     * click lambdas created in bindData.
     */
    val binding: ViewProductCardShopVerticalBinding
    /**
     * Read only in the CTA click. When true, adding to cart skips the tick animation but still
     * marks the item as added.
     */
    var goTocart = false
    /**
     * Refreshed on every bind. The click lambdas use the bindData parameter of the same name and
     * cast it to AnalyticsTracker to log events.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    init {
        this.binding = binding
    }
    /**
     * Shows the strike price, the discount text and the top divider only when there is a real
     * markdown. That means strikePrice is non-empty, differs from price as a string, and is not
     * "0". Example: strike "999" with price "799" shows them, while strike "799" with price "799"
     * hides them. Because the comparison is on strings, "799.0" and "799" count as different. A
     * null strikePrice throws here, and inside bindData's try block that exception is recorded.
     */
    private fun discountHandleNew(responseGeneralData: ResponseGeneralData) {
        if (!(responseGeneralData.strikePrice!!.isEmpty()) && responseGeneralData.strikePrice != responseGeneralData.price && responseGeneralData.strikePrice != "0") {
            binding.titleText.makeVisible()
            binding.ctaText.makeVisible()
            binding.dividerTop.makeVisible()
        } else {
            binding.titleText.makeGone()
            binding.ctaText.makeGone()
            binding.dividerTop.makeGone()
        }
    }

    /**
     * Cancels and clears every image view that Glide may be loading into, so requests for an old
     * item cannot land in a reused or destroyed card.
     */
    override fun onDestroyed() {
        Glide.with(itemView)
            .clear(binding.sideImage)
        Glide.with(itemView)
            .clear(binding.closeImage)
        Glide.with(itemView)
            .clear(binding.thumbImage)
        Glide.with(itemView)
            .clear(binding.badgeImage)
        Glide.with(itemView)
            .clear(binding.iconImage)
        Glide.with(itemView)
            .clear(binding.shapeImage)
    }

    /**
     * Runs top to bottom in this order: localized texts and images, clinic row, card width and
     * margins, variant badges, free shipping, banner mode, card click, CTA footer, combo strip,
     * CTA click, lock overlay, text flag, smart liner, and finally row height. Every branch sets
     * visibility both ways, so a recycled holder does not keep views from an earlier item, except
     * where noted below.
     */
    fun bindData(
        responseGeneralData: ResponseGeneralData, position: Int, screenName: String,
        sectionName: String, sectionId: String, id: Int, showBorders: Boolean,
        usingWidth: Boolean, isGlobalCategory: Boolean, isFromVisibility: Boolean,
        eventsData: EventsData, sharedPreferencesUtil: SharedPreferencesUtil,
        viewPagerListener: TabPositionListener, parentKey: String,
        isAdditionalMargin: Boolean, isRedirectionCategory: Boolean = false,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, className: String
    ) {
        // The cached session helper, used for the language and the screen width all through the
        // bind.
        val appUtils = SessionManager2.cache
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        // Registers on every bind, so onDestroyed can release this holder's Glide targets.
        setOnDestroyListener(this)
        // titleText holds the strike price, so it is struck through before any text is set.
        setStrikeThrough(binding.titleText)

        // Failures while filling texts and images are sent to Crashlytics. Binding then continues
        // with layout and listeners, so the card still appears, with some fields left blank.
        try {
            val language = appUtils.getHelperInstance(itemView.context).getLanguage()
            val imageHi = responseGeneralData.imageHi

            // The Hindi branch runs only when a non-empty Hindi image exists. Otherwise the
            // English fields are used, even for Hindi users.
            if (language === Language.HINDI && imageHi != null && imageHi.length > 0) {
                loadProductImage(imageHi)
                val discountHi = responseGeneralData.discountHi
                if (!(discountHi == null)) setGoldPriceText(
                    discountHi,
                    binding.ctaText,
                    itemView.context
                )
                discountHandleNew(responseGeneralData)
                binding.label1.text = responseGeneralData.nameHi
                binding.subtitleText.text = responseGeneralData.price
                binding.titleText.text = responseGeneralData.strikePrice
                binding.textFive.text = responseGeneralData.starRatingSubScriptHi
                binding.textOne.text = responseGeneralData.starRating
            } else {
                val image = responseGeneralData.image
                // A null image leaves shapeImage untouched rather than cleared.
                if (!(image == null)) loadProductImage(image)
                val discount = responseGeneralData.discount
                if (!(discount == null)) setGoldPriceText(
                    discount,
                    binding.ctaText,
                    itemView.context
                )
                discountHandleNew(responseGeneralData)
                binding.label1.text = responseGeneralData.name
                binding.subtitleText.text = responseGeneralData.price
                binding.titleText.text = responseGeneralData.strikePrice
                // Only this branch guards the subscript. When it is null, textFive keeps its
                // earlier text.
                if (!(responseGeneralData.starRatingSubScript == null)) {
                    binding.textFive.text = responseGeneralData.starRatingSubScript
                }
                binding.textOne.text = responseGeneralData.starRating
            }

            // Clinic cards show the nickname row only when a nickname is non-empty. priceText is
            // made visible for clinics whether or not clinicText was set.
            if (responseGeneralData.isClinic == true) {
                if (responseGeneralData.nickname != null && responseGeneralData.nickname!!.length > 0) {
                    binding.label2.text = responseGeneralData.nickname
                    binding.row6.visibility = View.VISIBLE
                    binding.label2.visibility = View.VISIBLE
                }
                if (responseGeneralData.clinicText != null && responseGeneralData.clinicText!!.length > 0) binding.priceText.text =
                    responseGeneralData.clinicText
                binding.priceText.visibility = View.VISIBLE
            } else {
                binding.row6.visibility = View.GONE
                binding.label2.visibility = View.GONE
                binding.priceText.visibility = View.GONE
            }

            // The filled star icon is reloaded into closeImage on every bind, next to the rating
            // in textOne.
            Glide.with(binding.closeImage.context)
                .load(R.drawable.ic_filled_star)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().centerInside())
                .into(binding.closeImage)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // marginLeft starts from value_6 and is used only for global-category cards.
        val td = itemView.resources.getDimension(R.dimen.value_6)
        var marginLeft = td.toInt()
        // For global-category cards the width comes from CommonHelpers' offset helpers over the
        // screen width. With showNewProductUI the width comes from the screen width minus 6dp, and
        // the margin becomes value_3. LARGE overrides both with 72% of the screen width: on a
        // 1080px screen, 1080 × 0.72 = 777.6, which truncates to 777px.
        if (isGlobalCategory) {
            val itemWidth = appUtils.getHelperInstance(itemView.context).getScreenWidth(itemView.context)
            var width = CommonHelpers.offsetDivide(
                25,
                CommonHelpers.offsetRemainder(
                    6,
                    7,
                    itemWidth
                ), 2
            )
            if (responseGeneralData.showNewProductUI != null && responseGeneralData.showNewProductUI == true) {
                width = CommonHelpers.offsetDivide(
                    25,
                    itemWidth -
                            dpToPx(6), 2
                )
                marginLeft = itemView.resources.getDimension(R.dimen.value_3).toInt()

            }
            if (responseGeneralData.itemSize != null && responseGeneralData.itemSize == "LARGE") {
                width = (itemWidth * 0.72f).toInt()
            }

            val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(marginLeft, 0, 0, 0)

            binding.cardView.layoutParams = params
        } else {
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            binding.cardView.layoutParams = params
        }
        // Runs after the block above and replaces its layout params with RelativeLayout params. In
        // this case the width always comes from the screen width minus 6dp and the margin from
        // value_4, and the banner image spans the card.
        if (isAdditionalMargin) {
            val marginLeft = itemView.resources.getDimension(R.dimen.value_4)
                .toInt()
            val result = CommonHelpers.offsetDivide(
                25,
                appUtils.getHelperInstance(itemView.context).getScreenWidth(itemView.context) -
                        dpToPx(6), 2
            )
            val params = RelativeLayout.LayoutParams(result, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(marginLeft, 0, 0, 0)
            binding.cardView.layoutParams = params
            binding.sideImage.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Variant 0 fills badgeImage and labelFive, and variant 1 fills thumbImage and labelFour.
        // Lists of one or two entries show row5, and longer lists hide it. An empty icon string
        // hides only that icon, not its label.
        if (responseGeneralData.productSnipitVariants != null && responseGeneralData.productSnipitVariants!!
                .size > 0
        ) {
            when (responseGeneralData.productSnipitVariants!!.size) {
                1 -> {
                    binding.row5.makeVisible()

                    if (responseGeneralData.productSnipitVariants!![0].icon.length > 0) {
                        loadImageAny(
                            binding.badgeImage,
                            responseGeneralData.productSnipitVariants!![0].icon
                        )
                        binding.badgeImage.makeVisible()
                    } else {
                        binding.badgeImage.makeGone()
                    }
                    binding.labelFive.text =
                        (PdpUtils.getProductVariant(responseGeneralData, 0) as CTAData).text
                    // With a single variant, the divider and the second slot are hidden so only
                    // one label shows.
                    binding.dividerBottom.makeGone()
                    val paramsThumbIcon = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val offset: Int = dpToPx(-1)
                    paramsThumbIcon.setMargins(offset, 0, 0, 0)

                    binding.labelFour.makeGone()
                    binding.thumbImage.makeGone()
                }

                2 -> {
                    binding.row5.makeVisible()

                    if (responseGeneralData.productSnipitVariants!![0].icon.length > 0) {
                        loadImageAny(
                            binding.badgeImage,
                            responseGeneralData.productSnipitVariants!![0].icon
                        )
                        binding.badgeImage.makeVisible()
                    } else {
                        binding.badgeImage.makeGone()
                    }
                    binding.labelFive.text =
                        (PdpUtils.getProductVariant(responseGeneralData, 0) as CTAData).text
                    // The divider separates the two variant labels.
                    binding.dividerBottom.makeVisible()
                    if (responseGeneralData.productSnipitVariants!![1].icon.length > 0) {
                        loadImageAny(
                            binding.thumbImage,
                            responseGeneralData.productSnipitVariants!![1].icon
                        )
                        binding.thumbImage.makeVisible()
                    } else {
                        binding.thumbImage.makeGone()
                    }
                    binding.labelFour.makeVisible()
                    binding.labelFour.text =
                        (PdpUtils.getProductVariant(responseGeneralData, 1) as CTAData).text
                    val paramsThumbIcon = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val offset: Int = dpToPx(-1)
                    paramsThumbIcon.setMargins(offset, 0, 0, 0)
                }

                else -> {
                    binding.row5.makeGone()
                }
            }
        } else {
            binding.row5.makeGone()
        }


        // Without free-shipping data, row2 is made INVISIBLE rather than GONE. It keeps its layout
        // space, so cards with and without shipping info stay the same height.
        if (responseGeneralData.freeShippingData != null) {
            binding.row2.makeVisible()
            loadImageAny(
                binding.iconImage,
                responseGeneralData.freeShippingData?.icon
            )
            binding.labelThree.text = responseGeneralData.freeShippingData?.text
        } else {
            binding.row2.makeInvisible()
        }
        // Banner mode applies when name is empty and price is an empty string (a null price does
        // not count). The product info container is hidden and the localized image is drawn
        // full-card into sideImage instead. Banner elevation is 2dp for redirection categories or
        // when cardView is true, and 0 otherwise.
        if (responseGeneralData.name!!.isEmpty() && responseGeneralData.price != null && responseGeneralData.price!!
                .isEmpty()
        ) {
            binding.relativeContainer.makeGone()

            val language =
                CommonHelpers.getAppComponentFor(itemView, appUtils)
            val imageHi = responseGeneralData.imageHi
            val image = responseGeneralData.image
            if (language === Language.HINDI && imageHi != null && imageHi.length > 0) {
                loadBannerImage(imageHi)
            } else {
                if (!(image == null)) loadBannerImage(image)
            }
            binding.sideImage.makeVisible()

            if (isRedirectionCategory) {
                binding.cardView.cardElevation = dpToPx(2).toFloat()
            } else {
                if (responseGeneralData.cardView != true) {
                    binding.cardView.cardElevation = dpToPx(0).toFloat()
                } else {
                    binding.cardView.cardElevation = dpToPx(2).toFloat()
                }
            }
        }
        // The pressed-state foreground is set only for cards with a non-zero deeplink. Otherwise
        // it is cleared, so a reused card does not keep it.
        if (responseGeneralData.deeplink != null && responseGeneralData.deeplink != 0) {
            binding.cardView.foreground = itemView.context.loadDrawable(R.drawable.selector_mylo_bg)
        } else {
            binding.cardView.foreground = null
        }
        // On category pages the click rewrites the shared eventsData.queryParams. It swaps any
        // numeric "&sm=" for this sectionId, then any numeric "&si=" for deeplinkValue. Example:
        // "&x=1&sm=12&si=345" with sectionId "7" and deeplinkValue "99" becomes "&x=1&sm=7&si=99".
        // The order matters: removing before appending keeps just one copy of each parameter
        // across repeated clicks.
        binding.cardView.setOnClickListener {
            try {
                if (eventsData.isFromCategoryPage) {
                    if (eventsData.queryParams.contains("&sm=")) {
                        eventsData.queryParams = removeSmQueryParam(eventsData.queryParams)
                    }
                    if (sectionId.length > 0) {
                        eventsData.queryParams = eventsData.queryParams + "&sm=" + sectionId
                    }
                    if (eventsData.queryParams.contains("&si=")) {
                        eventsData.queryParams = removeSkuIdQueryParam(eventsData.queryParams)
                    }
                    val deeplinkValue = responseGeneralData.deeplinkValue
                    if (deeplinkValue != null && deeplinkValue.length > 0) {
                        eventsData.queryParams =
                            eventsData.queryParams + "&si=" + responseGeneralData.deeplinkValue
                    }
                }
                // Only deeplink code 92 logs select_item, with the deeplink value as the list id
                // and the name as the list name.
                if ((responseGeneralData.deeplink ?: 0) == 92) {
                    val bundle = Bundle()
                    bundle.putString("item_list_id", responseGeneralData.deeplinkValue ?: "")
                    bundle.putString("item_list_name", responseGeneralData.name ?: "")
                    (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("select_item", bundle)
                }
                // Nulls are turned into 0 or "" so navigation always gets non-null values. The
                // errors it raises are recorded, not thrown.
                openSectionCardDefaults(
                    itemView.context,
                    responseGeneralData.deeplink ?: 0,
                    responseGeneralData.deeplinkValue ?: "",
                    responseGeneralData.queryParam ?: "",
                    responseGeneralData, position, screenName, sectionName, sectionId, id,
                    isFromVisibility, eventsData, viewPagerListener, parentKey
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The CTA footer shows when showCta is true, and always on the order_summary and cart
        // screens. Out-of-stock items make it INVISIBLE, which keeps the card's height.
        if (responseGeneralData.showCta != null && responseGeneralData.showCta == true ||
            screenName == "order_summary" ||
            screenName == "cart"
        ) {
            if (!(responseGeneralData.isProductOutOfStock == null) && responseGeneralData.isProductOutOfStock == true) {
                binding.footerLayout.makeInvisible()
            } else {
                binding.footerLayout.makeVisible()
            }
            // The button is styled from the item's current state: not-added items get the
            // ctaNotAdded text on the hollow background, and added items get the ctaAdded text on
            // the filled background. Both states keep the button clickable.
            if (responseGeneralData.addedToCart != true) {
                if (CommonHelpers.getAppComponentFor(itemView, appUtils)
                    === Language.HINDI
                ) {
                    binding.textThree.text = responseGeneralData.ctaNotAdded?.textHi
                } else {
                    binding.textThree.text = responseGeneralData.ctaNotAdded?.text
                }
                binding.textThree.setTextColor(Color.parseColor("#ef4e5e"))
                binding.textThree.background =
                    itemView.context.loadDrawable(R.drawable.bg_round_hollow_radius_4dp)
                binding.textThree.isClickable = true
                binding.textThree.isEnabled = true
                binding.footerLayout.isClickable = true
            } else {
                if (CommonHelpers.getAppComponentFor(itemView, appUtils)
                    === Language.HINDI
                ) {
                    binding.textThree.text = responseGeneralData.ctaAdded?.textHi
                } else {
                    binding.textThree.text = responseGeneralData.ctaAdded?.text
                }
                binding.textThree.setTextColor(Color.parseColor("#ffffff"))
                binding.textThree.background =
                    itemView.context.loadDrawable(R.drawable.bg_red_round_radius_4dp)
                binding.footerLayout.isClickable = true
                binding.textThree.isClickable = true
                binding.textThree.isEnabled = true
            }
        } else {
            binding.footerLayout.makeGone()
        }

        // The combo strip starts its shimmer before any parsing. If the background color fails to
        // parse, the catch hides the strip again. Savings text is rendered as HTML. In Hindi,
        // comboSavingsHi (or "" when null) is used, but only when the English comboSavings is
        // non-empty.
        if (responseGeneralData.showComboStrip == true) {
            try {
                binding.shimmerLayout.startShimmer()
                binding.shimmerLayout.visibility = View.VISIBLE
                if (responseGeneralData.comboOfferBackground != null && responseGeneralData.comboOfferBackground!!
                        .length > 0
                ) {
                    binding.shimmerLayout.setBackgroundColor(Color.parseColor(responseGeneralData.comboOfferBackground!!))
                }
                if (responseGeneralData.comboSavings != null && responseGeneralData.comboSavings!!
                        .length > 0
                ) {
                    if (appUtils.getHelperInstance(itemView.context).getLanguage() == Language.HINDI) {
                        binding.ratingText.text =
                            Html.fromHtml(
                                if (responseGeneralData.comboSavingsHi == null) "" else responseGeneralData.comboSavingsHi!!
                            )
                    } else {
                        binding.ratingText.text =
                            Html.fromHtml(
                                responseGeneralData.comboSavings!!
                            )
                    }
                }
            } catch (e: Exception) {
                binding.shimmerLayout.visibility = View.GONE
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            binding.shimmerLayout.visibility = View.GONE
        }

        // Marks isSizeChartCtaClicked on every tap, then branches on whether the item is already
        // in the cart.
        binding.textThree.setOnClickListener {
            responseGeneralData.isSizeChartCtaClicked = true
            if (responseGeneralData.addedToCart == true) {
                // For added items, deeplink and deeplinkValue are temporarily replaced with the
                // ctaAdded target so openSectionCardDefaults reads them from responseGeneralData.
                // Afterwards only deeplink is put back.
                val deeplink = responseGeneralData.deeplink
                responseGeneralData.deeplink = responseGeneralData.ctaAdded?.deeplink!!
                responseGeneralData.deeplinkValue = responseGeneralData.ctaAdded?.deeplinkValue!!
                // Deeplink code 80 logs clicked_add_to_cart and a go_to_cart event, with a
                // one-item Parcelable array and currency INR.
                if (responseGeneralData.deeplink == 80) {
                    val bundle = Bundle()
                    bundle.putString("cta", responseGeneralData.ctaAdded?.text)
                    bundle.putString("screen_name", screenName)
                    bundle.putString("section_name", sectionName)
                    bundle.putString("card_name", responseGeneralData.name)
                    bundle.putString("product_id", responseGeneralData.id)
                    bundle.putString("deeplink", responseGeneralData.deeplink.toString())
                    bundle.putString("parent", parentKey)
                    val analytics = firebaseAnalyticsUtil as AnalyticsTracker
                    analytics.logEvent("clicked_add_to_cart", bundle)
                    try {
                        val eventBundle = Bundle()
                        eventBundle.putString("currency", "INR")
                        val itemBundle = Bundle()
                        itemBundle.putString("item_name", responseGeneralData.name)
                        eventBundle.putParcelableArray("items", arrayOf<Parcelable>(itemBundle))
                        analytics.logEvent("go_to_cart", eventBundle)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                openSectionCardDefaults(
                    itemView.context,
                    responseGeneralData.deeplink ?: 0,
                    responseGeneralData.deeplinkValue ?: "",
                    responseGeneralData.queryParam ?: "",
                    responseGeneralData, position, screenName, sectionName, sectionId, id,
                    isFromVisibility, eventsData, viewPagerListener, parentKey
                )
                responseGeneralData.deeplink = deeplink
            } else {
                responseGeneralData.deeplink
                // Items that are not fashion-first play the tick animation, except on
                // order_summary or cart or when goTocart is set. They are then marked addedToCart,
                // so the next bind shows the added style. Fashion-first items stay unmarked.
                if (responseGeneralData.isFashionFirst != true) {
                    if (screenName != "order_summary" && screenName != "cart" && !goTocart) {
                        animationForTick(responseGeneralData)
                    }
                    responseGeneralData.addedToCart = true
                }
                val bundle = Bundle()
                bundle.putString("cta", responseGeneralData.ctaNotAdded?.text)
                bundle.putString("screen_name", screenName)
                bundle.putString("section_name", sectionName)
                bundle.putString("card_name", responseGeneralData.name)
                bundle.putString("product_id", responseGeneralData.id)
                bundle.putString("deeplink", responseGeneralData.deeplink.toString())
                bundle.putString("parent", parentKey)
                val analytics = firebaseAnalyticsUtil as AnalyticsTracker
                analytics.logEvent("clicked_add_to_cart", bundle)
                try {
                    val eventBundle = Bundle()
                    eventBundle.putString("currency", "INR")
                    val itemBundle = Bundle()
                    itemBundle.putString("item_name", responseGeneralData.nickname)
                    eventBundle.putParcelableArray("items", arrayOf<Parcelable>(itemBundle))
                    // price is parsed as a Double. A null or non-numeric price throws, which skips
                    // only the add_to_cart event, and the exception is recorded.
                    eventBundle.putDouble("value", responseGeneralData.price?.toDouble()!!)
                    analytics.logEvent("add_to_cart", eventBundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                eventsData?.ctaText = responseGeneralData.ctaNotAdded?.text!!
                val ctaNotAdded = responseGeneralData.ctaNotAdded
                if (ctaNotAdded != null) {
                    val ctaDeeplink = ctaNotAdded.deeplink
                    val ctaDeeplinkValue = responseGeneralData.ctaNotAdded?.deeplinkValue
                    if (ctaDeeplinkValue != null) {
                        // Navigates to the ctaNotAdded target with a trailing true. This happens
                        // only when that CTA has a deeplinkValue, and it uses the shared
                        // eventsData whose ctaText was just set.
                        openSectionCardDefaults(
                            itemView.context, ctaDeeplink, ctaDeeplinkValue,
                            responseGeneralData.queryParam ?: "",
                            responseGeneralData, position, screenName, sectionName, sectionId, id,
                            isFromVisibility, eventsData, viewPagerListener, parentKey, true
                        )
                    }
                }
                // Adding to cart from BogoL2Activity stores "true" as the refresh-cart-data
                // preference.
                if (className == "BogoL2Activity" && sharedPreferencesUtil != null) {
                    (sharedPreferencesUtil as AppPreferences).setRefreshCartData("true")
                }
            }
            // Bundle items also record that their add-to-cart CTA was tapped.
            if (responseGeneralData.isBundle == true) {
                responseGeneralData.isBundleAddtoCartCtaClicked = true
            }
        }

        // Locked items show the header overlay with lockedText rendered as HTML, and restyle the
        // CTA as not-added. The block runs after the other listeners are set, so its toast
        // listeners replace the navigation on the card and the CTA.
        val lockedText = responseGeneralData.lockedText
        if (responseGeneralData.isLocked == true && lockedText != null && lockedText
                .length > 0
        ) {
            binding.contentLayout.makeVisible()
            binding.headerLayout.makeVisible()
            binding.textFour.text = AppHelpers.fromHtmlCompat(
                63, if (responseGeneralData.lockedText == null) "" else responseGeneralData.lockedText!!
            )
            binding.textThree.setTextColor(Color.parseColor("#ef4e5e"))
            binding.textThree.background =
                itemView.context.loadDrawable(R.drawable.bg_round_hollow_radius_4dp)

            binding.headerLayout.setOnClickListener(View.OnClickListener {
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView, R.string.toast_locked_product, 0
                )
            })
            binding.cardView.setOnClickListener(View.OnClickListener {
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView, R.string.toast_locked_product, 0
                )
            })
            binding.textThree.setOnClickListener(View.OnClickListener {
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView, R.string.toast_locked_product, 0
                )
            })
        } else {
            binding.contentLayout.makeGone()
            binding.headerLayout.makeGone()
        }

        // The flag text is picked by language. If that text is empty, the flag and its shimmer
        // footer are hidden even when the other language has text.
        val textFlag = responseGeneralData.textFlag
        if (textFlag != null) {
            val text = if (CommonHelpers.getAppComponentFor(itemView, appUtils)
                === Language.HINDI
            ) textFlag.textHi else textFlag.text
            if (text != null && text.length > 0) {
                binding.textTwo.text = text
                // The existing background drawable is recolored in place. Drawables of other types
                // keep their color.
                if (textFlag.bgColor.length > 0) {
                    val drawable = binding.textTwo.background
                    if (drawable is ShapeDrawable) {
                        // Handle ShapeDrawable
                        val paint = drawable.paint
                        paint.color = Color.parseColor(textFlag.bgColor)
                    } else if (drawable is GradientDrawable) {
                        // Handle GradientDrawable
                        drawable.setColor(Color.parseColor(textFlag.bgColor))
                    } else if (drawable is ColorDrawable) {
                        // Handle ColorDrawable
                        drawable.color = Color.parseColor(textFlag.bgColor)
                    }
                }
                if (textFlag.textColor.length > 0) binding.textTwo.setTextColor(
                    Color.parseColor(textFlag.textColor)
                )
                binding.textTwo.makeVisible()
                binding.shimmerFooter.makeVisible()
            } else {
                binding.textTwo.makeGone()
                binding.shimmerFooter.makeGone()
            }
        } else {
            binding.textTwo.makeGone()
            binding.shimmerFooter.makeGone()
        }


        // A single gradient color paints row3 solid. Otherwise row1 gets a left-to-right gradient
        // from the list, falling back to the two-color default when the list is null or empty.
        // smartLinerTextColor must be present, because it is forced non-null for both texts.
        if (responseGeneralData.smartLiner != null) {
            val sl = responseGeneralData.smartLiner
            val default = ArrayList<String>()
            default.add("#63b0a8")
            default.add("#abc9c6")

            if (sl?.gradientList != null && sl.gradientList!!.size == 1) {
                binding.row3.setBackgroundColor(Color.parseColor(sl.gradientList!![0]))
            } else {
                binding.row1
                    .background = createLeftRightGradient(
                    (if (sl?.gradientList == null || sl.gradientList!!
                            .size <= 0
                    ) default else sl.gradientList!!)
                )
            }
            binding.textSeven.text =
                if (CommonHelpers.getAppComponentFor(itemView, appUtils)
                    === Language.HINDI
                ) sl?.smartLinerHeadingHi else sl?.smartLinerHeading
            binding.textSix.text =
                if (CommonHelpers.getAppComponentFor(itemView, appUtils)
                    === Language.HINDI
                ) sl?.smartLinerSubHeadingHi else sl?.smartLinerSubHeading
            binding.textSeven.setTextColor(Color.parseColor(sl?.smartLinerTextColor!!))
            binding.textSix.setTextColor(Color.parseColor(sl?.smartLinerTextColor!!))
            binding.shimmerDetails.makeVisible()
        } else {
            binding.shimmerDetails.makeGone()
        }


        // shortenCardHeight lets row4 wrap its content. Cards with a CTA get a fixed height,
        // text_262 for LARGE and text_232 otherwise, and at least two title lines, so cards in a
        // row line up. Without either flag no branch sets the height, so row4 keeps whatever
        // height it had before.
        if (responseGeneralData.shortenCardHeight == true) {
            val params = binding.row4.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.row4.layoutParams = params
        } else {
            if (responseGeneralData.showCta != null && responseGeneralData.showCta == true) {
                if (responseGeneralData.itemSize != null && responseGeneralData.itemSize == "LARGE") {
                    val heigt = itemView.resources.getDimensionPixelSize(R.dimen.text_262)
                    val params = binding.row4.layoutParams
                    params.height = heigt
                    binding.row4.layoutParams = params
                    binding.label1.minLines = 2
                } else {
                    val heigt = itemView.resources.getDimensionPixelSize(R.dimen.text_232)
                    val params = binding.row4.layoutParams
                    params.height = heigt
                    binding.row4.layoutParams = params
                    binding.label1.minLines = 2
                }
            }
        }
    }

    /**
     * Loads into sideImage with resource-level disk caching. The 0 passed to the listener marks
     * this as the banner load.
     */
    private fun loadBannerImage(url: String) {
        Glide.with(binding.sideImage.context).load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .listener(
                ShopProductImageLoadListener2(
                    this,
                    url,
                    0
                )
            )
            .into(binding.sideImage)
    }

    /**
     * Shows the same placeholder while loading and on failure, and fits the image inside
     * shapeImage. The 1 passed to the listener marks this as the product image load.
     */
    private fun loadProductImage(url: String) {
        Glide.with(binding.shapeImage.context).load(url).apply(
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        )
            .placeholder(R.drawable.ic_image_placeholder)
            .centerInside()
            .error(R.drawable.ic_image_placeholder)
            .listener(
                ShopProductImageLoadListener2(
                    this,
                    url,
                    1
                )
            )
            .into(binding.shapeImage)
    }

    /**
     * Hides the CTA text with INVISIBLE, so the footer keeps its size while the Lottie tick plays
     * in its place. AnimatorCallbacks receives mode 2, this holder and the item.
     */
    private fun animationForTick(responseGeneralData: ResponseGeneralData) {
        binding.lottieView.makeVisible()
        binding.textThree.makeInvisible()
        binding.lottieView.playAnimation()

        binding.lottieView.addAnimatorListener(AnimatorCallbacks(2, this, responseGeneralData))
    }

    // Strips every "&si=<digits>" parameter from the query string
    fun removeSkuIdQueryParam(url: String): String {
        // Only digit values match, so a non-numeric "&si=" value, or one at the very start without
        // "&", is left in place.
        val pattern = Pattern.compile("&si=\\d+")
        return pattern.matcher(url).replaceAll("")
    }

    // Strips every "&sm=<digits>" parameter from the query string
    fun removeSmQueryParam(url: String): String {
        // Like the sku remover, this only matches digit values that follow "&".
        val pattern = Pattern.compile("&sm=\\d+")
        return pattern.matcher(url).replaceAll("")
    }
}
