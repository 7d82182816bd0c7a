/*
 * Shows a looping horizontal carousel of banner cards built from a list of ResponseGeneralData,
 * and logs each card's analytics impression at most once per adapter instance. getItemCount
 * reports Int.MAX_VALUE and onBindViewHolder wraps the adapter position modulo the list size, so
 * the inner holder always binds a real list item. The caller passes visible positions to
 * handleVisibleCard, which hands each item to trackVisibleCard to build Firebase bundles, using id
 * lists to skip repeats. The holder sizes the card from the screen width, picks a gift, plain
 * bottom or root layout, and wires clicks to deeplinks, onboarding edit screens or the
 * ItemNotifier listener. Only the secondary constructor fills the analytics, events and listener
 * fields, and several click paths dereference them with !!.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import extensions.putContentBundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.ItemNotifier
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import app.util3.AppHelpers

import app.databinding.ItemMainMultipleBannerCardBinding

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2


/**
 * The no-argument primary constructor leaves every field at its default: an empty list, null
 * helpers and empty strings. The secondary constructor further down delegates to it and then fills
 * those fields.
 */
class AppHomeMulitpleBannerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list = ArrayList<ResponseGeneralData>()
    private var context: Context? = null
    private var parentKey: String = ""

    private var screenName = ""
    private var tabName = ""
    private var sectionName = ""

    /**
     * Set on each bind from the session: "mother" is checked first, then "pregnant". If neither
     * matches, the value stays as it was, and the stage click handlers then do nothing for either
     * branch.
     */
    private var stage: String = ""

    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * Holds the ids of horizontal banners that already sent "impression_banner". It is separate
     * from cardImpressionIds, so one item can log both a banner impression and a card impression
     * once each.
     */
    private val horizontalBannerImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Holds the ids of items whose card impression has been logged. An item with a null id is
     * never added, so it is logged again every time it becomes visible.
     */
    private val cardImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var outerData: ResponseGeneralData? = null
    private var eventsData: EventsData? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var listener: ItemNotifier? = null
    private var isGeneralActivity: Boolean = false
    private var viewPagerListener: TabPositionListener? = null
    private var className = ""

    // Effectively endless so the banners keep looping
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * Computed again on every read from SessionManager2, using whichever context the latest
     * onBindViewHolder stored. Before the first bind, that context is null.
     */
    private val screenWidth: Int
        get() {
            val displayMetrics = DisplayMetrics()
            return SessionManager2.getInstance(context?.applicationContext).getScreenWidth(context)
        }
    /**
     * visiblePositions are raw list indices checked against list.size, not wrapped. With 3 items,
     * positions 0 to 2 are tracked, and a looped position such as 7 is skipped rather than mapped
     * to item 1.
     */
    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isGeneralActivity: Boolean,
        sectionIndex: String
    ) {
        for (position in visiblePositions) {
            if (list.size > position) {
                val data: ResponseGeneralData = list[position]
                trackVisibleCard(data, position, eventsData, isGeneralActivity, sectionIndex )

            }
        }
    }

    /**
     * Runs in two stages: an optional banner impression when the card type is 1, then a card
     * impression that goes either to the general-screen event or to the per-screen event. The
     * outer try ensures a failure here only reaches Crashlytics.
     */
    private fun trackVisibleCard(data: ResponseGeneralData, index: Int, eventsData: EventsData, isGeneralActivity: Boolean, sectionPosition: String) {
        try {
            //Horizontal Banner
            if (HomeCardUtils.getCardType(data, screenName) == 1) {
                //impression_banner
                if (!horizontalBannerImpressionIds.contains(data.id)) {
                    val bundle = Bundle()
                    bundle.putString("banner_id", data.id)
                    bundle.putString("banner_name", if (data.itemName == null) "" else data.itemName)
                    bundle.putString("slot", "horz_banner")
                    bundle.putString("support_variable", "new_home")
                    // A null deeplink is sent as 0.
                    bundle.putInt("deeplink", if(data.deeplink != null) data.deeplink!! else 0)
                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
                    // A null queryParam counts as empty, and the query string is then built from
                    // deeplinkValue instead. isGeneralActivity chooses between the UTM builder and
                    // the short builder.
                    if ((if (data.queryParam == null) "" else data.queryParam)!!.isNotEmpty()){
                        bundle.putString(
                            "query_params",
                            if (isGeneralActivity) HomeCardUtils.buildQueryParamsWithUtm(data.queryParam, eventsData, sectionName)
                            else HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName)
                        )
                    }else{
                        bundle.putString(
                            "query_params",
                            if (isGeneralActivity) HomeCardUtils.buildQueryParamsWithUtm(data.deeplinkValue, eventsData, sectionName)
                            else HomeCardUtils.buildShortQueryParams(data.deeplinkValue, eventsData, sectionName)
                        )
                    }
                    if (data.sourceLogic?.isNotEmpty() == true) {
                        bundle.putString("source_logic", data.sourceLogic)
                    }
                    if (data.serveLogic?.isNotEmpty() == true) {
                        bundle.putString("serve_logic", data.serveLogic)
                    }
                    firebaseAnalyticsUtil?.trackWithPageType(bundle, "impression_banner")
                    data.id?.let{horizontalBannerImpressionIds.add(it)}
                }
            }
            // Returns here if the card was already logged, but only after the banner check above
            // has run, because that check has its own dedupe list.
            if (cardImpressionIds.contains(data.id)) return
            try {
                // itemName is used as it stands. The fallback name is cut to its first 99
                // characters, so a 150-character name sends characters 0 to 98.
                var cardName = data.itemName ?: ""
                if (cardName.isBlank()) {
                    cardName = data.name ?: ""
                    if (cardName.length > 99) {
                        cardName = cardName.substring(0, 99)
                    }
                }
                var bundle = Bundle()
                bundle.putString("name", eventsData.actualKeyName)
                bundle.putString("card_id", data.id)
                bundle.putString("card_name", cardName)
                bundle.putString("section_name", sectionName)
                bundle.putString("card_title", if (data.heading == null) "" else data.heading)
                bundle.putString("card_display_style", if (data.itemType == null) "" else data.itemType)
                bundle.putString("card_ui", if (data.viewType == null) "" else data.viewType)
                bundle.putString("shape", if (data.itemType == null) "" else data.itemType)
                bundle.putString("section_position", sectionPosition)
                // Sent one-based: list index 0 becomes "1".
                bundle.putString("position",(index + 1).toString())
                bundle.putString("shape", if (data.itemType == null) "" else data.itemType)
                bundle.putInt("deeplink", if(data.deeplink != null) data.deeplink!! else 0)
                if (data.sourceLogic?.isNotEmpty() == true) {
                    bundle.putString("source_logic", data.sourceLogic)
                }
                if (data.serveLogic?.isNotEmpty() == true) {
                    bundle.putString("serve_logic", data.serveLogic)
                }
                if (data.textFlag?.text?.isNotEmpty() == true) bundle.putString("flag", data.textFlag?.text)
                bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
                if ((if (data.queryParam == null) "" else data.queryParam)!!.isNotEmpty()){
                    bundle.putString(
                        "query_params",
                        HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName)
                    )
                }else{
                    bundle.putString(
                        "query_params",
                        HomeCardUtils.buildShortQueryParams(data.deeplinkValue, eventsData, sectionName)
                    )
                }

                // Adds fields describing the item's content when it has any.
                data.content?.let { putContentBundle(bundle, it) }
                if (eventsData.tools.isNotEmpty())
                    bundle.putString("tools", eventsData.tools)
                // Any of these screen conditions sends the event as
                // "impression_card_in_general_screen" and returns early. Some checks read
                // eventsData.screenName and others read the adapter's own screenName field, so
                // both must be set for the match to work.
                if (isGeneralActivity ||
                    eventsData.isFestPage ||
                    eventsData.screenName.equals("baby_diet_chart") ||
                    eventsData.screenName.equals("period_tracker") ||
                    screenName.toString() == "topic_detail" ||
                    screenName.toString() == "baby_music" ||
                    screenName.toString() == "weight_tracker" ||
                    eventsData.screenType.toString() == "profile" ||
                    screenName.toString() == "growth_tracker" ||
                    screenName.toString() == "baby_tracker" ||
                    screenName.toString() == "search"

                ) {

                    bundle.putString("screen_key", eventsData.screenKey)
                    // For topic_detail, the parent screen name from mainScreenName is reported in
                    // place of the current screen name.
                    if (screenName.toString() == "topic_detail") {
                        bundle.putString("screen_name",eventsData.mainScreenName)
                    }else{
                        bundle.putString("screen_name", eventsData.screenName)
                    }
                    bundle.putString("subtab_screen_name",eventsData.subTabScreenName)

                    if(screenName.toString() == "baby_music" || screenName.toString() == "weight_tracker") {
                        bundle.putString("screen_type", "tools")
                    }
                    // A negative tagDetailTagId means no tag, so screen_id is left out entirely.
                    if (eventsData.tagDetailTagId > -1) {
                        bundle.putInt("screen_id", eventsData.tagDetailTagId)
                    }

                    // Runs after the tools check above, so for a profile screen "profile" becomes
                    // the final screen_type.
                    if(eventsData.screenType.toString() == "profile") {
                        bundle.putString("screen_type", "profile")
                        bundle.putInt("profile_id", eventsData.profileId)

                    }

                    if(data.productData != null){
                        bundle.putBoolean("is_product_available", true)
                        bundle.putString("id", data.productData!!.deeplinkValue)
                    }


                    // The impression is recorded before returning, so the per-screen event below
                    // is never sent for the same card.
                    firebaseAnalyticsUtil?.logEvent("impression_card_in_general_screen", bundle)
                    addCardImpression(data)
                    return
                }

                // From here on is the per-screen path, taken when none of the general-screen
                // conditions matched.
                bundle.putString("subtab_screen_name", eventsData.subTabScreenName)

                if (isGeneralActivity) {
                    bundle.putString("screen_key", eventsData.screenKey)
                    bundle.putString("screen_name", eventsData.screenName)
                    bundle.putString("subtab_screen_name",eventsData.subTabScreenName)
                }
                // Cards shown in the freebie gift popup also carry the screen name and the parent
                // key.
                if (parentKey == "freebie_select_gift_popup") {
                    bundle.putString("screen_name", eventsData.screenName)
                    bundle.putString("parent", parentKey)
                }
                // For card type 4, display_type is built from two flags. With showNewProductUI
                // true it is "small_new". With it false or null, it is "small_old_smartliner" if
                // smartLiner is set, otherwise "small_old". An itemSize of "LARGE" then overwrites
                // the value with "large".
                if (HomeCardUtils.getCardType(data, screenName) == 4) {
                    bundle.putString("display_type", "small_${if (data.showNewProductUI == true) "new" else "old${if (data.smartLiner == null) "" else "_smartliner"}"}")
                    if(data.itemSize != null && data.itemSize == "LARGE"){
                        bundle.putString("display_type", "large")
                    }
                }
                // The event name comes from the adapter's screenName: "home" gives
                // "impression_card_in_home".
                firebaseAnalyticsUtil?.logEvent("impression_card_in_$screenName", bundle)
            } catch (e: Exception) {
                // An error while building the bundle is recorded, and execution still falls
                // through to addCardImpression. A failing card is therefore marked as logged and
                // not retried.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            addCardImpression(data)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Stores the id so later trackVisibleCard calls skip this card. A null id stores nothing.
     */
    private fun addCardImpression(data: ResponseGeneralData) {
        try {
            data.id?.let { cardImpressionIds.add(it) }
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The context is refreshed on every bind because screenWidth reads it.
        context = holder.itemView.context
        when (holder) {
          is  AppHomeMultipleBannerCardHolder -> {
                // Wrapping maps any adapter position into the list: with 4 items, position 9 binds
                // item 1. The list must not be empty, since the modulo divides by its size. The
                // wrapped index is passed on, so the holder's index-0 checks apply to the first
                // item of every loop.
                val tips: ResponseGeneralData = list[position % list.size]
                holder.bindView(tips, position % list.size, isGeneralActivity, holder.itemView.context)
            }

            else -> {
            }
        }
    }

    /**
     * There is only one view type, so every row gets the multiple-banner card binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppHomeMultipleBannerCardHolder(ItemMainMultipleBannerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * This is the constructor callers need to use. It supplies the analytics helper, the events
     * data and the view-pager listener that trackVisibleCard and the click handlers dereference.
     */
    constructor (
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        tabName: String,
        sectionName: String,
        data: ResponseGeneralData,
        eventsData: EventsData,
        parentKey: String,
        sharedPreferencesUtil: SharedPreferencesUtil,
        listener: ItemNotifier,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener,
        className: String
    ) : this() {
        this.list = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.tabName = tabName
        this.sectionName = sectionName
        this.outerData = data
        this.parentKey = parentKey
        this.eventsData = eventsData
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.listener = listener
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.className = className
    }

    /**
     * Declared inner so the holder can read the adapter's private fields and helpers, such as
     * list, screenWidth, sharedPreferencesUtil and listener.
     */
    inner class AppHomeMultipleBannerCardHolder(val binding: ItemMainMultipleBannerCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(data: ResponseGeneralData, index: Int, isGeneralActivity: Boolean, context: Context) {
            try {
                // Each card is the screen width minus the value_25 dimension, so part of the next
                // card shows. The first item takes the value_7 start margin and every other item
                // takes value_6.
                val marginEnd = context.resources.getDimension(R.dimen.value_25).toInt()
                val width = screenWidth - marginEnd
                val marginStart = context.resources.getDimension(R.dimen.value_7).toInt()
                val otherEnd = context.resources.getDimension(R.dimen.value_6).toInt()

                val layoutParams = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                if (index == 0) layoutParams.setMargins(marginStart, 0, 0, 0)
                else layoutParams.setMargins(otherEnd, 0,0,0)
                binding.contentLayout.layoutParams = layoutParams

                // A gift card gets a fixed 3:1.2 bottom ratio. A non-empty free-gift image in
                // preferences switches it to the gift texts and the gift deeplink. Otherwise it
                // shows the item's own title, description and CTA texts and opens the item's
                // deeplink.
                if (data.isClaimGiftCard == true) {
                    (binding.bottomContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "3:1.2"
                    if (sharedPreferencesUtil?.freeGiftImg?.isNotEmpty()!!) {
                        binding.actionText.text = data.giftTitle ?: ""
                        binding.titleText.text = data.giftDescription ?: ""
                        binding.subtitleText.text = data.giftCtaText ?: ""
                        HomeCardUtils.loadImageAny(binding.bottomIcon, sharedPreferencesUtil?.freeGiftImg)
                        HomeCardUtils.makeGone(binding.iconImage)
                        HomeCardUtils.makeVisible(binding.bottomCard)
                        HomeCardUtils.makeVisible(binding.badgeIcon)
                        HomeCardUtils.makeVisible(binding.bottomLayout)
                        HomeCardUtils.makeGone(binding.rootLayout)
                        binding.contentLayout.setOnClickListener {
                            onGiftClick(data, this@AppHomeMulitpleBannerAdapter, this, it)
                        }
                    } else {
                        if (data.gradientList?.isNotEmpty() == true) {
                            // The gradient is applied only when the list has entries. Otherwise
                            // the badge layout keeps whatever background it already has.
                            binding.badgeLayout.background = HomeCardUtils.createBottomTopGradient(data.gradientList!!)
                        }
                        binding.actionText.text = data.title
                        binding.titleText.text = data.description
                        binding.subtitleText.text = data.ctaText
                        HomeCardUtils.makeVisible(binding.bottomLayout)
                        HomeCardUtils.makeGone(binding.rootLayout)
                        binding.badgeIcon?.let { HomeCardUtils.makeGone(it) }
                        HomeCardUtils.makeGone(binding.bottomCard)
                        HomeCardUtils.makeVisible(binding.iconImage)
                        binding.contentLayout.setOnClickListener { v ->
                            onBannerDeeplinkClick(context, data, index, this@AppHomeMulitpleBannerAdapter, isGeneralActivity, v)
                        }
                    }
                }else{
                    // Non-gift cards use the root layout, and their click goes through the
                    // fallback deeplink handler.
                    HomeCardUtils.makeGone(binding.bottomLayout)
                    HomeCardUtils.makeVisible(binding.rootLayout)
                    binding.contentLayout.setOnClickListener { v ->
                        onBannerDeeplinkFallbackClick(context, data, index, this@AppHomeMulitpleBannerAdapter, isGeneralActivity, v)
                    }
                }

                var cardLayoutParams = binding.leftImage.layoutParams as ConstraintLayout.LayoutParams
                // When imageRatio is null, the ratio already on the left image's layout params is
                // kept.
                if (data.imageRatio != null)
                    cardLayoutParams.dimensionRatio = data.imageRatio

                if (data.subHeading != null && data.subHeading!!.isNotEmpty()) {
                    binding.labelText.text = data.subHeading
                }
                // Each CTA card is shown only when its text is non-empty, which also keeps the two
                // stage click listeners below from being reachable through a hidden card.
                if (data.ctaText1 != null && data.ctaText1!!.isNotEmpty()) {
                    binding.hintText.text = data.ctaText1
                    HomeCardUtils.makeVisible(binding.secondaryCard)
                } else
                    HomeCardUtils.makeGone(binding.secondaryCard)
                if (data.ctaText2 != null && data.ctaText2!!.isNotEmpty()) {
                    binding.valueText.text = data.ctaText2
                    HomeCardUtils.makeVisible(binding.primaryCard)
                } else
                    HomeCardUtils.makeGone(binding.primaryCard)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // If the layout setup fails, the image and visibility block below is skipped for
                // this bind.
                return
            }

            try {
                // index is already wrapped by onBindViewHolder, so any item other than the first
                // shows just its left image, with no heading, label or footer.
                if (index > 0) {
                    //show only one banner in case of position > 0
                    binding.footerLayout.visibility = View.GONE
                    binding.badgeText.visibility = View.GONE
                    binding.labelText.visibility = View.GONE
                    binding.leftImage.visibility = View.VISIBLE
                    HomeCardUtils.loadImageAny(binding.leftImage, list[index].image)
                    binding.rightImage.visibility = View.GONE
                } else {
                    // Only the first item reaches this check. The due-date style layout is shown
                    // while the HOME_DUE_DATE_CARD_NEW preference is true, and a missing key
                    // counts as true.
                    if ((index == 0 || index % list.size == 0)
                        && sharedPreferencesUtil?.contextPrefs?.getBoolean("HOME_DUE_DATE_CARD_NEW", true) == true
                    ) {
                        // On API 24 (Android N) and above, the heading goes through the compat
                        // helper. Older versions use the one-argument Html.fromHtml.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            binding.badgeText.text = AppHelpers.fromHtmlCompat(0, data.heading ?: "")
                        else
                            binding.badgeText.text = Html.fromHtml(data.heading ?: "")
                        if (SessionManager2.getInstance(context)
                                .getLanguage() == Language.KANNADA
                        )
                            // Kannada text is set to 12 on the badge. Other languages keep the
                            // size from the layout.
                            binding.badgeText.setTextSize(12F)
                        binding.badgeText.visibility = View.VISIBLE
                        binding.labelText.visibility = View.VISIBLE
                        binding.footerLayout.visibility = View.VISIBLE
                        binding.rightImage.visibility = View.VISIBLE
                        HomeCardUtils.loadImageAny(binding.rightImage, list[index].image)
                        // INVISIBLE rather than GONE, so the left image keeps its space in the
                        // layout while the picture is shown on the right.
                        binding.leftImage.visibility = View.INVISIBLE
                        HomeCardUtils.loadImageAny(binding.leftImage, list[index].image)
                    } else {
                        binding.footerLayout.visibility = View.GONE
                        binding.badgeText.visibility = View.GONE
                        binding.labelText.visibility = View.GONE
                        binding.leftImage.visibility = View.VISIBLE
                        HomeCardUtils.loadImageAny(binding.leftImage, list[index].image)
                        binding.rightImage.visibility = View.GONE
                    }
                }
                // The stage is written onto the adapter, so the value set by the latest bind is
                // the one every click handler reads.
                if (SessionManager2.getInstance(itemView.context).isMother()) {
                    stage = "mother"
                } else if (SessionManager2.getInstance(itemView.context).isPregnant()) {
                    stage = "pregnant"
                }

                // The primary card leads to the "incorrect" flow for the current stage, and the
                // secondary card confirms the date as correct.
                binding.primaryCard.setOnClickListener {
                    onStageConfirmClick(this@AppHomeMulitpleBannerAdapter, this, it)
                }
                binding.secondaryCard.setOnClickListener {
                    onDateCorrectClick(this@AppHomeMulitpleBannerAdapter, this, it)
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        private fun onGiftClick(data: ResponseGeneralData?, adapter: AppHomeMulitpleBannerAdapter, holder: AppHomeMultipleBannerCardHolder, view: View) {
            // Nothing is opened when the gift deeplink is 0, null or empty.
            if (data?.giftDeeplink == 0) return
            // Without a deeplink value there is nothing to open.
            if (data?.giftDeeplinkValue == null) return
            if (data?.giftDeeplinkValue!!.isNotEmpty()) {
                val listCardsDetails = ResponseListHomeBannerCardsDetails()
                listCardsDetails.deeplink = data?.giftDeeplink.toString()
                listCardsDetails.deeplink_value = data?.giftDeeplinkValue
                // The previous screen is "dailytip" when the adapter's className contains
                // DailyTipDetailActivity, matched case-sensitively, and "home" otherwise.
                listCardsDetails.previousScreen = if (adapter.className.contains("DailyTipDetailActivity", false)) "dailytip" else "home"

                val deeplink = DeeplinkHandler(holder.itemView.context).getDeeplinkIntent(listCardsDetails)
                // The intent is started only when the handler returns one.
                deeplink?.let { holder.itemView.context.startActivity(it) }
            }
        }

        /**
         * A click opens a link only when both deeplink and deeplinkValue are set. No query
         * parameter is passed, and the position doubles as the card index. A null eventsData or
         * viewPagerListener throws at the !!, and the catch sends that to Crashlytics.
         */
        private fun onBannerDeeplinkClick(context: Context?, data: ResponseGeneralData?, position: Int, adapter: AppHomeMulitpleBannerAdapter, isGeneralActivity: Boolean, view: View) {
            if (context == null) return
            try {
                if (data?.deeplink != null && data?.deeplinkValue != null) {
                    extensions.openSectionCardDefaults(
                        context = context,
                        destinationId = data!!.deeplink ?: 0,
                        deepLinkPath = data.deeplinkValue ?: "",
                        queryParam = "",
                        data = data,
                        position = position,
                        screenName = adapter.screenName,
                        sectionName = adapter.sectionName,
                        sectionId = "",
                        cardIndex = position,
                        isMultiCardView = isGeneralActivity,
                        eventsData = adapter.eventsData!!,
                        tabPositionListener = adapter.viewPagerListener!!,
                        parentKey = adapter.parentKey,
                        false,
                        null
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        /**
         * Makes the same openSectionCardDefaults call as onBannerDeeplinkClick, with the same
         * arguments, for cards that use the root layout.
         */
        private fun onBannerDeeplinkFallbackClick(context: Context?, data: ResponseGeneralData?, position: Int, adapter: AppHomeMulitpleBannerAdapter, isGeneralActivity: Boolean,view: View) {
            if (context == null) return
            try {
                if (data?.deeplink != null && data?.deeplinkValue != null) {
                    extensions.openSectionCardDefaults(
                        context = context,
                        destinationId = data!!.deeplink ?: 0,
                        deepLinkPath = data.deeplinkValue ?: "",
                        queryParam = "",
                        data = data,
                        position = position,
                        screenName = adapter.screenName,
                        sectionName = adapter.sectionName,
                        sectionId = "",
                        cardIndex = position,
                        isMultiCardView = isGeneralActivity,
                        eventsData = adapter.eventsData!!,
                        tabPositionListener = adapter.viewPagerListener!!,
                        parentKey = adapter.parentKey,
                        false,
                        null
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * For a pregnant user, the current gender and due date are copied from the session into
         * the saved onboarding profile before the edit screen opens in "Pregnancy" mode. A mother
         * opens it in "DOBNoGender" mode. Any other stage does nothing.
         */
        private fun onStageConfirmClick(adapter: AppHomeMulitpleBannerAdapter, holder: AppHomeMultipleBannerCardHolder, view: View) {
            if (adapter.stage == "pregnant") {
                val onboardingProfile = TempOnboardingData()
                onboardingProfile.stage = "pregnant"
                onboardingProfile.userGender = SessionManager2.getInstance(
                    holder.itemView.context
                ).getProfileField(AppConfigKeys.GENDER)
                onboardingProfile.dueDate = SessionManager2.getInstance(
                    holder.itemView.context
                ).getProfileField(AppConfigKeys.DUE_DATE)
                adapter.sharedPreferencesUtil?.onboardingProfile = onboardingProfile
                GetBabyInfo.startForEditInfo(holder.itemView.context, "Pregnancy")
                adapter.firebaseAnalyticsUtil!!.trackSimpleEvent("confirm_edd_incorrect")

            } else if (adapter.stage == "mother") {

                GetBabyInfo.startForEditInfo(holder.itemView.context, "DOBNoGender")
                adapter.firebaseAnalyticsUtil!!.trackSimpleEvent("confirm_dob_incorrect")
            }
        }

        /**
         * Calls clearDueDateCardNew, logs the stage-specific "correct" event and then asks the
         * listener to refresh. Unlike onStageConfirmClick, the clear and the refresh run whatever
         * the stage is.
         */
        private fun onDateCorrectClick(adapter: AppHomeMulitpleBannerAdapter, holder: AppHomeMultipleBannerCardHolder, view: View) {
            adapter.sharedPreferencesUtil?.clearDueDateCardNew()
            if (adapter.stage == "pregnant") {
                adapter.firebaseAnalyticsUtil!!.trackSimpleEvent("confirm_edd_correct")
            } else if (adapter.stage == "mother") {
                adapter.firebaseAnalyticsUtil!!.trackSimpleEvent("confirm_dob_correct")
            }
            holder.changeData()
        }

        private fun changeData() {
            // Does nothing when the adapter was built without a listener.
            listener?.notifyi()
        }

    }


}
