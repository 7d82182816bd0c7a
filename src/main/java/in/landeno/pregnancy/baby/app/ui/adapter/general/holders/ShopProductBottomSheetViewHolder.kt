/*
 * Binds one shop product card inside a bottom sheet from a ResponseGeneralData item and handles
 * its two taps. bindData fills the smart liner strip, image, name, prices, rating, variant
 * snippets, trend flag, and the add button's label and visibility. It reads the Hindi fields when
 * the session language is Language.HINDI and the default fields otherwise. A tap on the card goes
 * through onProductClicked to openSectionCardDefaults with the item's own deeplink. A tap on the
 * add button goes through onAddToCartClicked, which marks the item, may swap its deeplink for that
 * one call, updates eventsData and then opens the same section card path.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.callbacks8.TabPositionListener
import com.bumptech.glide.Glide
import community.ImageLoadListener2
import app.databinding.ViewProductCardShopNewBottomsheetBinding
import extensions.createLeftRightGradient
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeInvisible
import extensions.openSectionCardDefaults
import extensions.setGoldPriceText
import extensions.setStrikeThrough
import extensions.getActivityFromContext as getActivityFromView
import preferences.PreferenceHelper
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.SmartLiner
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpAnimatorListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.helpers3.CommonHelpers.getAppComponentFor
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.makeVisible

/**
 * Renders a single product card and acts as its own DestroyListener. The click logic lives in the
 * companion object and receives this holder explicitly.
 */
