/*
 * Binds one banner item from a ResponseGeneralData into a ViewShopBannerBinding layout. It picks
 * Hindi or English text and images from the session language, sizes and spaces the containers, and
 * wires the touch, click, CTA and icon handlers. bindDataView stores its arguments in fields, then
 * sets the CTA, headings, icons and carousel counter. It loads the image at once unless the data
 * has a nonzero bannerDelayInMs; in that case resetScreenData must be called later, and it replays
 * setData from those stored fields. setData does the layout, image loading and optional Lottie
 * overlay, using the `set` flag and a stored impression count to limit overlays. The companion
 * functions take the holder explicitly and either post EventBus events or call
 * openSectionCardDefaults.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewShopBannerBinding
import app.payload.BundleWithKey
import app.payload.IndexedText
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.ui.general.TabScrollCallback
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.dates.CommonUtils

class BannerGeneralViewHolder : BaseViewHolder, DestroyListener {

    /**
     * Cast to AppPreferences in resetScreenData and setData, so the instance given to bindDataView
     * must be an AppPreferences; in resetScreenData the cast sits outside any try block.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Assigned by the binding constructor or by setBinding. The single-View constructor leaves it
     * uninitialized, so setBinding must run before bindDataView or onDestroyed reads it.
     */
    private lateinit var binding: ViewShopBannerBinding
    /**
     * Assigned in bindDataView and read later by resetScreenData, so resetScreenData may only be
     * called after a bind.
     */
    lateinit var responseGeneralData: ResponseGeneralData
    /**
     * itemPos, size, isMultipleItem and isCarousel are stored copies of the bind arguments, so
     * resetScreenData can call setData again with the same values.
     */
    var itemPos = 0
    var size = 0
    var isMultipleItem = false
    var isCarousel = false
    /**
     * Set to true in setData when the festive store animation starts; nothing in this class sets
     * it back to false.
     */
    var isFestive = false
    var isFromClinicBottomSheet = false
    /**
     * Guards Lottie setup. Once either overlay branch in setData starts an animation, later
     * setData calls on this holder skip starting another. It is never reset here, so a recycled
     * holder keeps it.
     */
    var set = false
    /**
     * When this is non-null and the data has extra.pdpPopUpData, a banner click hands that pop-up
     * data to this listener instead of following the deeplink.
     */
    var listener: PopUpClickListener? = null
    /**
     * Read only by CTA clicks with deeplink 176; if setSmoothListener was never called, those
     * clicks only log analytics.
     */
    private var smoothScrollToListener: TabScrollCallback? = null
    /**
     * Assigned in bindDataView; the click handlers get the sectionName argument directly, not this
     * field.
     */
    var sectionName: String = ""
    /**
     * Compared with "home" in setData to apply the home-tab card margins, so it must be assigned
     * before setData runs.
     */
    private var parentKey = ""

    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Nullable so it can stay unset before a bind. setData compares it against activity names
     * using the nullable equals, which returns false for null.
     */
    private var className: String? = null

    /**
     * Registers this holder through setOnDestroyListener, as the other constructor does. binding
     * is left unset here, so setBinding has to be called before any bind.
     */
    constructor(itemView: View) : super(itemView) {
        setOnDestroyListener(this)
    }

    constructor(binding: ViewShopBannerBinding) : super(binding.root) {
        this.binding = binding
        setOnDestroyListener(this)
    }


    /**
     * Fills the holder for one item. Fields are assigned first because setData, called further
     * down, reads className, parentKey and sharedPreferencesUtil from the fields rather than from
     * its arguments. The click, CTA and icon lambdas capture the parameters of this call, so each
     * rebind replaces them with the new item's values. The layout overrides for a CTA banner run
     * after the immediate setData call, so they win over setData's params in that case.
     */
    fun bindDataView(responseGeneralData: ResponseGeneralData, itemPos: Int, screenName: String,
                     sectionName: String, sectionId: String, sectionPosition: Int, size: Int, isCarousel: Boolean,
                     firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, isMultipleItem: Boolean, fromNotifications: Boolean,
                     eventsData: EventsData, openPopUpListener: GeoPopupLoader, viewPagerListener: TabPositionListener, parentKey: String,
                     sharedPreferencesUtil: SharedPreferencesUtil, touchListener: (() -> Unit)? = null, className: String) {

        this.responseGeneralData = responseGeneralData
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.isCarousel = isCarousel
        this.size = size
        this.isMultipleItem = isMultipleItem
        this.itemPos = itemPos
        this.sectionName = sectionName
        this.parentKey = parentKey
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.className = className
        // Only hides the Lottie view. A null showLottie counts as false here; the view is made
        // visible only in setData when an overlay actually starts.
        if (responseGeneralData.showLottie != true) binding.lottieView.visibility = View.GONE
        // Every touch is forwarded to touchListener. onBannerTouch returns false, so the event is
        // not consumed and the click listener below still fires.
        binding.relativeA.setOnTouchListener { v, event -> onBannerTouch(touchListener, v, event) }
        // Only the "daily_tip" screen gets this fixed background colour; other screens keep
        // whatever the layout or an earlier bind set.
        if (screenName.equals("daily_tip")) {
            binding.relativeA.setBackgroundColor(Color.parseColor("#f6f6f6"))
        }
        // The selector foreground marks banners that react to a click: deeplink must be non-null
        // and nonzero. The API level guard means devices below N keep their foreground unchanged
        // in both branches.
        if (responseGeneralData.deeplink != null && (responseGeneralData.deeplink != 0)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.relativeA.foreground = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.context, R.drawable.selector_mylo_bg)
            }
        } else {
            // No deeplink, so no click feedback
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Clearing the foreground matters because holders are recycled: a previous bind
                // with a deeplink would otherwise leave its selector on a banner that does nothing
                // when clicked.
                binding.relativeA.foreground = null
            }
        }

        // Click routing lives in onBannerClicked. The pop-up listener, className and the PDP
        // activities are checked there before the deeplink is opened.
        binding.relativeA.setOnClickListener { v ->
            onBannerClicked(responseGeneralData, this, className, sectionName, itemPos, screenName,
                    sectionId, sectionPosition, fromNotifications, eventsData, viewPagerListener, parentKey, v)
        }

        // Bottom CTA button
        if (responseGeneralData.showCta != null && responseGeneralData.showCta == true) {
            // The button and its root appear only when showCta is true and ctaText is non-empty.
            // showCta true with empty text hides both, exactly as showCta false does.
            if (responseGeneralData.ctaText != null && !responseGeneralData.ctaText!!.isEmpty()) {
                CommonUtils.showView(binding.bannerButton)
                CommonUtils.showView(binding.bannerRoot)
                binding.bannerButton.text = responseGeneralData.ctaText ?: ""
                // CTA clicks log analytics first, then either scroll to a tab (deeplink 176) or
                // open the deeplink; see onBannerCtaClicked.
                binding.bannerButton.setOnClickListener { v ->
                    onBannerCtaClicked(responseGeneralData, screenName, sectionPosition, parentKey,
                            firebaseAnalyticsUtil, this,
                            itemPos, sectionName, sectionId, fromNotifications, eventsData, viewPagerListener, v)
                }
            } else {
                // Hiding both views clears a CTA left visible by an earlier bind of this recycled
                // holder.
                HomeCardUtils.makeGone(binding.bannerButton)
                HomeCardUtils.makeGone(binding.bannerRoot)
            }

        } else {
            HomeCardUtils.makeGone(binding.bannerButton)
            HomeCardUtils.makeGone(binding.bannerRoot)
        }

        // A custom banner delay is handled in resetScreenData
        val customTime = responseGeneralData.extra?.bannerDelayInMs
        // SessionManager2 is referenced as an object and asked for its instance each time the
        // language is needed; every language check in this class goes through
        // getInstance(context).getLanguage().
        val helper = SessionManager2
        // The image is loaded now only when bannerDelayInMs is null or 0. For example,
        // bannerDelayInMs = 1500 skips this block entirely; the caller must then invoke
        // resetScreenData, which posts setData 1500 ms later if the timer flag is on.
        if ((customTime == null || (responseGeneralData.extra?.bannerDelayInMs == 0))) {
            // Hindi falls back to the English image when no Hindi image is set
            if (helper.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                // Example: imageHi null or "" and image "a.png" gives "a.png"; imageHi "b.png"
                // gives "b.png" whatever image holds.
                val imageHi = if (responseGeneralData.imageHi.isNullOrEmpty()) {
                    responseGeneralData.image
                } else
                    responseGeneralData.imageHi

                // If the chosen value is null, for example imageHi empty and image null, setData
                // is not called, and the margins and image from an earlier bind of this holder
                // stay in place.
                imageHi?.let {
                    setData(itemView, responseGeneralData, it, isCarousel, itemView.context, size, isMultipleItem, itemPos)
                }
            } else {
                // The English path uses image only. A null image skips setData in the same way.
                responseGeneralData.image?.let { setData(itemView, responseGeneralData, it, isCarousel, itemView.context, size, isMultipleItem, itemPos) }
            }

        }

        // A CTA banner is forced to full width with zero margins on relativeA and a 16dp margin on
        // cardView. These params replace any setData gave cardView and relativeC in this call.
        // When image loading is delayed, setData runs later and its params win instead.
        if (responseGeneralData.showCta == true) {
            val paramsA = binding.relativeA.layoutParams
            // The null check covers a view that has no layout params yet. Margins are cleared only
            // when the params type supports them, which is why there is an instance check before
            // setMargins.
            if (paramsA != null) {
                paramsA.width = ViewGroup.LayoutParams.MATCH_PARENT
                if (paramsA is ViewGroup.MarginLayoutParams) {
                    paramsA.setMargins(0, 0, 0, 0)
                }
                binding.relativeA.layoutParams = paramsA
            }

            binding.relativeC.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            // 16dp margin around the card
            val size16dp = (16 * itemView.context.resources.displayMetrics.density).toInt()
            val rlp2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            rlp2.setMargins(size16dp, size16dp, size16dp, size16dp)
            binding.cardView.layoutParams = rlp2
        }

        // The whole heading, subheading, icon and section-image block is guarded. An exception
        // here is reported to Crashlytics and skips the rest of this block, but the carousel
        // counter below still runs.
        try {
            val language = helper.getInstance(itemView.context).getLanguage()
            if (language == Language.HINDI) {
                // In Hindi, a blank headingHi hides the whole viewState root as well as titleMain
                // and titleCl, and a present one shows all three. The English branch below only
                // toggles titleMain and titleCl and never changes root.
                if (responseGeneralData.headingHi == null || responseGeneralData.headingHi?.isEmpty() == true) {
                    binding.viewState?.root?.let { HomeCardUtils.makeGone(it) }
                    binding.viewState.titleMain?.let { HomeCardUtils.makeGone(it) }
                    binding.viewState.titleCl?.let { HomeCardUtils.makeGone(it) }
                } else {
                    binding.viewState.tvTitle.text = responseGeneralData.headingHi
                    binding.viewState?.root?.let { CommonUtils.showView(it) }
                    binding.viewState.titleMain?.let { CommonUtils.showView(it) }
                    binding.viewState.titleCl?.let { CommonUtils.showView(it) }
                }
            } else {
                // There is no fallback between languages for headings: a Hindi session with only
                // an English heading shows no title.
                if (responseGeneralData.heading == null || responseGeneralData.heading?.isEmpty() == true) {
                    binding.viewState.titleMain?.let { HomeCardUtils.makeGone(it) }
                    binding.viewState.titleCl?.let { HomeCardUtils.makeGone(it) }
                } else {
                    binding.viewState.tvTitle.text = responseGeneralData.heading
                    binding.viewState.titleMain?.let { CommonUtils.showView(it) }
                    binding.viewState.titleCl?.let { CommonUtils.showView(it) }
                }
            }

            // The description shows only when the subheading for the session language is
            // non-empty. The other language's subheading is never used as a fallback.
            if (helper.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                if (responseGeneralData.subHeadingHi == null || responseGeneralData.subHeadingHi?.isEmpty() == true) {
                    binding.viewState.tvDescription?.let { HomeCardUtils.makeGone(it) }
                } else {
                    binding.viewState.tvDescription.text = responseGeneralData.subHeadingHi
                    binding.viewState.tvDescription?.let { CommonUtils.showView(it) }
                }
            } else {
                if (responseGeneralData.subHeading == null || responseGeneralData.subHeading?.isEmpty() == true) {
                    binding.viewState.tvDescription?.let { HomeCardUtils.makeGone(it) }
                } else {
                    binding.viewState.tvDescription.text = responseGeneralData.subHeading
                    binding.viewState.tvDescription?.let { CommonUtils.showView(it) }
                }
            }

            // The right icon is loaded and shown only when headingRightIcon is non-empty. The `!!`
            // below is covered by that check.
            if (responseGeneralData.headingRightIcon == null || responseGeneralData.headingRightIcon?.isEmpty() == true) {
                binding.viewState.icon?.let { HomeCardUtils.makeGone(it) }
            } else {
                binding.viewState.icon?.let { CommonUtils.showView(it) }
                HomeCardUtils.loadImageAny(binding.viewState.icon, responseGeneralData.headingRightIcon!!)
                // Icon clicks go to onSearchBannerClicked, which opens product search for deeplink
                // 70 and otherwise follows the item's deeplink.
                binding.viewState.icon.setOnClickListener { v ->
                    onSearchBannerClicked(responseGeneralData, firebaseAnalyticsUtil,
                            this, itemPos, screenName, sectionName, sectionId, sectionPosition, fromNotifications, eventsData, viewPagerListener, parentKey, v)
                }
            }

            // The section background image follows the same rule as the text: Hindi uses
            // sectionBgImageHi, other languages use sectionBgImage, and a blank value hides the
            // view with no cross-language fallback.
            if (helper.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                if (responseGeneralData.sectionBgImageHi == null || responseGeneralData.sectionBgImageHi?.isEmpty() == true) {
                    binding.viewState.sectionImage?.let { HomeCardUtils.makeGone(it) }
                } else {
                    HomeCardUtils.loadImageAny(binding.viewState.sectionImage, responseGeneralData.sectionBgImageHi)
                    binding.viewState.sectionImage?.let { CommonUtils.showView(it) }
                }
            } else {
                if (responseGeneralData.sectionBgImage == null || responseGeneralData.sectionBgImage?.isEmpty() == true) {
                    binding.viewState.sectionImage?.let { HomeCardUtils.makeGone(it) }
                } else {
                    HomeCardUtils.loadImageAny(binding.viewState.sectionImage, responseGeneralData.sectionBgImage)
                    binding.viewState.sectionImage?.let { CommonUtils.showView(it) }
                }
            }
        } catch (ex: Exception) {
            // Errors are reported, not rethrown, so a bad heading field never stops the bind.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // The counter is 1-based and written to both labels. For example, itemPos 2 with size 5
        // shows "3/5". Non-carousel banners hide both labels.
        if (isCarousel) {
            CommonUtils.showView(binding.titleLabel)
            CommonUtils.showView(binding.bodyLabel)
            binding.bodyLabel.text = "${itemPos + 1}/$size"
            binding.titleLabel.text = "${itemPos + 1}/$size"

        } else {
            HomeCardUtils.makeGone(binding.titleLabel)
            HomeCardUtils.makeGone(binding.bodyLabel)
        }
    }

    /**
     * Cancels Glide requests on every image view this holder loads into, so pending loads stop and
     * the views release their images. The application context is used for the Glide calls.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + BannerGeneralViewHolder::class.java.name)
        // Each clear call targets one view of the binding; any new image view loaded elsewhere in
        // this class would need its own line here to be cleared too.
        itemView.context.applicationContext.apply {
            Glide.with(this).clear(binding.imageA)
            Glide.with(this).clear(binding.imageB)
            Glide.with(this).clear(binding.cardViewB)
            Glide.with(this).clear(binding.viewState.headerImage)
            Glide.with(this).clear(binding.viewState.headerBadge)
            Glide.with(this).clear(binding.viewState.headerIcon)
            Glide.with(this).clear(binding.viewState.headerLogo)
            Glide.with(this).clear(binding.viewState.icon)
            Glide.with(this).clear(binding.viewState.sectionImage)
        }
    }

    /**
     * Loads the banner image for items whose data carries a delay, replaying setData from the
     * fields stored by bindDataView, so it must be called after a bind. With a nonzero
     * bannerDelayInMs it loads only if the "IS_TIMER_PLAYING" preference is true; otherwise it
     * does nothing. Without a delay it loads at once, exactly as bindDataView does.
     */
    fun resetScreenData() {
        val delayTime = responseGeneralData.extra?.bannerDelayInMs
        if (delayTime != null && (responseGeneralData.extra?.bannerDelayInMs != 0)) {
            // The timer flag is read from the raw context preferences. A false or missing value
            // means the delayed banner is not loaded by this call at all.
            if ((sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("IS_TIMER_PLAYING", false)) {
                val handler = Handler(Looper.getMainLooper())
                // The posted block reads responseGeneralData and the other fields when it runs,
                // not when it is posted. If the holder is rebound within the delay, the new item's
                // values are used.
                handler.postDelayed({
                    val helper = SessionManager2
                    if (helper.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                        // The Hindi branch passes imageHi, or "" when it is null, without checking
                        // image. setData then picks the actual image itself by language and falls
                        // back to image when imageHi is empty.
                        setData(itemView, responseGeneralData, responseGeneralData.imageHi ?: "", isCarousel, itemView.context, size, isMultipleItem, itemPos)
                    } else {
                        responseGeneralData.image?.let {
                            setData(itemView, responseGeneralData, it, isCarousel, itemView.context, size, isMultipleItem, itemPos)
                        }
                    }

                }, delayTime.toLong())
            }
        } else {
            // Without a delay, load right away
            val helper = SessionManager2
            // The same language choice as in bindDataView: Hindi prefers a non-empty imageHi,
            // otherwise image, and a null result skips setData.
            if (helper.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                val imageHi = if (responseGeneralData.imageHi.isNullOrEmpty()) {
                    responseGeneralData.image
                } else
                    responseGeneralData.imageHi

                imageHi?.let {
                    setData(itemView, responseGeneralData, it, isCarousel, itemView.context, size, isMultipleItem, itemPos)
                }
            } else {
                responseGeneralData.image?.let {
                    setData(itemView, responseGeneralData, it, isCarousel, itemView.context, size, isMultipleItem, itemPos)
                }
            }
        }

    }

    /**
     * Applies layout params in several independent steps and then loads the image. The steps are:
     * item-size widths, carousel margins, card or plain margins, home margins, the first
     * AllCategoriesDeltaActivity item, and isMarginDisable. Later steps overwrite earlier params
     * on the same view, so their order decides which margins win. It then shows either the plain
     * path (relativeB with imageA) or the card path (cardView with imageB), and may start a Lottie
     * overlay. Any exception stops the remaining steps and is reported.
     */
    fun setData(itemView: View, responseGeneralData: ResponseGeneralData, image: String, isCarousole: Boolean, context: Context, size: Int, isMultipleItems: Boolean, itemPos: Int) {
        try {
            // Fixed item widths for multi-item rows outside a carousel
            if (!isCarousole && isMultipleItems && responseGeneralData.itemSize != null) {
                when (responseGeneralData.itemSize) {
                    "LARGE" -> {
                        // LARGE: width from value_244 with value_6 left and bottom margins.
                        // cardView and relativeA receive the same params object.
                        val width = context.resources.getDimension(R.dimen.value_244).toInt()
                        val relativeLayoutParams = RelativeLayout.LayoutParams(
                                width,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        val layoutParams = FrameLayout.LayoutParams(
                                width,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        val margin = context.resources.getDimension(R.dimen.value_6).toInt()
                        layoutParams.setMargins(margin, 0, 0, margin)
                        relativeLayoutParams.setMargins(margin, 0, 0, margin)
                        binding.cardView.layoutParams = relativeLayoutParams
                        if (isMultipleItems) {
                            binding.relativeA.layoutParams = relativeLayoutParams
                        } else {
                            binding.relativeA.layoutParams = layoutParams
                        }
                    }
                    "MEDIUM" -> {
                        // MEDIUM: width from value_310 with value_10 right and value_6 bottom
                        // margins on relativeA. Unlike LARGE and SMALL, this branch does not
                        // change cardView.
                        val width = context.resources.getDimension(R.dimen.value_310).toInt()
                        val relativeLayoutParams = RelativeLayout.LayoutParams(
                                width,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        val layoutParams = FrameLayout.LayoutParams(
                                width,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        val margin = context.resources.getDimension(R.dimen.value_6).toInt()
                        val marginT = context.resources.getDimension(R.dimen.value_25).toInt()
                        val marginRight =
                                context.resources.getDimension(R.dimen.value_10).toInt()
                        layoutParams.setMargins(0, marginT, 0, margin)
                        relativeLayoutParams.setMargins(0, 0, marginRight, margin)
                        if (isMultipleItems) {
                            binding.relativeA.layoutParams = relativeLayoutParams
                        } else {
                            binding.relativeA.layoutParams = layoutParams
                        }
                    }
                    "SMALL" -> {
                        // SMALL: the same as LARGE but with the narrower value_142 width.
                        val width = context.resources.getDimension(R.dimen.value_142).toInt()
                        val relativeLayoutParams = RelativeLayout.LayoutParams(
                                width,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        val layoutParams = FrameLayout.LayoutParams(
                                width,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        val margin = context.resources.getDimension(R.dimen.value_6).toInt()
                        layoutParams.setMargins(margin, 0, 0, margin)
                        relativeLayoutParams.setMargins(margin, 0, 0, margin)
                        binding.cardView.layoutParams = relativeLayoutParams
                        if (isMultipleItems) {
                            binding.relativeA.layoutParams = relativeLayoutParams
                        } else {
                            binding.relativeA.layoutParams = layoutParams
                        }
                    }
                    else -> {
                        // Margins for any other item size
                        val paramsC = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        // Full-width params with a value_6 left margin, then adjusted for two
                        // activities. The GeneralActivity check runs second, so it wins if both
                        // match.
                        val params = FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        val margin = context.resources.getDimension(R.dimen.value_6).toInt()
                        val bottomIfOrders = context.resources.getDimension(R.dimen.value_8).toInt()
                        paramsC.setMargins(margin, 0, 0, 0)
                        params.setMargins(margin, 0, 0, 0)
                        // For example, with className "OrderSuccessOrFailureActivity" the margins
                        // become value_6 left and right and value_8 bottom, with no top margin.
                        if (className.equals("OrderSuccessOrFailureActivity", false)) {
                            // Order success banner margins
                            paramsC.setMargins(margin, 0, margin, bottomIfOrders)
                        }
                        // A null viewType is compared as "", so only an exact "MANUAL_CAROUSEL" on
                        // GeneralActivity zeroes all four margins.
                        if (className.equals("GeneralActivity", false) && (responseGeneralData.viewType
                                        ?: "") == "MANUAL_CAROUSEL") {
                            // General screen carousel banner margins
                            paramsC.setMargins(0, 0, 0, 0)
                        }
                        binding.cardView.layoutParams = paramsC
                        if (isMultipleItems) {
                            binding.relativeA.layoutParams = paramsC
                        } else {
                            binding.relativeA.layoutParams = params
                        }
                    }
                }
            }


            // Carousel items get full-width relativeC with value_8 side margins. The value_12 top
            // margin is dropped when isMarginDisable is true.
            if (isCarousole) {
                val paramsB = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                val margin = context.resources.getDimension(R.dimen.value_8).toInt()
                val marginTop = context.resources.getDimension(R.dimen.value_12).toInt()
                // Check if margin is disable or not
                if (responseGeneralData.isMarginDisable == true) {
                    paramsB.setMargins(margin, 0, margin, 0)
                } else {
                    paramsB.setMargins(margin, marginTop, margin, 0)
                }

                binding.relativeC.layoutParams = paramsB
            }

            // Margins when the banner is shown inside a card
            if (!isMultipleItems && responseGeneralData.cardView == true) {
                val params111 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                // margin16 holds the value_8 dimension.
                val margin16 = context.resources.getDimension(R.dimen.value_8).toInt()

                if (responseGeneralData.heading != null && !responseGeneralData.heading!!.isEmpty()) {
                    params111.setMargins(margin16, 0, margin16, margin16)
                    binding.relativeC.layoutParams = params111
                } else {
                    if (responseGeneralData.increaseMargin == true) {
                        // Raw pixel margins with a larger top margin
                        val margin = 2
                        val marginT = 16
                        params111.setMargins(margin, marginT, margin, 0)
                        binding.relativeC.layoutParams = params111
                    } else {
                        params111.setMargins(margin16, margin16, margin16, margin16)
                        binding.relativeC.layoutParams = params111
                    }
                }
            }

            // Applies only when cardView is explicitly false; a null cardView skips this block.
            // isMarginDisable wins first, then a non-empty heading gives a value_15 bottom margin,
            // then TopicFilterDetailActivity gets zero margins, and everything else gets a value_8
            // top margin.
            if (!isMultipleItems && responseGeneralData.cardView != null && !responseGeneralData.cardView!!) {
                val paramsD = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                val margin = context.resources.getDimension(R.dimen.value_15).toInt()
                val margin8 = context.resources.getDimension(R.dimen.value_8).toInt()
                if (responseGeneralData.isMarginDisable == true) {
                    paramsD.setMargins(0, 0, 0, 0)
                    binding.relativeB.layoutParams = paramsD
                } else if (responseGeneralData.heading != null && !responseGeneralData.heading!!.isEmpty()) {
                    paramsD.setMargins(0, 0, 0, margin)
                    binding.relativeB.layoutParams = paramsD
                } else {
                    if (className.equals("TopicFilterDetailActivity", false)) {
                        paramsD.setMargins(0, 0, 0, 0)
                        binding.relativeB.layoutParams = paramsD
                    } else {
                        paramsD.setMargins(0, margin8, 0, 0)
                        binding.relativeB.layoutParams = paramsD
                    }
                }
            }

            // Extra margin on the home tab
            if (parentKey == "home") {
                // Home-tab cards get margin_5_dp at the sides and margin_6_dp at top and bottom.
                // This replaces any item-size params set on cardView above.
                val params1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                val margin3L = context.resources.getDimension(R.dimen.margin_5_dp).toInt()
                val margin4dp = context.resources.getDimension(R.dimen.margin_6_dp).toInt()
                params1.setMargins(margin3L, margin4dp, margin3L, margin4dp)
                binding.cardView.layoutParams = params1
            }

            // A null cardView counts as false when choosing the image path.
            val isCardViewTrue = responseGeneralData.cardView ?: false

            // The plain path is used only when the item is neither a card nor a carousel item.
            // Carousel items always take the card path, even with cardView false.
            if (!isCardViewTrue && !isCarousole) {
                // Plain image without the card
                HomeCardUtils.makeGone(binding.cardView)
                CommonUtils.showView(binding.relativeB)

                // Hindi uses the Hindi image when present, else the English one
                if (SessionManager2.getInstance(context).getLanguage() == Language.HINDI
                        && !responseGeneralData.imageHi.isNullOrEmpty()) {
                    // GIF detection is a case-sensitive suffix check, so a ".GIF" URL goes down
                    // the static-image path.
                    if (responseGeneralData.imageHi?.let { it.endsWith(".gif") } == true) {
                        // An aspect ratio is applied to a GIF only when applyAspectRatioForGif is
                        // true and imageRatio is non-empty. imageA's params are cast to
                        // ConstraintLayout.LayoutParams, so imageA must sit in a ConstraintLayout,
                        // or the cast throws and the rest of setData is skipped.
                        if (responseGeneralData.applyAspectRatioForGif != null && responseGeneralData.applyAspectRatioForGif == true &&
                                responseGeneralData.imageRatio != null && !responseGeneralData.imageRatio.isNullOrEmpty()) {

                            CommonUtils.showView(binding.cardViewB)
                            val params = binding.imageA.layoutParams as ConstraintLayout.LayoutParams

                            // dimensionRatio takes the ConstraintLayout ratio string as given. For
                            // example, "16:9" makes the height follow the width.
                            params.dimensionRatio = responseGeneralData.imageRatio

                            binding.imageA.layoutParams = params

                            if (responseGeneralData.imageHi != null && !responseGeneralData.imageHi.isNullOrEmpty()) {
                                HomeCardUtils.loadImageWithFallback(binding.imageA.context, responseGeneralData.imageHi!!, binding.imageA, binding.cardViewB)
                            }
                        } else {
                            // Without a ratio the GIF keeps its natural height, and cardViewB's
                            // visibility is left as it was.
                            val params = binding.imageA.layoutParams
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            binding.imageA.layoutParams = params

                            if (responseGeneralData.imageHi != null && !responseGeneralData.imageHi.isNullOrEmpty()) {
                                extensions.loadImage(binding.imageA, responseGeneralData.imageHi!!)
                            }
                        }
                    } else {
                        // Static images with a ratio show cardViewB and constrain imageA by that
                        // ratio before loading.
                        if (responseGeneralData.imageRatio != null && !responseGeneralData.imageRatio!!.isEmpty()) {
                            CommonUtils.showView(binding.cardViewB)
                            val params = binding.imageA.layoutParams as ConstraintLayout.LayoutParams
                            params.dimensionRatio = null
                            params.dimensionRatio = responseGeneralData.imageRatio
                            binding.imageA.layoutParams = params

                            if (responseGeneralData.imageHi != null && !responseGeneralData.imageHi.isNullOrEmpty()) {
                                extensions.loadGifOrImage(binding.cardViewB, binding.imageA, responseGeneralData.imageHi)
                            }
                        } else {
                            // Without a ratio the height wraps content, and cardViewB is hidden
                            // before the placeholder load.
                            HomeCardUtils.makeGone(binding.cardViewB)
                            val params = binding.imageA.layoutParams
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            binding.imageA.layoutParams = params
                            if (responseGeneralData.imageHi != null && !responseGeneralData.imageHi.isNullOrEmpty()) {
                                HomeCardUtils.loadImageWithPlaceholder(binding.cardViewB, binding.imageA, responseGeneralData.imageHi)
                            }
                        }

                    }
                } else {
                    // This branch handles every language when imageHi is empty. The `image!!`
                    // calls inside the GIF branch are covered because endsWith only returned true
                    // on a non-null image.
                    if (responseGeneralData.image?.let { it.endsWith(".gif") } == true) {
                        if (responseGeneralData.applyAspectRatioForGif != null && responseGeneralData.applyAspectRatioForGif == true &&
                                responseGeneralData.imageRatio != null && !responseGeneralData.imageRatio.isNullOrEmpty()) {
                            CommonUtils.showView(binding.cardViewB)

                            val params = binding.imageA.layoutParams as ConstraintLayout.LayoutParams
                            params.dimensionRatio = responseGeneralData.imageRatio
                            binding.imageA.layoutParams = params

                            HomeCardUtils.loadImageWithFallback(binding.imageA.context, responseGeneralData.image!!, binding.imageA, binding.cardViewB)
                        } else {
                            val params = binding.imageA.layoutParams
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            binding.imageA.layoutParams = params

                            HomeCardUtils.loadGif(binding.cardViewB, binding.imageA, responseGeneralData.image!!)
                        }
                    } else {
                        // The same ratio handling as the Hindi static branch, applied to the
                        // English image.
                        if (responseGeneralData.imageRatio != null && !responseGeneralData.imageRatio!!.isEmpty()) {
                            CommonUtils.showView(binding.cardViewB)
                            val params = binding.imageA.layoutParams as ConstraintLayout.LayoutParams

                            params.dimensionRatio = null
                            params.dimensionRatio = responseGeneralData.imageRatio
                            binding.imageA.layoutParams = params

                            extensions.loadGifOrImage(binding.cardViewB, binding.imageA, responseGeneralData.image)
                        } else {
                            HomeCardUtils.makeGone(binding.cardViewB)
                            val params = binding.imageA.layoutParams
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            binding.imageA.layoutParams = params

                            // A null image is passed through to loadImageWithPlaceholder
                            // unchanged; the static branch does not check it.
                            HomeCardUtils.loadImageWithPlaceholder(binding.cardViewB, binding.imageA, responseGeneralData.image)
                        }
                    }
                }

            } else {
                // Image inside the card view (card or carousel)
                CommonUtils.showView(binding.cardView)
                // The card path hides relativeB and loads into imageB with no ratio handling,
                // since ratios apply only to imageA.
                HomeCardUtils.makeGone(binding.relativeB)
                if (SessionManager2.getInstance(context).getLanguage() == Language.HINDI
                        && !responseGeneralData.imageHi.isNullOrEmpty()) {
                    if (responseGeneralData.imageHi?.let { it.endsWith(".gif") } == true) {
                        // Unlike the other card branches, this one does not show cardViewB before
                        // loading the Hindi GIF.
                        HomeCardUtils.loadGif(binding.cardViewB, binding.imageB, responseGeneralData.imageHi!!)
                    } else {
                        CommonUtils.showView(binding.cardViewB)

                        if (responseGeneralData.imageHi != null && !responseGeneralData.imageHi.isNullOrEmpty()) {
                            HomeCardUtils.loadImageWithPlaceholder(binding.cardViewB, binding.imageB, responseGeneralData.imageHi)
                        }

                    }
                } else {
                    if (responseGeneralData.image?.let { it.endsWith(".gif") } == true) {
                        CommonUtils.showView(binding.cardViewB)
                        responseGeneralData.image?.let { HomeCardUtils.loadGif(binding.cardViewB, binding.imageB, it) }
                    } else {
                        CommonUtils.showView(binding.cardViewB)

                        HomeCardUtils.loadImageWithPlaceholder(binding.cardViewB, binding.imageB, responseGeneralData.image)

                    }
                }
            }

            // The first item on AllCategoriesDeltaActivity gets zero relativeB margins. The
            // is-check matches only when the itemView's context is that activity instance itself.
            if (itemPos == 0 && context is AllCategoriesDeltaActivity) {
                val paramsD = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                paramsD.setMargins(0, 0, 0, 0)
                binding.relativeB.layoutParams = paramsD
            }

            // Reset Margins
            if (responseGeneralData.isMarginDisable == true) {
                val paramsD = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                paramsD.setMargins(0, 0, 0, 0)
                binding.relativeB.layoutParams = paramsD
            }

            // Lottie overlays are only shown in the family store
            if ((sharedPreferencesUtil as AppPreferences).getStoreType().equals("family_store")
                    && (sharedPreferencesUtil as AppPreferences).getFestiveOfferData() != null
                    && (sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store != null
                    && (sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store!!.active
                    && responseGeneralData.showLottie == true) {
                // The inner check stops a second start: once `set` is true, further setData calls
                // leave the running overlay alone.
                if (!set && responseGeneralData.showLottie == true && (sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store!!.lottie != null && (sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store!!.lottie.isNotEmpty()) {
                    // Festive animation
                    set = true
                    val params1 = binding.lottieView.layoutParams
                    // Copies imageA's current height into the Lottie view's existing params.
                    // Before imageA has been laid out that height is 0.
                    params1.height = binding.imageA.height
                    if ((sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store!!.lottie != null && (sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store!!.lottie.isNotEmpty()) {
                        // On load failure the view is hidden and a failure event is logged; see
                        // onFestiveLottieFailed.
                        binding.lottieView.setFailureListener { onFestiveLottieFailed(this, it) }
                        binding.lottieView.setAnimationFromUrl((sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store!!.lottie)
                        binding.lottieView.visibility = View.VISIBLE
                        isFestive = true
                        // Playback starts 500 ms after the animation URL is set, on the main
                        // thread.
                        Handler(Looper.getMainLooper()).postDelayed({ playFestiveLottie(this@BannerGeneralViewHolder) }, 500)
                        val params = Bundle()
                        params.putString("screenName", "store")
                        if ((sharedPreferencesUtil as AppPreferences).getFestiveOfferData().home != null) {
                            params.putString("url", (sharedPreferencesUtil as AppPreferences).getFestiveOfferData().home!!.lottie)
                        }
                        // The url key is put after the home url under the same key, so the logged
                        // url is the store lottie.
                        params.putString("url", (sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store!!.lottie)
                        params.putString("status", "success")
                        params.putString("theme", "festive")

                        firebaseAnalyticsUtil?.logEvent("viewed_animation", params)
                    }
                }

            } else if ((sharedPreferencesUtil as AppPreferences).getStoreType().equals("family_store") && !set && responseGeneralData.showLottie == true) {
                // Reset the impression count when the lottie url changes
                if (responseGeneralData.showLottie == true && responseGeneralData.lottieUrl != null && !responseGeneralData.lottieUrl.isNullOrEmpty()) {
                    // Tracks which lottieUrl the impression count belongs to. An empty stored URL
                    // just records the new one. A different URL resets bannerLottieImpression to 0
                    // first; for example, stored "a" and new "b" restarts the count.
                    if (((sharedPreferencesUtil as AppPreferences).getContextPrefs().getString("store_banner_lottie", "") == null || (sharedPreferencesUtil as AppPreferences).getContextPrefs().getString("store_banner_lottie", "")!!.isEmpty())) {
                        (sharedPreferencesUtil as AppPreferences).setStoreBannerLottie(responseGeneralData.lottieUrl)
                    } else {
                        if ((sharedPreferencesUtil as AppPreferences).getContextPrefs().getString("store_banner_lottie", "") != responseGeneralData.lottieUrl) {
                            (sharedPreferencesUtil as AppPreferences).getContextEditor().putInt("bannerLottieImpression", 0).apply()
                            (sharedPreferencesUtil as AppPreferences).setStoreBannerLottie(responseGeneralData.lottieUrl)
                        }
                    }

                }
                if (!set && responseGeneralData.showLottie == true && responseGeneralData.lottieUrl != null && !responseGeneralData.lottieUrl.isNullOrEmpty()) {
                    // A null lottieImpressions gives a limit of 0, so the animation never plays.
                    val maxCount = if (responseGeneralData.lottieImpressions == null) 0 else responseGeneralData.lottieImpressions

                    // Play only while the impression count is below the limit
                    val count = (sharedPreferencesUtil as AppPreferences).getContextPrefs().getInt("bannerLottieImpression", 0)
                    // Example: a limit of 3 plays while the stored count is 0, 1 or 2 and stops
                    // once the count reaches 3.
                    if (count < maxCount ?: 0) {

                        // Normal animation
                        set = true
                        // Failure hides the view and logs the general-theme failure event; see
                        // onGeneralLottieFailed.
                        binding.lottieView.setFailureListener { onGeneralLottieFailed(responseGeneralData, this, it) }
                        binding.lottieView.setAnimationFromUrl(responseGeneralData.lottieUrl)
                        binding.lottieView.visibility = View.VISIBLE

                        Handler(Looper.getMainLooper()).postDelayed({ playGeneralLottie(this@BannerGeneralViewHolder) }, 500)
                        val params = Bundle()
                        params.putString("screenName", "store")
                        params.putString("url", responseGeneralData.lottieUrl)
                        params.putString("status", "success")
                        params.putString("theme", "general")

                        firebaseAnalyticsUtil?.logEvent("viewed_animation", params)

                        (sharedPreferencesUtil as AppPreferences).getContextEditor().putInt("bannerLottieImpression", count + 1).apply()
                    }
                }
            }
        } catch (ex: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }


    /**
     * Required after the single-View constructor, since that constructor leaves binding
     * uninitialized.
     */
    fun setBinding(binding: ViewShopBannerBinding) {
        this.binding = binding
    }

    /**
     * Needed only for CTA banners with deeplink 176.
     */
    fun setSmoothListener(smoothScrollToListeners: TabScrollCallback) {
        this.smoothScrollToListener = smoothScrollToListeners
    }

    /**
     * These functions keep no state of their own; every listener passes in the holder and values
     * it needs.
     */
    companion object {

        /**
         * Called from the delayed runnable in setData; it plays whatever animation the Lottie view
         * holds at that moment.
         */
        private fun playFestiveLottie(holder: BannerGeneralViewHolder) {
            holder.binding.lottieView.playAnimation()

        }

        private fun playGeneralLottie(holder: BannerGeneralViewHolder) {
            holder.binding.lottieView.playAnimation()

        }

        /**
         * Routing order: pop-up data with a listener, then PdpActivityNew, then
         * PdpInfoGraphicActivity, then the generic deeplink opener. Each PDP branch posts EventBus
         * events instead of navigating and returns. All failures are reported to Crashlytics.
         */
        private fun onBannerClicked(data: ResponseGeneralData, holder: BannerGeneralViewHolder,
                                    className: String, sectionName: String, itemPos: Int, screenName: String, sectionId: String,
                                    sectionPosition: Int, fromNotifications: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, v: View) {
            try {
                // Pop-up data takes priority over the deeplink
                if (data.extra?.pdpPopUpData != null && holder.listener != null) {

                    val bundle = Bundle()
                    // Posts an analytics bundle with no extras under this key before handing the
                    // pop-up data to the listener.
                    val c0 = BundleWithKey(bundle, "clicked_earn_coin_banner_pdp")
                    org.greenrobot.eventbus.EventBus.getDefault().post(c0)

                    holder.listener!!.onPopUpDataClicked(data.extra?.pdpPopUpData!!)
                    return
                }
                if (className == "PdpActivityNew") {
                    try {
                        val bundle = Bundle()
                        bundle.putString("card_id", data.id)
                        bundle.putString("section_name", sectionName)
                        bundle.putInt("deeplink", data.deeplink ?: 0)
                        bundle.putString("card_name", data.itemName)
                        if (data.deeplink != null) {
                            // For deeplink 90 the deeplinkValue is also sent as post_id.
                            if (data.deeplink == 90) {
                                bundle.putString("post_id", data.deeplinkValue ?: "")
                            }
                        }
                        val c0 = BundleWithKey(bundle, "clicked_card_in_pdp")
                        org.greenrobot.eventbus.EventBus.getDefault().post(c0)
                        // Replaces deeplinkValue with the pop-up data serialized by Gson. The
                        // change stays on the data object, so later clicks and binds see the JSON.
                        if (data.popUpData != null) data.deeplinkValue = Gson().toJson(data.popUpData)
                        // A null deeplink throws here. The catch below reports it and returns,
                        // after the clicked_card_in_pdp event has already been posted.
                        org.greenrobot.eventbus.EventBus.getDefault().post(IndexedText(data.deeplink!!, data.deeplinkValue ?: ""))
                        return
                    } catch (ex: Exception) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
                        return
                    }
                }
                // Unlike the PdpActivityNew branch, pop-up data is not serialized here, and
                // deeplink 90 also adds deeplink_value. This branch returns whether or not posting
                // succeeded.
                if (className == "PdpInfoGraphicActivity") {
                    try {
                        val bundle = Bundle()
                        bundle.putString("card_id", data.id)
                        bundle.putString("section_name", sectionName)
                        bundle.putInt("deeplink", data.deeplink ?: 0)
                        if (data.deeplink != null) {
                            if (data.deeplink == 90) {
                                bundle.putString("deeplink_value", data.deeplinkValue ?: "")
                                bundle.putString("post_id", data.deeplinkValue ?: "")
                            }
                        }
                        val c0 = BundleWithKey(bundle, "clicked_card_in_pdp")
                        org.greenrobot.eventbus.EventBus.getDefault().post(c0)
                        org.greenrobot.eventbus.EventBus.getDefault().post(IndexedText(data.deeplink!!, data.deeplinkValue ?: ""))

                    } catch (ex: Exception) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                    return
                }
                // The pop-up JSON replaces deeplinkValue before it is passed to the opener, and
                // stays on the data object afterwards.
                if (data.popUpData != null) {
                    data.deeplinkValue = Gson().toJson(data.popUpData)
                }

                // A null or empty deeplinkValue becomes "", as does a null queryParam, and a null
                // deeplink is passed as 0.
                openSectionCardDefaults(holder.itemView.context, data.deeplink ?: 0, data.deeplinkValue?.takeIf(String::isNotEmpty)
                        ?: "",
                        data.queryParam ?: "", data, itemPos, screenName, sectionName, sectionId, sectionPosition,
                        fromNotifications, eventsData, viewPagerListener,
                        parentKey)

            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
        }


        /**
         * Always returns false, so touches are only observed, never consumed, and clicks still
         * reach the click listener.
         */
        private fun onBannerTouch(touchListener: (() -> Unit)?, v: View, event: MotionEvent): Boolean {
            touchListener?.invoke()
            return false
        }

        /**
         * Logs clicked_cta with the CTA text, screen, item name and id, section position and
         * parent before acting. Deeplink 176 is handled here as a tab scroll and never reaches
         * openSectionCardDefaults.
         */
        private fun onBannerCtaClicked(data: ResponseGeneralData,
                                       screenName: String,
                                       sectionPosition: Int,
                                       parentKey: String,
                                       firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
                                       holder: BannerGeneralViewHolder,
                                       itemPos: Int,
                                       sectionName: String,
                                       sectionId: String,
                                       fromNotifications: Boolean,
                                       eventsData: EventsData,
                                       viewPagerListener: TabPositionListener, view: View) {

            val fbParams = Bundle()

            fbParams.putString("cta", data.ctaText ?: "")
            fbParams.putString("screen_name", screenName)
            fbParams.putString("section_name", data.itemName)
            fbParams.putString("section_id", data.id)
            fbParams.putInt("section_position", sectionPosition)
            fbParams.putString("parent", parentKey)

            firebaseAnalyticsUtil?.logEvent("clicked_cta", fbParams)
            // Deeplink 176 scrolls to a tab instead of opening a screen
            if (data.deeplink == 176) {
                if (holder.smoothScrollToListener != null) {
                    if (data.deeplinkValue != null && !data.deeplinkValue!!.isEmpty())
                        // deeplinkValue is parsed as the tab index; for example, "2" scrolls to
                        // tab 2. A null or empty value does nothing.
                        holder.smoothScrollToListener?.scrollToTab(data.deeplinkValue!!.toInt(), "")
                }
                return
            }
            openSectionCardDefaults(holder.itemView.context, data.deeplink ?: 0, data.deeplinkValue?.takeIf(String::isNotEmpty)
                    ?: "",
                    data.queryParam ?: "", data, itemPos, screenName, sectionName, sectionId, sectionPosition,
                    fromNotifications, eventsData, viewPagerListener, parentKey)


        }

        /**
         * Re-reads the festive store lottie URL from preferences at failure time for the log, then
         * hides the overlay.
         */
        private fun onFestiveLottieFailed(holder: BannerGeneralViewHolder, it: Throwable) {
            val params = Bundle()
            params.putString("screenName", "store")
            params.putString("url", (holder.sharedPreferencesUtil as AppPreferences).getFestiveOfferData().store!!.lottie)
            params.putString("status", "failure")
            params.putString("theme", "festive")
            if (holder.firebaseAnalyticsUtil != null) {
                holder.firebaseAnalyticsUtil!!.logEvent("viewed_animation", params)
            }
            holder.binding.lottieView.visibility = View.GONE

        }

        /**
         * Handles clicks on the heading's right icon. Deeplink 70 logs a search event and opens
         * search on the Products tab; any other deeplink goes through openSectionCardDefaults.
         */
        private fun onSearchBannerClicked(data: ResponseGeneralData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
                                          holder: BannerGeneralViewHolder,
                                          itemPos: Int, screenName: String, sectionName: String, sectionId: String,
                                          sectionPosition: Int, fromNotifications: Boolean, eventsData: EventsData,
                                          viewPagerListener: TabPositionListener, parentKey: String, v: View) {
            // Deeplink 70 opens product search
            if (data.deeplink == 70) {
                // The analytics call is in its own try, so a null firebaseAnalyticsUtil is only
                // reported and search still opens.
                try {
                    val params1 = Bundle()
                    params1.putString("support_variable", "pfy")
                    firebaseAnalyticsUtil!!.trackWithPageType(params1, "clicked_search_shop")
                } catch (ex: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
                }
                SearchActivity.startSearchWithTab(holder.itemView.context, "Products", "")

                return
            }
            try {
                // Here deeplinkValue is passed without the empty check used by the banner and CTA
                // paths; null still becomes "".
                openSectionCardDefaults(holder.itemView.context, data.deeplink ?: 0, data.deeplinkValue ?: "",
                        data.queryParam ?: "", data, itemPos, screenName, sectionName, sectionId, sectionPosition,
                        fromNotifications, eventsData, viewPagerListener, parentKey)
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        /**
         * Logs the failed general animation with the item's lottieUrl and hides the overlay. The
         * impression count already written in setData is not rolled back.
         */
        private fun onGeneralLottieFailed(data: ResponseGeneralData, holder: BannerGeneralViewHolder, it: Throwable) {
            val params = Bundle()
            params.putString("screenName", "store")
            params.putString("url", data.lottieUrl)
            params.putString("status", "failure")
            params.putString("theme", "general")
            if (holder.firebaseAnalyticsUtil != null) {
                holder.firebaseAnalyticsUtil!!.logEvent("viewed_animation", params)
            }
            holder.binding.lottieView.visibility = View.GONE

        }

    }
}
