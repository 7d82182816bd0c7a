/*
 * Binds one home-feed section that shows a horizontal list of past-winner cards over a background
 * image, with an optional bottom call-to-action card. `bindView` stores the section's context in
 * fields, then builds a fresh `EventPastWinnersAdapter` and layout manager for the inner
 * `RecyclerView` and attaches a `CardVisibilityScrollListener`. It also styles the CTA card and
 * wires its click to a `clicked_cta` analytics event followed by `openSectionCardDefaults`.
 * `onDestroyed` undoes the image load and detaches the adapter. `fireImpressionCards` builds the
 * analytics bundle for a single card impression. `binding` must be set through the binding
 * constructor before `bindView`, `setRecyclerPool` or `onDestroyed` runs.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.putContentBundle
import extensions.openSectionCardDefaults

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemEventPastWinnersOuterBinding
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.EventPastWinnersAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil

/**
 * Implements `DestroyListener` so it can pass itself to `setOnDestroyListener` in `bindView`.
 * Created through the `View` constructor, `binding` stays uninitialised, and any access to it
 * throws `UninitializedPropertyAccessException`.
 */
class EventPastWinnersOuterViewHolder : BaseViewHolder, DestroyListener {
    private var sectionPosition: Int = 0
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var eventsData: EventsData? = null
    var adapter: EventPastWinnersAdapter? = null
    private var screenName = ""
    lateinit var binding: ItemEventPastWinnersOuterBinding
    private var isGeneralActivity = true
    private var viewPagerListener: TabPositionListener? = null
    private var parentKey = ""
    private var sectionId = ""
    private var sectionName = ""
    private var position = 0
    var productID: String = ""
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    var sharedPreferencesUtil: SharedPreferencesUtil? = null