class ShopProductBottomSheetViewHolder(val binding: ViewProductCardShopNewBottomsheetBinding) : BaseViewHolder(binding.root),
    DestroyListener {

    /**
     * Overwritten on every bindData call. The click lambdas use the parameter captured at bind
     * time, not this field.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    /**
     * Shows the Lottie view in place of doctorName and starts the animation. Each call registers
     * another PdpAnimatorListener, built from this holder, the item, the context and the constant
     * 1.
     */
    private fun animationForTick(
        data: ResponseGeneralData,
        context: Context
    ) {
        makeVisible(binding.lottieView)
        makeInvisible(binding.doctorName)
        binding.lottieView.playAnimation()
        binding.lottieView.addAnimatorListener(PdpAnimatorListener(this, data, context, 1))
    }

    /**
     * Hides headerDate in both branches. headerTitle, which shows the struck-through strikePrice,
     * is shown only for a real discount. For example, strikePrice "499" with price "399" shows it,
     * while strikePrice "0", an empty or null strikePrice, or one equal to price hides it.
     */
    private fun discountHandleNewSheet(data: ResponseGeneralData) {
        if(!data.strikePrice.isNullOrEmpty() && data.strikePrice != data.price && data.strikePrice != "0") {
            makeVisible(binding.headerTitle)
            makeGone(binding.headerDate)
            makeVisible(binding.divider_top)
        }else{
            makeGone(binding.headerTitle)
            makeGone(binding.headerDate)
            makeGone(binding.divider_top)
        }
        // Whatever branch ran above, divider_top ends up gone.
        makeGone(binding.divider_top)
    }

    /**
     * Every bind fully resets the views it touches, because recycled holders carry the previous
     * item's state. Each optional section therefore has an explicit hide branch. The
     * sharedPreferencesUtil and className parameters are only forwarded to the add-to-cart
     * handler.
     */
    fun bindData(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        index: Int,
        isCategoryPage: Boolean,
        showBanner: Boolean,
        showCard: Boolean,
        sectionLayoutEnable: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        onPdp:Boolean,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String
    ) {

        // Registers this holder as its own DestroyListener, so onDestroyed below is the callback
        // used.
        setOnDestroyListener(this)
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        // The strike-through is applied before the strike price text is set further down.
        setStrikeThrough(binding.headerTitle)
        val smartLiner = responseGeneralData.smartLiner
        val sessionManager = SessionManager2.Companion
        // The smart liner strip and shimmerView are shown only when the item has a smartLiner.
        // Otherwise shimmerView is gone.
        if (smartLiner!=null) {
            // The cast throws if smartLiner holds any other type.
            val smartLiners= smartLiner as SmartLiner
            val gradientColors = listOf<String>("#63b0a8", "#abc9c6")
            //****** smart liner ********
            val gradientList = smartLiners.gradientList
            // A one-entry list becomes a solid colour. A null or empty list falls back to the two
            // built-in teal colours. A list of two or more entries becomes a left-to-right
            // gradient, so three entries give a three-stop gradient.
            if (gradientList != null && gradientList.size == 1) {
                binding.containerB.setBackgroundColor(Color.parseColor(gradientList[0]))
            } else {
                binding.containerB.background = createLeftRightGradient(
                    if (gradientList != null && gradientList.size > 0) gradientList else gradientColors
                )
            }
            //****** smart liner text **********
            val headingText = if (getAppComponentFor(
                    itemView,
                    sessionManager
                ) == Language.HINDI
            ) smartLiners.smartLinerHeadingHi else smartLiners.smartLinerHeading

            // headingText may be null, which clears the text view.
            binding.tvDayOffsetSmall.text = headingText

            //****** smart liner message ********
            val subHeadingText = if (getAppComponentFor(
                    itemView,
                    sessionManager
                ) == Language.HINDI
            ) smartLiners.smartLinerSubHeadingHi else smartLiners.smartLinerSubHeading
            // The sub-heading uses the same language check as the heading. On this path the
            // language comes from getAppComponentFor, not from getInstance as in the block below.
            binding.tvDayOffset.text = subHeadingText

            //****** smart liner color ********
            val smartLinerTextColor = smartLiners.smartLinerTextColor!!
            // smartLinerTextColor must be non-null whenever smartLiner is present, because the
            // line above asserts it. An empty string leaves both text colours unchanged.
            if (smartLinerTextColor.isNotEmpty()) {
                binding.tvDayOffsetSmall.setTextColor(Color.parseColor(smartLinerTextColor))
                binding.tvDayOffset.setTextColor(Color.parseColor(smartLinerTextColor))
            }
            makeVisible(binding.shimmerView)
        }else{
            makeGone(binding.shimmerView)
        }

        // Any exception thrown in this block is reported to Crashlytics and binding continues.
        // Fields after the failing statement keep whatever the recycled view last showed.
        try {
            val helper = sessionManager.getInstance(itemView.context)
            // On the Hindi path, imageHi is loaded only when it is non-empty. On the default path,
            // image is loaded whenever it is non-null, so an empty string is still sent to Glide.
            if (helper.language == Language.HINDI) {
                // image
                if (!responseGeneralData.imageHi.isNullOrEmpty()) {
                    loadProductImage(binding, responseGeneralData.imageHi!!)
                }
                if(responseGeneralData.discountHi!=null)
                    // setGoldPriceText writes into headerDate, but discountHandleNewSheet, called
                    // next, hides headerDate.
                    setGoldPriceText(responseGeneralData.discountHi!!, binding.headerDate, itemView.context)

                discountHandleNewSheet(responseGeneralData)
                binding.labelText.text = responseGeneralData.nameHi
                // price deatils
                binding.headerSubtitle.text = responseGeneralData.price

                // The strike price is written even when discountHandleNewSheet has just hidden
                // headerTitle.
                binding.headerTitle.text = responseGeneralData.strikePrice
                // sub header
                binding.doctorTime.text = responseGeneralData.starRatingSubScriptHi
                // rating
                binding.valueText.text = responseGeneralData.starRating
            } else {
                if (responseGeneralData.image != null) {
                    loadProductImage(binding, responseGeneralData.image!!)
                }
                if(responseGeneralData.discount!=null)
                    setGoldPriceText(responseGeneralData.discount!!, binding.headerDate, itemView.context)

                discountHandleNewSheet(responseGeneralData)
                // price deatils
                binding.labelText.text = responseGeneralData.name

                binding.headerSubtitle.text = responseGeneralData.price

                binding.headerTitle.text = responseGeneralData.strikePrice

                // sub header
                // rating
                if (responseGeneralData.starRatingSubScript != null)
                    binding.doctorTime.text = responseGeneralData.starRatingSubScript

                binding.valueText.text = responseGeneralData.starRating
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // product snipit
        val array = responseGeneralData.productSnipitVariants
        // Exactly one or two variants render the snippet row; zero, three or more hide containerC.
        // With one variant only footerText and iconRight are used. With two, the second variant
        // fills iconLeft and subtext, and the divider is shown. A blank icon hides its ImageView.
        if (array != null) {
            when (array.size) {
                1 -> {
                    makeVisible(binding.containerC)
                    if (array[0].icon.isNotEmpty()) {
                        loadImageAny(binding.iconRight, array[0].icon)
                        makeVisible(binding.iconRight)
                    } else {
                        makeGone(binding.iconRight)
                    }
                    // PdpUtils.getProductVariant is cast to CTAData; that cast throws if the
                    // result has another type.
                    val ctaData = PdpUtils.getProductVariant(responseGeneralData, 0) as CTAData
                    binding.footerText.text = ctaData.text
                    makeGone(binding.divider_bottom)
                    makeGone(binding.iconLeft)
                    makeGone(binding.subtext)
                }

                2 -> {
                    makeVisible(binding.containerC)
                    if (array[0].icon.isNotEmpty()) {
                        loadImageAny(binding.iconRight, array[0].icon)
                        makeVisible(binding.iconRight)
                    } else {
                        makeGone(binding.iconRight)
                    }
                    val ctaData = PdpUtils.getProductVariant(responseGeneralData, 0) as CTAData
                    binding.footerText.text = ctaData.text
                    makeVisible(binding.divider_bottom)
                    if (array[1].icon.isNotEmpty()) {
                        loadImageAny(binding.iconLeft, array[1].icon)
                        makeVisible(binding.iconLeft)
                    } else {
                        makeGone(binding.iconLeft)
                    }
                    val ctaData2 = PdpUtils.getProductVariant(responseGeneralData, 1) as CTAData
                    binding.subtext.text = ctaData2.text
                    makeVisible(binding.subtext)
                }

                else -> makeGone(binding.containerC)
            }
        } else {
            makeGone(binding.containerC)
        }

        // delivery info
        makeGone(binding.containerA)

        // header cta
        if(screenName == "order_summary" || screenName == "cart") {
            if (responseGeneralData.isSelected == true)
                binding.doctorName.text = itemView.context.getText(R.string.added)
            else
                binding.doctorName.text = itemView.context.getText(R.string.add)
            if (eventsData.isFromCartFillerBottomSheet) {
                if ( responseGeneralData.isSelected == true)
                    binding.doctorName.text = itemView.context.getText(R.string.added)
                else
                    binding.doctorName.text = itemView.context.getText(R.string.text_add_to_cart)
            }
        }else{
            if (responseGeneralData.isFashionFirst == true) {
                binding.doctorName.text = itemView.context.getText(R.string.text_select_size)
            } else {
                binding.doctorName.text = itemView.context.getText(R.string.text_prod_add_to_cart)
            }
        }

        // trend flag
        val textFlag = responseGeneralData.textFlag
        // The trend flag badge appears only when the language-chosen text is non-empty. It is
        // hidden when textFlag is null or its text is empty.
        if (textFlag != null) {
            var string: String? = if (getAppComponentFor(
                    itemView,
                    sessionManager
                ) == Language.HINDI
            ) textFlag.textHi else textFlag.text

            if (!string.isNullOrEmpty()) {
                binding.doctorTitle.text = string
                // Recolours the badge's existing background in place, handling ShapeDrawable,
                // GradientDrawable and ColorDrawable. Any other drawable type keeps its colour,
                // and a malformed colour string makes parseColor throw.
                if (textFlag.bgColor.length > 0) {
                    val bgColor = textFlag.bgColor
                    val background = binding.doctorTitle.background
                    if (background is ShapeDrawable) {
                        // cast to 'ShapeDrawable'
                        val shapeDrawable = background as ShapeDrawable
                        shapeDrawable.paint.color = Color.parseColor(bgColor)
                    } else if (background is GradientDrawable) {
                        // cast to 'GradientDrawable'
                        val gradientDrawable = background as GradientDrawable
                        gradientDrawable.setColor(Color.parseColor(bgColor))
                    } else if (background is ColorDrawable) {
                        val colorDrawable = background as ColorDrawable
                        colorDrawable.setColor(Color.parseColor(bgColor))
                    }
                }

                if (textFlag.textColor.length > 0) {
                    binding.doctorTitle.setTextColor(Color.parseColor(textFlag.textColor))
                }

                makeVisible(binding.doctorTitle)
            } else {
                makeGone(binding.doctorTitle)
            }
        } else {
            makeGone(binding.doctorTitle)
        }
        // The add button is shown when showCta is true or on a cart or order_summary screen. In
        // that case an out-of-stock item gets INVISIBLE, which keeps its layout space, instead of
        // GONE.
        if (responseGeneralData.showCta == true || screenName=="order_summary" || screenName =="cart") {
            if (responseGeneralData.isProductOutOfStock == true) {
                makeInvisible(binding.rootLayout2)
            } else {
                makeVisible(binding.rootLayout2)
            }
        } else {
            makeGone(binding.rootLayout2)
        }
        // Replaces any listener from an earlier bind, so a recycled card always opens the item and
        // position it was last bound with.
        binding.cardView.setOnClickListener { view ->
            onProductClicked(
                responseGeneralData,
                firebaseAnalyticsUtil,
                this,
                position,
                screenName,
                sectionName,
                sectionId,
                index,
                sectionLayoutEnable,
                eventsData,
                viewPagerListener,
                parentKey,
                className,
                view
            )
        }

        // cta click main
        binding.rootLayout2.setOnClickListener { view: View ->
            onAddToCartClicked(
                responseGeneralData,
                this,
                screenName,
                eventsData,
                className,
                sharedPreferencesUtil,
                position,
                sectionName,
                sectionId,
                index,
                sectionLayoutEnable,
                viewPagerListener,
                parentKey,
                view
            )
        }
        // For example, showCta false on any other screen gives GONE, while showCta null on "cart"
        // with isProductOutOfStock true gives INVISIBLE.
        if (responseGeneralData.showCta == true || screenName=="order_summary" || screenName =="cart") {
            if (responseGeneralData.isProductOutOfStock == true) {
                makeInvisible(binding.rootLayout2)
            } else {
                makeVisible(binding.rootLayout2)
            }
        } else {
            makeGone(binding.rootLayout2)
        }
    }

    /**
     * The disk cache keeps only the transformed resource. The same placeholder drawable is used
     * while loading and on error. The listener receives the constant 22, this holder and the url.
     */
    fun loadProductImage(binding: ViewProductCardShopNewBottomsheetBinding, url: String) {
        Glide.with(binding.root)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .placeholder(R.drawable.ic_image_placeholder)
            .centerInside()
            .error(R.drawable.ic_image_placeholder)
            .listener(ImageLoadListener2(22, this, url) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
            .into(binding.iconCenter)
    }

    /**
     * Only logs the class name; it releases nothing.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + ShopProductBottomSheetViewHolder::class.java.name)
    }

    /**
     * The handlers are static and take every bind value as a parameter, so they hold no state
     * between taps.
     */
    companion object {
        @JvmStatic
        fun onProductClicked(
            data: ResponseGeneralData, analyticsUtil: FirebaseAnalyticsUtil, holder: ShopProductBottomSheetViewHolder, position: Int,
            screenName: String, sectionName: String, sectionId: String, index: Int, sectionLayoutEnable: Boolean, eventsData: EventsData,
            viewPagerListener: TabPositionListener, parentKey: String, className: String,
            view:View
        ) {
            // Thin public entry point that delegates unchanged to the private handler.
            handleProductClick(data,analyticsUtil,holder, position, screenName, sectionName, sectionId, index, sectionLayoutEnable, eventsData, viewPagerListener, parentKey, className,view)
        }

        private fun handleProductClick(
            data: ResponseGeneralData, analyticsUtil: FirebaseAnalyticsUtil, holder: ShopProductBottomSheetViewHolder,position: Int,
            screenName: String, sectionName: String, sectionId: String, index: Int, sectionLayoutEnable: Boolean, eventsData: EventsData,
            viewPagerListener: TabPositionListener, parentKey: String, className: String,
            view:View
        ) {

            // A null deeplink is treated as 0. Only deeplink 92 logs a select_item analytics event
            // before navigation, with null id or name sent as an empty string.
            if ((data.deeplink ?: 0) == 92) {
                val bundle = Bundle()
                bundle.putString("item_list_id", data.deeplinkValue ?: "")
                bundle.putString("item_list_name", data.name ?: "")
                val event = "select_item"
                (analyticsUtil as AnalyticsTracker).logEvent(event, bundle)
            }

            // Opens the target with the item's unmodified deeplink, deeplinkValue and queryParam,
            // using 0 or "" where they are null.
            openSectionCardDefaults(
                holder.itemView.context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                data,
                position,
                screenName,
                sectionName,
                sectionId,
                index,
                sectionLayoutEnable,
                eventsData,
                viewPagerListener,
                parentKey
            )

            // After navigation starts, the hosting activity is finished, but only for
            // order_summary inside the activity named CartAndOrderSummaryActivity.
            if (screenName =="order_summary" && className == "CartAndOrderSummaryActivity") {
                holder.itemView.context.getActivityFromView()?.finish()
            }
        }

        /**
         * Entry point for the add button; delegates unchanged to handleAddToCart.
         */
        @JvmStatic
        fun onAddToCartClicked(
            data: ResponseGeneralData,
            holder: ShopProductBottomSheetViewHolder,
            screenName: String,
            eventsData: EventsData,
            className: String,
            sharedPreferencesUtil: SharedPreferencesUtil,
            position: Int,
            sectionName: String,
            sectionId: String,
            index: Int,
            sectionLayoutEnable: Boolean,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            view:View
        ) {
            handleAddToCart(
                data,
                holder,
                screenName,
                eventsData,
                className,
                sharedPreferencesUtil,
                position,
                sectionName,
                sectionId,
                index,
                sectionLayoutEnable,
                viewPagerListener,
                parentKey,
                view
            )
        }

        private fun handleAddToCart(
            data:ResponseGeneralData,
            holder: ShopProductBottomSheetViewHolder,
            screenName: String,
            eventsData: EventsData,
            className: String,
            sharedPreferencesUtil: SharedPreferencesUtil,
            position:Int,
            sectionName: String,
            sectionId: String,
            index: Int,
            sectionLayoutEnable: Boolean,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            view:View
        ) {
            // copy refers to the same object as data. So isSizeChartCtaClicked and
            // isBundleAddtoCartCtaClicked stay set on the bound item after this returns, and only
            // deeplink is put back.
            val copy = data
            copy.isSizeChartCtaClicked = true
            // deeplink is switched temporarily and restored after opening the card
            val prevDeepLink = copy.deeplink
            // The deeplink is replaced with 133 unless isFashionFirst is exactly true. For
            // example, null gives true through the elvis fallback and false gives true through
            // not(), so both switch; only true keeps the original deeplink.
            if(copy.isFashionFirst?.not() ?: true) {
                copy.deeplink = 133
            }

            // The label switches to "added" immediately, before the section card opens, and
            // nothing here reverts it.
            holder.binding.doctorName.text = holder.itemView.context.getString(R.string.added)

            if(copy.isBundle == true) {
                copy.isBundleAddtoCartCtaClicked = true
            }
            // On cart screens, a non-empty selectedAddedBogoProd is replaced by this item's
            // deeplinkValue, or "" if that is null; an empty one stays empty. All other screens
            // clear it.
            if (screenName == "order_summary" || screenName =="cart") {
                eventsData.selectedAddedBogoProd =
                    if (eventsData.selectedAddedBogoProd.isNotEmpty())
                        copy.deeplinkValue ?: ""
                    else
                        ""
            }else{
                eventsData.selectedAddedBogoProd = ""
            }

            // Sets a PremiumCartScrollToPos preference flag, but only for the cart filler sheet
            // inside CartAndOrderSummaryActivity.
            if (className == "CartAndOrderSummaryActivity" && eventsData.isFromCartFillerBottomSheet) {
                PreferenceHelper.setBoolean(sharedPreferencesUtil as AppPreferences,"PremiumCartScrollToPos",true)
            }

            // Runs with the possibly swapped deeplink, which is why the original is restored only
            // after this call.
            openSectionCardDefaults(
                holder.itemView.context,
                copy.deeplink ?: 0,
                copy.deeplinkValue ?: "",
                copy.queryParam ?: "",
                copy,
                position,
                screenName,
                sectionName,
                sectionId,
                index,
                sectionLayoutEnable,
                eventsData,
                viewPagerListener,
                parentKey
            )

            // Restores the original deeplink so later card taps on the same item use it again.
            copy.deeplink = prevDeepLink
        }
    }
}
