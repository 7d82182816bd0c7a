/*
 * Feeds a RecyclerView with a list of ResponseGeneralData sections. Each section's itemType string
 * becomes a view type, which picks the holder to create; that holder is then bound with the
 * analytics, preferences, fragment manager and API dependencies given to the secondary
 * constructor. Several holders are kept in fields, and every bound holder is recorded in hashMap,
 * so the host can push data into them later: review and discussion responses, cart and selection
 * updates, and reel like counts. The host passes visible positions to handleVisibleSection, which
 * logs at most one impression per section kind until clear() resets the flags. newDataSet swaps
 * the list through a DiffUtil pass, and clear() drops every reference.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpDiscussionOuterViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpReviewOuterViewHolderNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralFreebieClaimViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralMarqueeBannerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralMarqueeViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralReelsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.TabPositionListener
import app.network2.ApiService
import app.payload.ContentLikedEvent
import app.prefs.SharedPreferencesUtil
import app.databinding.CtaViewBinding
import app.databinding.ConstraintRecyclerHolder
import app.databinding.ConstraintRootHolder
import app.databinding.ItemViewOptionOuterBinding
import app.databinding.ItemProductVariantsBinding
import app.databinding.ItemBannerNewViewBinding
import app.databinding.ItemPdpDiscussionOuterNewBinding
import app.databinding.ItemPdpReviewOuterNewBinding
import app.databinding.ItemManualCarousalDotsViewBinding
import app.databinding.ItemGeneralMarqueeBannersBinding
import app.databinding.ItemGeneralFreebieClaimedBinding
import app.databinding.LayoutGeneralVideosReelViewV2Binding
import app.databinding.SectionViews
import app.databinding.TwoTextHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference

/**
 * The adapter passes itself as this to the reel, CTA, multiple-product and marquee banner holders
 * when binding them.
 */
class ClothDiaperAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TabPositionListener {
    private var context: Context? = null
    /**
     * Held as a WeakReference and handed on as such to the radio selector, multiple-product,
     * diaper states and product variant holders.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * Backing list, stored by reference from the secondary constructor, so newDataSet's clear and
     * addAll also change the caller's list. Every positional lookup goes through it, and only
     * clear() sets it to null.
     */
    private var list: ArrayList<ResponseGeneralData>? =
        ArrayList()
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Passed to holders as their screen name, while events logged here use parentKey instead.
     */
    private var screenName = ""
    private var supportFragmentManager: FragmentManager? = null
    private var eventsData: EventsData? = null
    private var dataManager: ApiService? = null
    private var className: String? = null
    /**
     * Sent as the screen_name value of every event logged by fireClothDiaperAdapterEvent, and also
     * passed to several holders.
     */
    private var parentKey = ""
    /**
     * This field and the freebie and marquee banner holder fields below keep only the most
     * recently bound instance of their kind. A later bind of the same kind replaces it, and
     * clear() sets it to null.
     */
    private var generalReelViewHolder: GeneralReelsViewHolder? = null
    private var pdpReviewOuterViewHolder: PdpReviewOuterViewHolderNew? =
        null
    /**
     * Unlike the other holder fields, this one is assigned in onCreateViewHolder, so the update
     * methods can reach it as soon as the section's holder exists.
     */
    private var multipleProductSelectMultipleOuterViewHolder: ProductSelectMultipleOuterViewHolder? =
        null
    private var generalFreeBieClaimsViewHolder: GeneralFreebieClaimViewHolder? =
        null
    private var generalMarqueeBannerViewHolder: GeneralMarqueeBannerViewHolder? =
        null
    private var generalMarqueeViewHolder: GeneralMarqueeViewHolder? = null
    private var productGalleryCtaData: ProductGalleryCtaData? = null
    private var productGalleryTabs: GalleryData? = null
    /**
     * Maps an adapter position to the holder last bound there, written at the end of
     * onBindViewHolder. Recycled holders are never removed, so one holder object can appear under
     * several positions; only clear() empties the map.
     */
    var hashMap: HashMap<Int, RecyclerView.ViewHolder> = HashMap()
    /**
     * Starts as an empty response and is passed to the discussion holder on every bind until
     * setPDPDiscussions replaces it and marks it dataLoaded.
     */
    var pdpDiscussion: PDPDiscussionResponse = PDPDiscussionResponse()
    /**
     * Same role for the review section, replaced by setPDPReviews.
     */
    var pdpReviewData: PDPReviewResponse = PDPReviewResponse()
    /**
     * Passed with showProductGalleryUx to the review holder's gallery view on bind and on review
     * updates; clear() empties it.
     */
    private var bannerImageList = ArrayList<String>()
    /**
     * Replaced by the user review images of each setPDPReviews response.
     */
    private var userReviewImageList =
        ArrayList<PDPReviewImages>()
    /**
     * Gates the single viewAnimate call in handleVisibleSection. It starts true, that call sets it
     * false, and setPDPReviews sets it true again so the review section animates once more the
     * next time it is seen.
     */
    var isViewAnimate = true
    /**
     * Passed to setGallerImageView on every review bind and update; within this adapter only
     * clear() writes it.
     */
    private var showProductGalleryUx = false

