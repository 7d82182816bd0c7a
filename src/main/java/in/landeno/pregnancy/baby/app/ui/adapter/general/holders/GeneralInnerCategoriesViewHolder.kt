/*
 * Binds one general-screen section made of a background image, a three-column grid of category
 * cards and an optional call-to-action button. bindView copies the section data, listeners and
 * analytics context into fields, then builds a GeneralCategoriesAdapterNew for the grid. It logs
 * an impression for each card this holder has not logged yet, tints the footer and wires the
 * button. A click either asks the listener from setSmoothListener to jump to a tab or hands off to
 * openSectionCardDefaults. onDestroyed detaches the grid adapter and cancels the image load.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.putContentBundle
import extensions.openSectionCardDefaults

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemGeneralCategoryTuesdayDaleBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.GeneralCategoriesAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabMarker
import app.ui.general.TabScrollCallback
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import extensions.makeGone
import extensions.makeVisible
import java.util.ArrayList
import app.util2.CommonUtils

class GeneralInnerCategoriesViewHolder(val binding: ItemGeneralCategoryTuesdayDaleBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    var layoutManager: GridLayoutManager? = null
    var adapter: GeneralCategoriesAdapterNew? = null
    private var position = 0
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var smoothScrollToListener: TabMarker? = null
    private var viewPagerListener: TabPositionListener? = null
    private var openPopUpListener: GeoPopupLoader? = null
    var data: ResponseGeneralData? = null
    private var eventsData: EventsData? = null
    private var screenName = ""
    private var sectionName = ""
    private var sectionId = ""
    private var sectionPosition = 0
    private var isGeneralActivity = true
    private var parentKey = ""

    /**
     * Keyed by card description, so two cards with the same description log only one impression.
     * Cards with a null or empty description are never logged. The list is not cleared anywhere
     * here, so it outlives rebinds of this holder.
     */
    val sectionImpressionIds: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    fun bindView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int
    ) {
        // These fields must be set before the impression loop below, because fireImpressionCards
        // reads eventsData, sectionName, sectionPosition, screenName, isGeneralActivity and
        // firebaseAnalyticsUtil from them rather than from parameters.
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = responseGeneralData
        this.eventsData = eventsData
        this.screenName = screenName
        this.position = position
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        // Any exception here, such as a bad color string or a null eventsData during impression
        // logging, is recorded to Crashlytics. It also skips every later step, so the CTA may stay
        // as an earlier bind left it. Clicks run later and are outside this try.
        try {
            `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.imageView, responseGeneralData.sectionBgImage)
            // With null items no adapter is attached, no impressions fire and the footer keeps its
            // earlier color. The recycler keeps whatever adapter an earlier bind gave it.
            responseGeneralData.items?.let { items ->
                adapter = this.data?.let {
                    // The adapter receives both the card list and the whole section (it), along
                    // with the same context values this method was given.
                    GeneralCategoriesAdapterNew(
                        sharedPreferencesUtil,
                        firebaseAnalyticsUtil,
                        items,
                        screenName,
                        position,
                        isGeneralActivity,
                        eventsData,
                        viewPagerListener,
                        parentKey,
                        openPopUpListener,
                        sectionName,
                        sectionId,
                        sectionPosition, it
                    )
                }
                binding.itemsRecycler.layoutManager =
                    GridLayoutManager(itemView.context, 3)
                binding.itemsRecycler.adapter = adapter
                // Each card's impression is logged only once per holder
                for (dataIndex in items.indices) {
                    // dataIndex is zero-based; fireImpressionCards reports it plus one, so the
                    // first card logs position "1".
                    val activityDto = items[dataIndex]
                    if (activityDto.description != null &&
                        activityDto.description!!.isNotEmpty() &&
                        !sectionImpressionIds.contains(activityDto.description)
                    ) {
                        fireImpressionCards(
                            activityDto, this.data!!, dataIndex
                        )
                        sectionImpressionIds.add(activityDto.description!!)
                    }
                }
                // Both colors must be present, but only the start color is applied, as a flat
                // background. For example, a start of "#FFEECC" with any end gives a solid #FFEECC
                // footer.
                if (!this.data?.sectionBgColorStart.isNullOrEmpty() &&
                    !this.data?.sectionBgColorEnd.isNullOrEmpty()
                ) {
                    val color =
                        Color.parseColor(this.data?.sectionBgColorStart)
                    binding.footerLayout.setBackgroundColor(color)
                }
            }
            // The button and contentLayout are shown or hidden together. Both branches set
            // visibility because recycled holders may carry the other state. The button is hidden
            // when showCta is null or false, or when ctaText is null or empty.
            if (responseGeneralData.showCta == null || !responseGeneralData.showCta!! ||
                responseGeneralData.ctaText == null || responseGeneralData.ctaText!!.isEmpty()
            ) {
                binding.actionButton.makeGone()
                binding.contentLayout.makeGone()
            } else {
                binding.actionButton.makeVisible()
                binding.contentLayout.makeVisible()
                binding.actionButton.text = responseGeneralData.ctaText ?: ""
                // The listener captures this bind's parameters rather than the fields. Each bind
                // replaces it.
                binding.actionButton.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("cta", responseGeneralData.ctaText ?: "")
                    bundle.putString("screen_name", screenName)
                    bundle.putString("section_name", responseGeneralData.itemName)
                    CommonUtils.putStringAndIntAsString(
                        bundle, "section_id", responseGeneralData.id,
                        sectionPosition, "section_position"
                    )
                    bundle.putString("parent", parentKey)
                    firebaseAnalyticsUtil.logEvent("clicked_cta", bundle)
                    // Deeplink 176 scrolls within the current screen instead of navigating
                    if (responseGeneralData.deeplink != null && responseGeneralData.deeplink == 176) {
                        // The jump needs setSmoothListener to have been called with an object that
                        // is also a TabScrollCallback, plus a non-empty deeplinkValue. That value
                        // is parsed with toInt, so "3" scrolls to tab 3.
                        if (smoothScrollToListener != null &&
                            !responseGeneralData.deeplinkValue.isNullOrEmpty()
                        ) {
                            responseGeneralData.deeplinkValue?.let {
                                (smoothScrollToListener as TabScrollCallback?)?.scrollToTab(it.toInt(), "")
                            }
                        }
                        // Returns even when no scroll happened, so deeplink 176 never reaches
                        // navigation.
                        return@setOnClickListener
                    }
                    // A null deeplink is passed as 0. A null or empty deeplinkValue or queryParam
                    // is passed as "".
                    openSectionCardDefaults(
                        itemView.context,
                        responseGeneralData.deeplink ?: 0,
                        responseGeneralData.deeplinkValue?.takeIf { it.isNotEmpty() } ?: "",
                        responseGeneralData.queryParam ?: "",
                        responseGeneralData,
                        position,
                        screenName,
                        sectionName,
                        sectionId,
                        sectionPosition,
                        isGeneralActivity,
                        eventsData,
                        viewPagerListener,
                        parentKey
                    )
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * data is the card and sectionData is its enclosing section. The bundle is always built, but
     * it is logged only when isGeneralActivity is true; otherwise it is dropped.
     */
    private fun fireImpressionCards(
        data: ResponseGeneralData?,
        sectionData: ResponseGeneralData?,
        dataIndex: Int
    ) {
        // A non-blank itemName is used whole. Otherwise the card name is used, cut to 99
        // characters, so a 150-character name logs its first 99.
        var itemName = data?.itemName ?: ""
        if (itemName.isBlank()) {
            itemName = data?.name ?: ""
            if (itemName.length > 99) {
                itemName = itemName.substring(0, 99)
            }
        }
        val bundle = Bundle()
        bundle.putString("name", eventsData?.actualKeyName)
        bundle.putString("card_id", data?.id)
        bundle.putString("card_name", itemName)
        bundle.putString("section_name", sectionData?.itemType ?: "")
        bundle.putString("card_title", data?.heading ?: "")
        bundle.putString("card_display_style", data?.itemType ?: "")
        bundle.putString("card_ui", sectionData?.viewType ?: "")
        bundle.putString("shape", sectionData?.itemType ?: "")
        bundle.putString("section_id", sectionData?.id ?: "")
        bundle.putString("section_position", sectionPosition.toString())
        bundle.putString("position", (dataIndex + 1).toString())
        data?.deeplink?.let { bundle.putInt("deeplink", it) }
        data?.sourceLogic
            ?.takeIf { it.isNotEmpty() }
            ?.let { bundle.putString("source_logic", it) }

        data?.serveLogic
            ?.takeIf { it.isNotEmpty() }
            ?.let { bundle.putString("serve_logic", it) }
        val flag = data?.textFlag?.text
        if (!flag.isNullOrEmpty()) {
            bundle.putString("flag", flag)
        }
        bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(
            data?.deeplinkValue ?: ""
        ))
        // query_params comes from queryParam when present, else from deeplinkValue. Both paths
        // require eventsData to be non-null, or the !! throws into bindView's catch.
        if (data != null && !data.queryParam.isNullOrEmpty()) {
            bundle.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(
                    data.queryParam,
                    eventsData!!,
                    sectionName
                )
            )
        } else {
            bundle.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(
                    data?.deeplinkValue ?: "",
                    eventsData!!,
                    sectionName
                )
            )
        }
        data?.content?.let { putContentBundle(bundle, it) }
        if (this.isGeneralActivity) {
            bundle.putString("screen_key", eventsData?.screenKey)
            // On topic_detail the main screen name is logged in place of the current screen name.
            if (this.screenName == "topic_detail")
                bundle.putString("screen_name", eventsData?.mainScreenName)
            else
                bundle.putString("screen_name", eventsData?.screenName)
            bundle.putString("subtab_screen_name", eventsData?.subTabScreenName)
            // Marks these two screens as tools. A profile screen type below overwrites screen_type
            // because it is put later.
            if (this.screenName == "baby_music" ||
                this.screenName == "weight_tracker"
            )
                bundle.putString("screen_type", "tools")
            // A tag id of -1 or lower means no screen_id is logged. A null eventsData or tag id
            // throws here.
            if (eventsData?.tagDetailTagId!! > -1)
                bundle.putInt("screen_id", eventsData?.tagDetailTagId!!)
            // profileId is required whenever screenType is "profile".
            if ("profile" == eventsData?.screenType) {
                bundle.putString("screen_type", "profile")
                bundle.putInt("profile_id", eventsData?.profileId!!)
            }
            // The mere presence of productData sets is_product_available; no availability field is
            // read.
            data?.productData
                ?.run {
                    bundle.putBoolean("is_product_available", true)
                    bundle.putString("id", deeplinkValue ?: "")
                }
            firebaseAnalyticsUtil?.logEvent("impression_card_in_general_screen", bundle)
        }
    }

    /**
     * Dropping the grid adapter and clearing the Glide request releases the card list and any
     * pending image load held by this holder's views.
     */
    override fun onDestroyed() {
        binding.itemsRecycler.adapter = null
        Glide.with(itemView).clear(binding.imageView)
        adapter = null
    }

    /**
     * A shared pool lets several section grids reuse card views. Nested scrolling is off so the
     * grid does not scroll apart from the outer list.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.itemsRecycler.setRecycledViewPool(sharedViewPool); binding.itemsRecycler.setNestedScrollingEnabled(false); binding.itemsRecycler.setHasFixedSize(true)
    }

    /**
     * Only this setter supplies the listener used for deeplink 176. Without it, such a click logs
     * the event and does nothing else.
     */
    fun setSmoothListener(smoothScrollToListeners: TabMarker) {
        smoothScrollToListener = smoothScrollToListeners
    }
}