    /**
     * Builds a `Bundle` of card and section fields, mostly with null mapped to an empty string.
     * The bundle is always built, but it is logged only when `tracker` is true and
     * `firebaseAnalyticsUtil` is set.
     */
    private fun fireImpressionCards(
        item: ResponseGeneralData,
        data: ResponseGeneralData?,
        position: Int,
        eventsData: EventsData?,
        tracker: Boolean,
        screenName: String?,
        parentKey: String?,
        sectionPosition: Int,
    ) {
        val bundle = Bundle()
        bundle.putString("name", item.username ?: "")
        bundle.putString("card_id", item.id)
        bundle.putString("section_name", data?.itemType ?: "")
        bundle.putString("card_title", item.heading ?: "")
        bundle.putString("card_display_style", data?.viewType ?: "")
        bundle.putString("card_ui", data?.viewType ?: "")
        bundle.putString(
            "shape",
            data?.itemType ?: ""
        )
        bundle.putString("section_position", sectionPosition.toString())
        // Position is reported 1-based, so the first card (index 0) is sent as "1".
        bundle.putString("position", (position + 1).toString())
        // A missing deeplink is sent as 0.
        bundle.putInt("deeplink", item.deeplink ?: 0)
        bundle.putString("card_name", item.username ?: "")
        bundle.putString("section_id", data?.id ?: "")
        if (!item.sourceLogic.isNullOrEmpty()) {
            bundle.putString("source_logic", item.sourceLogic)
        }
        if (!item.serveLogic.isNullOrEmpty()) {
            bundle.putString("serve_logic", item.serveLogic)
        }
        if (!item.textFlag?.text.isNullOrEmpty()) {
            bundle.putString("flag", item.textFlag?.text)
        }
        bundle.putString("deeplink_value", HomeCardUtils.formatDeeplinkValue(item.deeplinkValue ?: ""))
        // A null or empty `queryParam` falls back to the card's `deeplinkValue`. Either branch
        // asserts `eventsData` non-null and throws if it is null.
        if ((item.queryParam ?: "").isNotEmpty())
            bundle.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(
                    item.queryParam,
                    eventsData!!,
                    parentKey
                )
            )
        else
            bundle.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(
                    item.deeplinkValue ?: "",
                    eventsData!!,
                    parentKey
                )
            )
        // Content fields, when present, are added by the `putContentBundle` extension into the
        // same bundle.
        item.content?.let {
            putContentBundle(
                bundle,
                it
            )
        }


        // Because both branches above asserted `eventsData!!`, the compiler smart-casts the
        // parameter to non-null here, so plain member access compiles.
        if (tracker) {
            bundle.putString("screen_key", eventsData.screenKey)
            // The `topic_detail` screen reports the main screen's name rather than its own.
            if (screenName == "topic_detail") {
                bundle.putString("screen_name", eventsData.mainScreenName)
            } else {
                bundle.putString("screen_name", eventsData.screenName)
            }
            bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
            if (screenName == "baby_music" || screenName == "weight_tracker") {
                bundle.putString("screen_type", "tools")
            }
            // 0 is a valid tag id and is sent, while -1 (or any negative value) leaves `screen_id`
            // out.
            if (eventsData.tagDetailTagId > -1) {
                bundle.putInt("screen_id", eventsData.tagDetailTagId)
            }

            // This check comes after the tools check, so a profile screen overwrites any
            // `screen_type` of "tools" with "profile", because `putString` replaces an existing
            // key.
            if (eventsData.screenType == "profile") {
                bundle.putString("screen_type", "profile")
                bundle.putInt("profile_id", eventsData.profileId)
            }

            if (item.productData != null) {
                bundle.putBoolean("is_product_available", true)
                bundle.putString("id", item.productData?.deeplinkValue ?: "")
            }


            // The safe call means nothing is logged, with no error, when `firebaseAnalyticsUtil`
            // was never assigned.
            firebaseAnalyticsUtil?.logEvent("impression_card_in_general_screen", bundle)
        }
    }

    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemEventPastWinnersOuterBinding) : super(binding.root) {
        this.binding = binding
    }

    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionPosition: Int,
        screenName: String,
        eventsData: EventsData,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sectionId: String,
        sharedPreferencesUtil: SharedPreferencesUtil,


        ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        setOnDestroyListener(this)

        // `sectionBgImage` is asserted non-null, so a section without a background image throws
        // before anything else is bound.
        extensions.loadImage(binding.placeholderImage, data.sectionBgImage!!)

        val context = itemView.context

        // A new layout manager is set on every bind, replacing any left from a recycled use of
        // this holder.
        binding.itemsList.layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        binding.itemsList.setHasFixedSize(true)


        // `items` is asserted non-null. A new adapter is created on each bind rather than updating
        // the old one.
        adapter = EventPastWinnersAdapter(data.items!!,sectionPosition,sectionName,firebaseAnalyticsUtil,sectionId,"",screenName)

        binding.itemsList.adapter = adapter


        // Clearing first keeps rebinds of a recycled holder from stacking several scroll listeners
        // on the same list.
        binding.itemsList.clearOnScrollListeners()
        binding.itemsList.addOnScrollListener(
            CardVisibilityScrollListener(
                this,
                eventsData,
                isGeneralActivity,
                data,
                screenName,
                sectionPosition,
                2
            )
        )
        // A 2-pixel horizontal scroll makes `RecyclerView` deliver `onScrolled`, so the scroll
        // listener runs once even before the user scrolls.
        binding.itemsList.smoothScrollBy(2, 0)
        HomeCardUtils.scrollToTopDelayed(binding.itemsList)


        // The CTA card and its shimmer are shown or hidden together. Colour strings must be a
        // format `Color.parseColor` accepts, such as `#RRGGBB`, otherwise it throws
        // `IllegalArgumentException` here, outside any try block.
        if (data.bottomViewAllCta != null) {
            HomeCardUtils.makeVisible(binding.cardView)
            HomeCardUtils.makeVisible(binding.shimmerLayout)
            binding.placeholderText.text = data.bottomViewAllCta?.text
            val textColor = data.bottomViewAllCta?.textColor
            if (!textColor.isNullOrEmpty()) {
                binding.placeholderText.setTextColor(Color.parseColor(textColor))
            }
            val backgroundColor = data.bottomViewAllCta?.backgroundColor
            if (!backgroundColor.isNullOrEmpty()) {
                binding.cardView.setCardBackgroundColor(Color.parseColor(backgroundColor))
            }
        } else {
            HomeCardUtils.makeGone(binding.cardView)
            HomeCardUtils.makeGone(binding.shimmerLayout)
        }

        // Only the start colour of the section background is applied. Without it, the card keeps
        // its current background.
        if (!data.sectionBgColorStart.isNullOrEmpty()) {
            binding.imageCard.setCardBackgroundColor(Color.parseColor(data.sectionBgColorStart))
        }
        // The lambda captures this bind's `data` and arguments. It does nothing unless the CTA
        // exists, has a deeplink, and has a non-empty `deeplinkValue`.
        binding.cardView.setOnClickListener {
            val bottomViewAllCta = data.bottomViewAllCta ?: return@setOnClickListener
            val deeplinkValue = bottomViewAllCta.deeplinkValue
            if (bottomViewAllCta.deeplink != null && deeplinkValue != null && deeplinkValue.length > 0) {
                // Any exception from logging or navigation is recorded to Crashlytics instead of
                // crashing the click.
                try {
                    val bundle = Bundle()
                    bundle.putString("cta", bottomViewAllCta.text)
                    bundle.putString("screen_name", screenName)
                    bundle.putString("section_name", data.itemName)
                    bundle.putString("section_id", data.id)
                    bundle.putString("section_position", sectionPosition.toString())
                    bundle.putString("parent", parentKey)
                    firebaseAnalyticsUtil.logEvent("clicked_cta", bundle)


                    // The click event is logged before navigation is attempted, so it is recorded
                    // even if opening the deeplink fails.
                    openSectionCardDefaults(
                        itemView.context,
                        bottomViewAllCta.deeplink!!,
                        bottomViewAllCta.deeplinkValue ?: "",
                        data.queryParam ?: "",
                        data,
                        position,
                        screenName,
                        data.itemName ?: "",
                        data.id ?: "",
                        sectionPosition,
                        isGeneralActivity,
                        eventsData,
                        viewPagerListener,
                        parentKey,
                    )
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }
    }


    /**
     * Cancels and clears Glide's request for the background image. The adapter is dropped from
     * both this holder and the list, so the item views are no longer attached to it.
     */
    override fun onDestroyed() {
        val requestManager = Glide.with(itemView)
        requestManager.clear(binding.placeholderImage)
        adapter = null
        binding.itemsList.adapter = null
    }

    /**
     * Lets several nested lists share one view pool. Disabling nested scrolling keeps the inner
     * horizontal list from taking part in nested scrolling with its parent.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.itemsList.setRecycledViewPool(sharedViewPool); binding.itemsList.setNestedScrollingEnabled(false); binding.itemsList.setHasFixedSize(true)
    }


}