    // section impression flags
    private var impressionReviewSectionEventFired = false
    /**
     * Each flag here, including the review flag above, makes handleVisibleSection log its
     * section's impression only the first time that kind shows up in the visible positions.
     * clear() resets all of them.
     */
    private var impressionDiscussionSectionEventFired = false
    private var impressionFreebieClaimSectionEventFired = false
    private var impressionBannerSectionEventFired = false
    private var impressionTypeReeslSectionEventFired = false
    private var impressionPfferRadioSectionEventFired = false
    private var impressionOfferMultipleProductsSectionEventFired = false
    private var impressionGeneralCtaSectionEventFired = false
    private var impressionAccordionSectionEventFired = false
    private var impressionDiaperStatesSectionEventFired = false
    private var impressionManunalCarouselDotsSectionEventFired = false
    private var impressionMarqueeBannerSectionEventFired = false
    private var impressionDiaperPageEndEventFired = false
    private val sectionImpressionIds by lazy {
        ArrayList<String>()
    }

    /**
     * Fills every dependency that the bind paths unwrap with !!. An adapter made with the bare
     * primary constructor has them null, so binding any section that needs them would throw.
     * eventsData is created fresh here rather than passed in.
     */
    constructor(
        activity: WeakReference<Activity>, context: Context,
        list: ArrayList<ResponseGeneralData>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        supportFragmentManager: FragmentManager,
        parentkey: String,
        dataManager: ApiService,
        className: String
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.supportFragmentManager = supportFragmentManager
        eventsData = EventsData()
        this.parentKey = parentkey
        this.dataManager = dataManager
        this.className = className
    }

    /**
     * Drops every held reference and resets isViewAnimate and the impression flags. Afterwards
     * list is null, so getItemCount and the bind paths, which unwrap it with !!, must not run
     * again. Events logged after this are dropped because firebaseAnalyticsUtil is null.
     */
    fun clear() {
        context = null
        // Clears the WeakReference object itself; the Activity is left as it is.
        activity?.clear()
        activity = null
        list?.clear()
        list = null
        sectionImpressionIds.clear()
        bannerImageList.clear()
        userReviewImageList.clear()
        hashMap.clear()
        generalReelViewHolder = null
        pdpReviewOuterViewHolder = null
        multipleProductSelectMultipleOuterViewHolder = null
        generalFreeBieClaimsViewHolder = null
        generalMarqueeBannerViewHolder = null
        generalMarqueeViewHolder = null
        firebaseAnalyticsUtil = null
        sharedPreferencesUtil = null
        supportFragmentManager = null
        eventsData = null
        dataManager = null
        productGalleryCtaData = null
        productGalleryTabs = null
        screenName = ""
        parentKey = ""
        isViewAnimate = false
        showProductGalleryUx = false
        impressionReviewSectionEventFired = false
        impressionDiscussionSectionEventFired = false
        impressionFreebieClaimSectionEventFired = false
        impressionManunalCarouselDotsSectionEventFired = false
        impressionBannerSectionEventFired = false
        impressionTypeReeslSectionEventFired = false
        impressionPfferRadioSectionEventFired = false
        impressionOfferMultipleProductsSectionEventFired = false
        impressionGeneralCtaSectionEventFired = false
        impressionAccordionSectionEventFired = false
        impressionDiaperStatesSectionEventFired = false
        impressionMarqueeBannerSectionEventFired = false
        impressionDiaperPageEndEventFired = false
        className = null
    }

    /**
     * Only the most recently bound reel holder gets deleteListener; nothing happens if no reel
     * section has been bound.
     */
    fun deletListener() {
        if (generalReelViewHolder != null) generalReelViewHolder!!.deleteListener()
    }

    /**
     * Takes adapter positions the host reports as visible. Positions at or past the list size are
     * skipped, so with a 3-item list the input [1, 4] only handles position 1. Most branches log
     * impression_section_on_general_screen with the item's itemName once per kind. The freebie
     * branch also restarts its text rolling on every call, and the review branch may animate.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {

        visiblePositions.forEach {
            // Unwrapping size with !! requires that clear() has not run.
            if (list?.size!! > it) {
                var resonseData: ResponseGeneralData? = null
                resonseData = list?.get(it)!!
                when (resonseData.itemType) {
                    "MANUAL_CAROUSEL_WITH_DOTS" -> {
                        if (!impressionManunalCarouselDotsSectionEventFired) {
                            impressionManunalCarouselDotsSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "MARQUEE_BANNERS" -> {
                        if (!impressionMarqueeBannerSectionEventFired) {
                            impressionMarqueeBannerSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "GENERAL_CTA" -> {
                        if (!impressionGeneralCtaSectionEventFired) {
                            impressionGeneralCtaSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "ACCORDION" -> {
                        if (!impressionAccordionSectionEventFired) {
                            impressionAccordionSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "MULTIPLE_TABS" -> {
                        if (!impressionDiaperStatesSectionEventFired) {
                            impressionDiaperStatesSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "OFFERED_MULTIPLE_PRODUCTS" -> {
                        if (!impressionOfferMultipleProductsSectionEventFired) {
                            impressionOfferMultipleProductsSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "OFFER_RADIO_SELECTORS" -> {
                        if (!impressionPfferRadioSectionEventFired) {
                            impressionPfferRadioSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "TYPE_REELS" -> {
                        if (!impressionTypeReeslSectionEventFired) {
                            impressionTypeReeslSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "BANNER" -> {
                        if (!impressionBannerSectionEventFired) {
                            impressionBannerSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "GENERAL_FREEBIE_CLAIMS" -> {
                        // Runs each time this section is among the visible positions, not only the
                        // first time, for every rolling text view of the stored freebie holder,
                        // each paired with its own number. The one-time impression check comes
                        // after.
                        generalFreeBieClaimsViewHolder?.casinoScrollText(
                            generalFreeBieClaimsViewHolder?.rollingTextView!!, 1
                        )
                        generalFreeBieClaimsViewHolder?.casinoScrollText(
                            generalFreeBieClaimsViewHolder?.rollingTextView2!!, 2
                        )
                        generalFreeBieClaimsViewHolder?.casinoScrollText(
                            generalFreeBieClaimsViewHolder?.rollingTextView3!!, 3
                        )
                        generalFreeBieClaimsViewHolder?.casinoScrollText(
                            generalFreeBieClaimsViewHolder?.rollingTextView5!!, 5
                        )
                        generalFreeBieClaimsViewHolder?.casinoScrollText(
                            generalFreeBieClaimsViewHolder?.rollingTextView6!!, 6
                        )
                        generalFreeBieClaimsViewHolder?.casinoScrollText(
                            generalFreeBieClaimsViewHolder?.rollingTextView8!!, 8
                        )
                        generalFreeBieClaimsViewHolder?.casinoScrollText(
                            generalFreeBieClaimsViewHolder?.rollingTextView9!!, 9
                        )
                        if (!impressionFreebieClaimSectionEventFired) {
                            impressionFreebieClaimSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", resonseData.itemName)
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "PDP_DISCUSSIONS" -> {
                        if (!impressionDiscussionSectionEventFired) {
                            impressionDiscussionSectionEventFired = true
                            val bundle = Bundle()
                            // Uses a fixed section_name rather than the item's itemName; the
                            // rating and reviews branch does the same.
                            bundle.putString("section_name", "discussion_faq")
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                        }
                    }
                    "BOTTOM_SPACE" -> {
                        if (!impressionDiaperPageEndEventFired) {
                            impressionDiaperPageEndEventFired = true
                            // Reaching the bottom spacer logs reached_page_end once. Its bundle
                            // carries only the screen_name added by fireClothDiaperAdapterEvent.
                            fireClothDiaperAdapterEvent("reached_page_end", Bundle())
                        }
                    }
                    "PDP_RATING_AND_REVIEWS" -> {
                        if (!impressionReviewSectionEventFired) {
                            impressionReviewSectionEventFired = true
                            val bundle = Bundle()
                            bundle.putString("section_name", "ratings_and_reviews")
                            fireClothDiaperAdapterEvent(
                                "impression_section_on_general_screen",
                                bundle
                            )
                            // The holder's user-image impression fires together with the section
                            // impression, so also only once. If no review holder has been bound
                            // yet, the safe call skips it while the flag is already set.
                            pdpReviewOuterViewHolder?.fireImpressionImagesByUser()
                        }
                        // Animates once per isViewAnimate cycle, which setPDPReviews re-arms.
                        if (isViewAnimate) {
                            pdpReviewOuterViewHolder?.viewAnimate()
                            isViewAnimate = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutates the given bundle by adding screen_name from parentKey, then logs through
     * firebaseAnalyticsUtil viewed as an AnalyticsTracker; the cast requires it to be one. When
     * the util is null, as after clear(), the event is dropped without error.
     */
    fun fireClothDiaperAdapterEvent(eventName: String, bundle: Bundle) {
        bundle.putString("screen_name", parentKey)
        if (firebaseAnalyticsUtil != null) (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(eventName, bundle)
    }

    /**
     * Counts every section, including BOTTOM_SPACE and unknown types, which still get the fallback
     * row.
     */
    override fun getItemCount(): Int {
        return list?.size!!
    }

    /**
     * Maps the section's itemType string to a companion constant, and onCreateViewHolder switches
     * on the same constants, so a new section type needs an entry in both. A null or unknown
     * itemType yields 0, which no case in onCreateViewHolder matches, so it falls through to
     * VerticalGeneralViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = list?.get(position)
        val type = data?.itemType
        return when (type) {
            "PDP_RATING_AND_REVIEWS" -> PDP_RATING_AND_REVIEWS
            "PDP_DISCUSSIONS" -> PDP_DISCUSSIONS
            "BANNER" -> BANNER_VIEW_TYPE
            "MANUAL_CAROUSEL_WITH_DOTS" -> MANUAL_CAROUSEL_WITH_DOTS_VIEW_TYPE
            "MARQUEE_BANNERS" -> MARQUEE_BANNERS_VIEW_TYPE
            "GENERAL_FREEBIE_CLAIMS" -> FREEBIE_CLAIM_VIEW_TYPE
            "TYPE_REELS" -> REEL_VIEW_TYPE
            "OFFER_RADIO_SELECTORS" -> DIAPER_RADIO_SELECTION_OPTIONS_VIEW_TYPE
            "OFFERED_MULTIPLE_PRODUCTS" -> DIAPER_SELECTED_MULTIPLE_PRODUCTS_VIEW_TYPE
            "GENERAL_CTA" -> DIAPER_GENERAL_CTA_VIEW_TYPE
            "ACCORDION" -> DIAPER_ACCORDION_VIEW_TYPE
            "BOTTOM_SPACE" -> DIAPER_PAGE_BOTTOM_SPACE_VIEW_TYPE
            "MULTIPLE_TABS" -> DIAPER_STATES_SELECTION_VIEW_TYPE
            "PRODUCT_VARIANTS" -> DIAPER_PRODUCT_VARIANT
            else -> 0
        }
    }

    /**
     * The diff must be calculated while list still holds the old items. The callback's oldList is
     * the same object as list, so clearing first would diff against an empty old list and dispatch
     * only inserts. After the copy, dispatchUpdatesTo sends the computed changes to this adapter.
     */
    fun newDataSet(items: java.util.ArrayList<ResponseGeneralData>) {

        val diffCallback =
            ClothDiaperDiffCallback()
        diffCallback.oldList = ArrayList()
        diffCallback.newList = java.util.ArrayList<ResponseGeneralData>()
        diffCallback.oldList = list!!
        diffCallback.newList = items
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        list!!.clear()
        list!!.addAll(items)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getTabPos(position: Int, tabKey: String) {

    }

    /**
     * Dispatches on the holder's concrete class rather than on the view type, taking the section
     * at position and giving each holder the dependencies it needs. The list and most injected
     * dependencies are unwrapped with !!, so binding needs the full constructor and no prior
     * clear().
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerNewViewHolder -> {
                holder.bindview(
                    list?.get(position)!!, firebaseAnalyticsUtil!!, sharedPreferencesUtil!!
                )
            }
            is ManualCarousalDotsViewHolder -> {
                holder.bindview(
                    list?.get(position)!!, firebaseAnalyticsUtil!!, sharedPreferencesUtil!!
                )
            }
            is GeneralReelsViewHolder -> {
                // Stored so updateReelsCount and deletListener reach it; a later reel bind
                // replaces it.
                generalReelViewHolder = holder
                holder.bindView(
                    list?.get(position)!!,
                    firebaseAnalyticsUtil!!,
                    position,
                    screenName,
                    eventsData!!,
                    false,
                    this,
                    parentKey,
                    list?.get(position)!!.id ?: "",
                    className!!
                )
            }
            is OfferRadioSelectorOuterViewHolder -> {
                // Receives the non-null WeakReference itself, unwrapped with !!, whereas the
                // diaper states and product variant holders get the nullable field.
                holder.bindview(
                    list?.get(position)!!,
                    context!!,
                    activity!!,
                    firebaseAnalyticsUtil!!,
                    sharedPreferencesUtil!!,
                    parentKey
                )
            }
            is ProductSelectMultipleOuterViewHolder -> {
                holder.bindview(
                    list?.get(position)!!,
                    context!!,
                    activity!!,
                    firebaseAnalyticsUtil!!,
                    sharedPreferencesUtil!!,
                    this, parentKey
                )
            }
            is GeneralCtaViewHolder -> {
                holder.bindView(
                    list?.get(position)!!, firebaseAnalyticsUtil!!, position,
                    screenName, eventsData!!, false, this, parentKey, list?.get(position)!!.id ?: "",
                    sharedPreferencesUtil!!, null, supportFragmentManager!!
                )
            }
            is PdpDiscussionOuterViewHolderNew -> {
                // Copies only the non-null cta, factorsData, avgRating and heading into a fresh
                // PdpData, so absent fields keep PdpData's defaults, then wraps it in
                // PdpCardsData. productId must be present, because it is unwrapped with !! and
                // passed as text.
                val pdpData = PdpData()
                if (list?.get(position)?.data?.cta != null) {
                    pdpData.cta = list?.get(position)?.data?.cta!!
                }
                if (list?.get(position)?.data?.factorsData != null) {
                    pdpData.factorsData = list?.get(position)?.data?.factorsData!!
                }
                if (list?.get(position)?.data?.avgRating != null) {
                    pdpData.avgRating = list?.get(position)?.data?.avgRating!!
                }
                if (list?.get(position)?.heading != null) {
                    pdpData.heading = list?.get(position)?.heading!!
                }
                val pdpCardsData = PdpCardsData()
                pdpCardsData.data = pdpData
                // pdpDiscussion stays the empty initial response until setPDPDiscussions supplies
                // data and rebinds this position.
                holder.bindView(
                    pdpCardsData, pdpDiscussion, list?.get(position)?.productId!!.toString()
                )
            }
            is PdpReviewOuterViewHolderNew -> {
                // Stored before binding so setPDPReviews and handleVisibleSection can reach the
                // review holder.
                pdpReviewOuterViewHolder = holder
                val pdpData = PdpData()
                if (list?.get(position)?.data?.cta != null) {
                    pdpData.cta = list?.get(position)?.data?.cta!!
                }
                if (list?.get(position)?.data?.factorsData != null) {
                    pdpData.factorsData = list?.get(position)?.data?.factorsData!!
                }
                if (list?.get(position)?.data?.avgRating != null) {
                    pdpData.avgRating = list?.get(position)?.data?.avgRating!!
                }
                if (list?.get(position)?.heading != null) {
                    pdpData.heading = list?.get(position)?.heading!!
                }
                // Same copying as the discussion branch, plus the user video review items.
                if (list?.get(position)?.data?.userVideoReviewItems != null) {
                    pdpData.userVideoReviewItems = list?.get(position)?.data?.userVideoReviewItems!!
                }
                val pdpCardsData = PdpCardsData()
                pdpCardsData.data = pdpData
                holder.bindView(
                    pdpCardsData,
                    pdpReviewData,
                    list?.get(position)?.productId!!.toString(),
                    dataManager!!,
                    supportFragmentManager!!,
                    position,
                    firebaseAnalyticsUtil!!,
                    className!!
                )
                // Reapplied after every bind, with the same arguments that setPDPReviews passes.
                pdpReviewOuterViewHolder?.setGallerImageView(
                    showProductGalleryUx,
                    productGalleryTabs,
                    bannerImageList
                )
            }
            is ViewOptionViewHolder -> {
                holder.bindView(list?.get(position)!!, context!!)
            }
            is BottomSpaceViewHolder -> {
                holder.bindView(list?.get(position)!!)
            }
            is DiaperStatesSelectionViewHolder -> {
                holder.bindView(
                    list?.get(position)!!, activity
                )
            }
            is GeneralFreebieClaimViewHolder -> {
                // Stored so handleVisibleSection can drive its rolling text views.
                generalFreeBieClaimsViewHolder = holder
                holder.bindView(
                    list!!.get(position),
                    screenName,
                    firebaseAnalyticsUtil!!,
                    sharedPreferencesUtil!!,
                    false,
                    eventsData!!, "", -1, ""
                )
            }
            is GeneralMarqueeBannerViewHolder -> {
                // Stored so releaseResources can stop its auto-scroll.
                generalMarqueeBannerViewHolder = holder
                holder.bindview(
                    list!![position],
                    screenName,
                    null,
                    firebaseAnalyticsUtil!!,
                    sharedPreferencesUtil!!,
                    position,
                    false,
                    eventsData!!,
                    this,
                    parentKey, null, "", "", -1
                )
            }
            is ProductVariantsViewHolder -> {
                holder.bindView(
                    list?.get(position)!!, context!!, activity
                )
            }
        }
        // Recorded after every bind, overwriting any holder previously bound at this position.
        // setPDPDiscussions and setPDPReviews look holders up here.
        hashMap[position] = holder
    }

    /**
     * Each view type from getItemViewType inflates its binding or layout and wraps it in the
     * matching holder. Type 0 and any other unmatched value get VerticalGeneralViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            DIAPER_STATES_SELECTION_VIEW_TYPE -> viewHolder =
                DiaperStatesSelectionViewHolder(
                    TwoTextHolder.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            DIAPER_PAGE_BOTTOM_SPACE_VIEW_TYPE -> viewHolder = BottomSpaceViewHolder(
                ConstraintRootHolder.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            DIAPER_ACCORDION_VIEW_TYPE -> viewHolder =
                ViewOptionViewHolder(
                    DataBindingUtil.inflate<ItemViewOptionOuterBinding>(LayoutInflater.from(parent.context), R.layout.item_view_option_outer, parent, false)
                )
            DIAPER_GENERAL_CTA_VIEW_TYPE -> viewHolder = GeneralCtaViewHolder(
                CtaViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
            // This type builds SectionViews by hand: it looks up bannerTv and rvItem in the
            // inflated layout and throws with the missing view's resource name if either is
            // absent. The root is cast to ConstraintLayout, so the layout's root must be one.
            DIAPER_SELECTED_MULTIPLE_PRODUCTS_VIEW_TYPE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_product_selects_multiple_outer_view, parent, false
                    )
                val bannerTv = view.findViewById<AppCompatTextView>(R.id.bannerTv)
                if (bannerTv != null) {
                    val rvItem = view.findViewById<RecyclerView>(R.id.rvItem)
                    if (rvItem != null) {
                        // Returns directly and stores the holder in the field before returning,
                        // bypassing the viewHolder assignment the other branches use.
                        return ProductSelectMultipleOuterViewHolder(
                            SectionViews(
                                bannerTv,
                                view as ConstraintLayout,
                                rvItem
                            )
                        ).also { multipleProductSelectMultipleOuterViewHolder = it }
                    } else {
                        val missingId: String = view.resources.getResourceName(R.id.rvItem)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }
                } else {
                    val missingId: String = view.resources.getResourceName(R.id.bannerTv)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
            }
            DIAPER_RADIO_SELECTION_OPTIONS_VIEW_TYPE -> viewHolder =
                OfferRadioSelectorOuterViewHolder(
                    ConstraintRecyclerHolder.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            MANUAL_CAROUSEL_WITH_DOTS_VIEW_TYPE -> viewHolder =
                ManualCarousalDotsViewHolder(
                    DataBindingUtil.inflate<ItemManualCarousalDotsViewBinding>(LayoutInflater.from(parent.context), R.layout.item_manual_carousal_dots_view, parent, false)
                )
            REEL_VIEW_TYPE -> viewHolder =
                GeneralReelsViewHolder(
                    DataBindingUtil.inflate<LayoutGeneralVideosReelViewV2Binding>(LayoutInflater.from(parent.context), R.layout.layout_general_videos_reel_view_v2, parent, false)
                )
            PDP_RATING_AND_REVIEWS -> viewHolder =
                PdpReviewOuterViewHolderNew(
                    DataBindingUtil.inflate<ItemPdpReviewOuterNewBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_review_outer_new, parent, false)
                )
            PDP_DISCUSSIONS -> viewHolder =
                PdpDiscussionOuterViewHolderNew(
                    DataBindingUtil.inflate<ItemPdpDiscussionOuterNewBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_discussion_outer_new, parent, false)
                )
            BANNER_VIEW_TYPE -> viewHolder =
                BannerNewViewHolder(
                    ItemBannerNewViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            FREEBIE_CLAIM_VIEW_TYPE -> viewHolder = GeneralFreebieClaimViewHolder(
                DataBindingUtil.inflate<ItemGeneralFreebieClaimedBinding>(LayoutInflater.from(parent.context), R.layout.item_general_freebie_claimed, parent, false)
            )
            MARQUEE_BANNERS_VIEW_TYPE -> viewHolder =
                GeneralMarqueeBannerViewHolder(
                    DataBindingUtil.inflate<ItemGeneralMarqueeBannersBinding>(LayoutInflater.from(parent.context), R.layout.item_general_marquee_banners, parent, false)
                )
            DIAPER_PRODUCT_VARIANT -> viewHolder = ProductVariantsViewHolder(
                DataBindingUtil.inflate<ItemProductVariantsBinding>(LayoutInflater.from(parent.context), R.layout.item_product_variants, parent, false)
            )
            else -> viewHolder =
                VerticalGeneralViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.temp_home_content, parent, false
                    )
                )
        }
        return viewHolder
    }

    /**
     * Auto-scroll starts when a marquee holder's view is attached and stops on detach, so only
     * attached marquees scroll. Both marquee holder kinds are handled the same way.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is GeneralMarqueeViewHolder) {
            holder.startAutoScroll()
        }
        if (holder is GeneralMarqueeBannerViewHolder) {
            holder.startAutoScroll()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is GeneralMarqueeViewHolder) {
            holder.stopAutoScroll()
        }
        if (holder is GeneralMarqueeBannerViewHolder) {
            holder.stopAutoScroll()
        }
    }

    /**
     * Stops only the most recently bound marquee banner holder; other holders are left to
     * onViewDetachedFromWindow.
     */
    fun releaseResources() {
        if (generalMarqueeBannerViewHolder != null) {
            generalMarqueeBannerViewHolder!!.stopAutoScroll()
        }
    }

    /**
     * Stores the response and flags it dataLoaded before searching, so a discussion section bound
     * later also receives it. The loop probes positions 0 up to one less than the number of
     * hashMap entries, pushes the discussions into the first discussion holder found, and rebinds
     * that position. For example, with five entries it checks positions 0 through 4 and stops at
     * the first match. Any exception is recorded to Crashlytics and swallowed.
     */
    fun setPDPDiscussions(t: PDPDiscussionResponse) {
        try {
            pdpDiscussion = t
            pdpDiscussion.dataLoaded = true
            for (i in hashMap.keys.indices) {
                if (hashMap[i] is PdpDiscussionOuterViewHolderNew) {
                    (hashMap[i] as PdpDiscussionOuterViewHolderNew?)!!.setDiscussions(t)
                    // Triggers onBindViewHolder again for this position, which passes the updated
                    // pdpDiscussion to the holder.
                    notifyItemChanged(i)
                    break
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Stores the response, marks it loaded and keeps its user review images. When a review holder
     * sits at one of the probed positions (same probing as setPDPDiscussions), the gallery view is
     * reapplied on the stored pdpReviewOuterViewHolder. That position is then rebound so bindView
     * sees pdpReviewData, and isViewAnimate is re-armed. Exceptions go to Crashlytics.
     */
    fun setPDPReviews(t: PDPReviewResponse) {
        try {
            pdpReviewData = t
            pdpReviewData.dataLoaded = true
            userReviewImageList = pdpReviewData.user_review_images
            for (i in hashMap.keys.indices) {
                if (hashMap[i] is PdpReviewOuterViewHolderNew) {
                    pdpReviewOuterViewHolder?.setGallerImageView(
                        showProductGalleryUx,
                        productGalleryTabs,
                        bannerImageList
                    )
                    notifyItemChanged(i)
                    isViewAnimate = true
                    break
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * This method and the three after it forward to the multiple-product holder stored at
     * creation; they do nothing if that section has not been created yet.
     */
    fun updateList(selectionList: ArrayList<ResponseGeneralData>) {
        multipleProductSelectMultipleOuterViewHolder?.updateList(selectionList)
    }

    fun updateMultipleProductCartData() {
        multipleProductSelectMultipleOuterViewHolder?.updateMultipleProductCartData()
    }

    fun updateMultipleProductSelection(data: ResponseGeneralData) {
        multipleProductSelectMultipleOuterViewHolder?.updateProductDataSelection(data)
    }

    fun updateOnRadioSelection() {
        multipleProductSelectMultipleOuterViewHolder?.updateOnRadioSelection()
    }

    /**
     * Passes a like event to the most recently bound reel holder; it is a no-op without one.
     */
    fun updateReelsCount(likeCountReels: ContentLikedEvent) {
        generalReelViewHolder?.updateList(likeCountReels)
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. The ones used
     * are all distinct and nonzero, which keeps them apart from 0, the fallback for unknown
     * section types.
     */
    companion object {
        private const val LOADING_VIEW = 0
        private const val ACTIVE_REFUND_VIEW = 1
        private const val COMPLETED_REFUND_VIEW = 2

        //PRODUCT_LANDING_PAGE
        private const val PDP_RATING_AND_REVIEWS = 145
        private const val PDP_DISCUSSIONS = 19

        // DIAPERS
        private const val DIAPER_RADIO_SELECTION_OPTIONS_VIEW_TYPE = 142
        private const val DIAPER_SELECTED_MULTIPLE_PRODUCTS_VIEW_TYPE = 143
        private const val DIAPER_GENERAL_CTA_VIEW_TYPE = 144
        private const val DIAPER_ACCORDION_VIEW_TYPE = 147
        private const val DIAPER_PAGE_BOTTOM_SPACE_VIEW_TYPE = 148
        private const val DIAPER_STATES_SELECTION_VIEW_TYPE = 149
        private const val REEL_VIEW_TYPE = 123

        // GENERAL_SCREEN
        private const val MANUAL_CAROUSEL_WITH_DOTS_VIEW_TYPE = 141
        private const val BANNER_VIEW_TYPE = 5
        private const val FREEBIE_CLAIM_VIEW_TYPE = 99
        private const val MARQUEE_BANNERS_VIEW_TYPE = 101

        //PRODUCT VARIANT
        private const val DIAPER_PRODUCT_VARIANT = 155
    }
}
