/*
 * Turns a list of ResponseGeneralData sections, or the cards of one section when nested, into
 * RecyclerView rows and logs which sections and cards the user has seen. Each item goes through
 * viewTypeOf to a code; onCreateViewHolder inflates the matching layout into its holder, and
 * onBindViewHolder passes the item and the screen context (names, ids, events data, listeners,
 * config) into it. Every bound holder is kept in boundHolders until recycled, so broadcasts such
 * as reel like counts, winner updates, pause and destroy reach the rows on screen. Timer holders
 * call back through DataUpdateListener, and the adapter posts those calls to the main looper as
 * GeneralMainAdapterRunnable, which ends in the companion's runPositionUpdate or
 * runPositionAction. The host feeds visible positions to the impression methods after scrolling
 * and calls destroyResources when the screen goes away.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.SubStageListener
import app.callbacks8.TabMarker
import app.callbacks8.TabPositionListener
import app.component.SingletonComponentImpl
import app.databinding.ItemTimerMiniBinding
import app.databinding.ViewShopBannerBinding
import app.databinding.ItemGeneralAdsSectionBinding
import app.databinding.AdSectionBinding
import app.databinding.ItemOfferTimerNewBinding
import app.databinding.ViewSectionTitleBinding
import app.databinding.ItemMultipleItemCurlHeaderViewBinding
import app.databinding.DetailContentBinding
import app.databinding.ViewHorizontalGridBinding
import app.databinding.ViewCategoryShopBinding
import app.databinding.ViewCheckinTodayBinding
import app.databinding.ViewReferralCodeBinding
import app.databinding.ItemCategoryCardsHorizontalViewBinding
import app.databinding.ItemProductCardsFilterViewBinding
import app.databinding.ViewSubstageSelectorBinding
import app.databinding.ViewPostReviewBinding
import app.databinding.LayoutGeneralVideosReelViewV2Binding
import app.databinding.ViewCoinsUsersEarnedBinding
import app.databinding.ViewShopEarnCoinsBinding
import app.dispatch9.TaskDispatcher
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import app.network2.ApiService
import app.payload.ContentLikedEvent
import app.prefs.SharedPreferencesUtil
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.WinnerData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopUpClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsSectionGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.BannerGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryCardsHorizontalViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryFilterViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CoinsEarnedUserGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnCoinShopGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnDailyCheckInViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.FestWinnerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralReelsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.HeadingGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.HorizontalGridViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemCurlHeaderViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.PendingReviewViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ProductCardsFilterViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ReferralCodeViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.SubstageSelectorViewHolder

/**
 * The general feed adapter: each ResponseGeneralData section (or, when nested, each card of a
 * section) is one row. getItemViewType turns the section's itemType into a view type code, and
 * onCreateViewHolder / onBindViewHolder hand the row to the holder of that code. The codes are the
 * ones [`in`.landeno.pregnancy.baby.app.ui.adapter.PostType] lists for the general sections (HEADING 6,
 * BANNER 5, ...), since other adapters call onCreateViewHolder with those codes directly.
 */
class GeneralMainAdapter(
    data: MutableList<ResponseGeneralData>,
    var screenName: String,
    private val isPersonalFragment: Boolean,
    private val isNested: Boolean,
    var sectionName: String,
    var sectionId: String,
    var sectionPosition: Int,
    private val showHeader: Boolean,
    private val isForFilterFragment: Boolean,
    private val isMultipleItem: Boolean,
    val isGeneralActivity: Boolean,
    var eventsData: EventsData,
    val openPopUpListener: GeoPopupLoader,
    val sharedPreferencesUtil: SharedPreferencesUtil,
    private val isFromKeyboard: Boolean,
    val viewPagerListener: TabPositionListener,
    var parentKey: String,
    val fragmentManager: FragmentManager?,
    val lifecycle: Lifecycle? = null,
    val regionalDataViewModel: ViewModel? = null,
    private val isSingleRecord: Boolean = false,
    private val cardView: Boolean = false,
    val className: String = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DataUpdateListener, SubStageListener {

    /**
     * The constructor's list is held by reference, not copied, so runPositionAction's removeAt
     * also shortens the list the caller passed in.
     */
    @set:JvmName("assignList")
    var list: MutableList<ResponseGeneralData> = data

    /** Set when a TESTIMONIALS section is in the list, so banners are laid out as a carousel. */
    var multipleItemCarousel: Boolean = false

    /** The host tab's scroll handler; GeneralListCallback sets it to GeneralTabFragment.smoothScrollListener. */
    var smoothListener: TabMarker? = null

    /**
     * Assigned once in init from the app's singleton component; every impression event and most
     * holder binds log through it.
     */
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * Also taken from the singleton component in init; setDataManager can swap it later, but only
     * for a non-null value.
     */
    @set:JvmName("assignDataManager")
    var dataManager: ApiService
    /**
     * The as? cast gives null when the dispatcher's target is not a FirebaseConfig; config() then
     * supplies a default instance to the holders that need one, while ReferralCodeViewHolder is
     * handed this nullable value as it is.
     */
    private val firebaseConfig: FirebaseConfig? = TaskDispatcher.getInstance().target as? FirebaseConfig

    /**
     * Section ids already logged by handleVisibleSection; they survive setList and setListData, so
     * a section seen before a reload is not logged again by this adapter. contains on an ArrayList
     * scans every entry.
     */
    private val sectionImpressionIds: ArrayList<String> = createSectionImpressionIds()
    /**
     * Card ids already logged by handleVisibleCard, with the same lifetime as the section ids; the
     * two lists are separate, so one id can be logged once as a section and once as a card.
     */
    private val cardImpressionIds: ArrayList<String> = createCardImpressionIds()
    /**
     * Per card id, how many times handleImpressionCount saw it visible; unlike the id lists it
     * grows on every call.
     */
    private val impressionCounts = HashMap<String, Int>()
    /**
     * Holders bound and not yet recycled; broadcast methods walk it, so a holder that is off
     * screen but not recycled still gets their calls.
     */
    private val boundHolders = ArrayList<RecyclerView.ViewHolder>()
    /**
     * One pool for every reels row of this adapter, so the inner reel item views can be reused
     * from one reels section to the next.
     */
    private val reelsRecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Main-thread handler used to post row redraws and removals out of the timer callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Native ads keyed by ad unit id, the AD_MANAGER section's id; adsData replaces the whole map.
     */
    private var nativeAds: HashMap<String?, NativeAd?> = HashMap()
    /**
     * Ad manager views keyed the same way; like nativeAds, AD_MANAGER rows receive this map when
     * they are bound.
     */
    private var adManagerViews: HashMap<String?, AdManagerAdView?> = HashMap()

    /**
     * Given to each banner row on bind; set it before the rows are bound, as banners bound earlier
     * keep the listener they got.
     */
    private var pdpListener: PopUpClickListener? = null
    /** The row of the host adapter that this (shared) adapter currently draws, and that host. */
    @set:JvmName("assignGeneralCommunityTimer")
    var generalCommunityTimer: ItemUpdateCallback? = null
    /**
     * -1 means no host row; updateData forwards to generalCommunityTimer only when this is 0 or
     * more.
     */
    @set:JvmName("assignCommunityPosition")
    var communityPosition: Int = -1
    /**
     * Receives the substage picks that SubstageSelectorViewHolder reports through
     * subStageSelected; null drops them.
     */
    private var positionListener: SubStageListener? = null
    /**
     * Flags set by host screens through the setters further down; the binds in this adapter pass
     * none of them on.
     */
    private var fromClinicBottomSheet = false
    private var fromDietArticleViewHolder = false
    private var fromHomeNewArticle = false
    private var newView = false
    /**
     * -1, 0 or anything not below list.size shows the whole list; see getItemCount.
     */
    private var itemsSize = -1

    /**
     * The as cast requires the entry point to be a SingletonComponentImpl, otherwise construction
     * throws ClassCastException.
     */
    init {
        val component = ServiceLocator.getEntryPoint(
            MyloApplication.getInstance(),
            AppEntryPoint::class.java
        ) as SingletonComponentImpl
        firebaseAnalyticsUtil = component.getCache()
        dataManager = component.getStore()
    }

    /**
     * Example: with 10 rows, itemsSize 4 gives 4 rows; itemsSize -1, 0, 10 or 12 gives all 10.
     */
    override fun getItemCount(): Int {
        // A positive itemsSize shows only the first cards until setShowAllItems is called.
        if (itemsSize in 1 until list.size) {
            return itemsSize
        }
        return list.size
    }

    /**
     * RecyclerView asks only for positions below getItemCount, which is never more than list.size,
     * so the index is in range.
     */
    override fun getItemViewType(position: Int): Int {
        val data = list[position]
        return viewTypeOf(data)
    }

    /**
     * Codes with no branch here, such as 0 from viewTypeOf or TYPE_MULTIPLE_ITEMS, fall through to
     * the final else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADING -> HeadingGeneralViewHolder(
                DataBindingUtil.inflate<ViewSectionTitleBinding>(inflater, R.layout.view_section_title, parent, false)
            )
            TYPE_BANNER -> BannerGeneralViewHolder(ViewShopBannerBinding.inflate(inflater, parent))
            TYPE_HORIZONTAL_GRID -> HorizontalGridViewHolder(ViewHorizontalGridBinding.inflate(inflater, parent))
            TYPE_EARN_COIN_BANNER -> EarnCoinShopGeneralViewHolder(
                DataBindingUtil.inflate<ViewShopEarnCoinsBinding>(inflater, R.layout.view_shop_earn_coins, parent, false)
            )
            TYPE_CATEGORY -> CategoryGeneralViewHolder(
                DataBindingUtil.inflate<ViewCategoryShopBinding>(inflater, R.layout.view_category_shop, parent, false)
            )
            TYPE_PRODUCT -> ShopProductsViewHolder(
                DataBindingUtil.inflate<DetailContentBinding>(inflater, R.layout.view_shop_products, parent, false)
            )
            TYPE_DAILY_CHECK_IN -> EarnDailyCheckInViewHolder(
                DataBindingUtil.inflate<ViewCheckinTodayBinding>(inflater, R.layout.view_checkin_today, parent, false)
            )
            TYPE_PENDING_REVIEWS -> PendingReviewViewHolder(
                DataBindingUtil.inflate<ViewPostReviewBinding>(inflater, R.layout.view_post_review, parent, false)
            )
            TYPE_USERS_COIN_COUNT -> CoinsEarnedUserGeneralViewHolder(
                DataBindingUtil.inflate<ViewCoinsUsersEarnedBinding>(inflater, R.layout.view_coins_users_earned, parent, false)
            )
            TYPE_SUBSTAGE_SELECTOR -> SubstageSelectorViewHolder(
                DataBindingUtil.inflate<ViewSubstageSelectorBinding>(inflater, R.layout.view_substage_selector, parent, false)
            )
            TYPE_REFERRAL_CODE -> ReferralCodeViewHolder(
                DataBindingUtil.inflate<ViewReferralCodeBinding>(inflater, R.layout.view_referral_code, parent, false)
            )
            TYPE_GENERAL_TIMER_NEW -> GeneralTimerNewOfferViewHolder(
                DataBindingUtil.inflate<ItemOfferTimerNewBinding>(inflater, R.layout.item_offer_timer_new, parent, false)
            )
            TYPE_GENERAL_TIMER_MINI -> GeneralTimerMiniViewHolder(
                DataBindingUtil.inflate<ItemTimerMiniBinding>(inflater, R.layout.item_timer_mini, parent, false)
            )
            // This holder takes a plain inflated view, not a data binding like the other rows.
            TYPE_CATEGORY_FILTER_VIEW -> CategoryFilterViewHolder(
                itemView = inflater.inflate(R.layout.item_category_filter, parent, false)
            )
            TYPE_AD_SECTION -> AdsSectionGeneralViewHolder(
                DataBindingUtil.inflate<ItemGeneralAdsSectionBinding>(inflater, R.layout.item_general_ads_section, parent, false)
            )
            TYPE_AD_MANAGER -> AdsManagerSectionViewHolder(AdSectionBinding.inflate(inflater, parent))
            TYPE_REELS -> GeneralReelsViewHolder(
                DataBindingUtil.inflate<LayoutGeneralVideosReelViewV2Binding>(inflater, R.layout.layout_general_videos_reel_view_v2, parent, false)
            )
            TYPE_MULTIPLE_ITEM_CURL_HEADER -> MultipleItemCurlHeaderViewHolder(
                DataBindingUtil.inflate<ItemMultipleItemCurlHeaderViewBinding>(inflater, R.layout.item_multiple_item_curl_header_view, parent, false)
            )
            TYPE_PRODUCT_CARDS_FILTER -> ProductCardsFilterViewHolder(
                DataBindingUtil.inflate<ItemProductCardsFilterViewBinding>(inflater, R.layout.item_product_cards_filter_view, parent, false)
            )
            TYPE_CATEGORY_CARDS_HORIZONTAL -> CategoryCardsHorizontalViewHolder(
                DataBindingUtil.inflate<ItemCategoryCardsHorizontalViewBinding>(inflater, R.layout.item_category_cards_horizontal_view, parent, false)
            )
            // Unknown codes, including MULTIPLE_ITEMS sections whose holder is not in the build,
            // get an empty heading row so the list still lays out.
            else -> HeadingGeneralViewHolder(
                DataBindingUtil.inflate<ViewSectionTitleBinding>(inflater, R.layout.view_section_title, parent, false)
            )
        }
    }

    /**
     * A stale position after the list was replaced by a shorter one is ignored rather than
     * indexing past the end.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position >= list.size) {
            return
        }
        val data = list[position]
        // A nested adapter reports its parent section's name, id and index for every card, so card
        // events are attributed to the section; at the top level each row uses its own heading (or
        // itemName) and id. Example: nested with sectionPosition 2, the card at position 5 gets
        // index 2; top level, row 5 gets index 5.
        val name = if (isNested) sectionName else (data.heading ?: data.itemName ?: "")
        val id = if (isNested) sectionId else (data.id ?: "")
        val index = if (isNested) sectionPosition else position
        // The contains check stops a rebound holder being listed twice, which would make
        // broadcasts and destroy reach it twice.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder)
        }
        // Any exception thrown while a holder binds is recorded and swallowed, so one bad section
        // leaves that row only partly bound instead of crashing the list.
        try {
            when (holder) {
                is HeadingGeneralViewHolder -> holder.bindDataView(
                    data, position, screenName, name, id, index, firebaseAnalyticsUtil,
                    isGeneralActivity, eventsData, openPopUpListener, viewPagerListener, parentKey
                )
                is BannerGeneralViewHolder -> {
                    // Set before bindDataView so the bind sees the current listener.
                    holder.listener = pdpListener
                    holder.bindDataView(
                        data, position, screenName, name, id, index, list.size,
                        multipleItemCarousel, firebaseAnalyticsUtil, isMultipleItem, isGeneralActivity,
                        eventsData, openPopUpListener, viewPagerListener, parentKey, sharedPreferencesUtil,
                        null, className
                    )
                }
                is HorizontalGridViewHolder -> holder.bindView(
                    data, screenName, config(), firebaseAnalyticsUtil, sharedPreferencesUtil, position,
                    isGeneralActivity, eventsData, viewPagerListener, parentKey, openPopUpListener
                )
                is EarnCoinShopGeneralViewHolder -> holder.bindDataView(
                    data, position, screenName, name, id, index, isGeneralActivity, eventsData,
                    openPopUpListener, viewPagerListener, parentKey
                )
                is CategoryGeneralViewHolder -> holder.bindDataView(
                    data, position, screenName, name, id, index, isGeneralActivity, eventsData,
                    openPopUpListener, viewPagerListener, parentKey, firebaseAnalyticsUtil
                )
                is ShopProductsViewHolder -> holder.bindDataView(
                    data, position, screenName, name, id, index, multipleItemCarousel, isNested,
                    isMultipleItem, isGeneralActivity, eventsData, openPopUpListener, viewPagerListener,
                    parentKey, cardView, -1
                )
                is EarnDailyCheckInViewHolder -> holder.bindDataView(
                    data, position, screenName, name, id, index, isGeneralActivity, eventsData,
                    viewPagerListener, parentKey, sharedPreferencesUtil
                )
                is PendingReviewViewHolder -> {
                    // With no FragmentManager the row is left unbound, though it was already added
                    // to boundHolders above.
                    val manager = fragmentManager ?: return
                    holder.bindDataView(
                        data, screenName, name, id, position, isGeneralActivity, eventsData,
                        openPopUpListener, viewPagerListener, parentKey, manager
                    )
                }
                is CoinsEarnedUserGeneralViewHolder -> holder.bindDataView(data)
                is SubstageSelectorViewHolder -> holder.bindDataView(data, this, screenName, firebaseAnalyticsUtil)
                is ReferralCodeViewHolder -> holder.bindDataView(data, screenName, firebaseConfig, firebaseAnalyticsUtil)
                is GeneralTimerNewOfferViewHolder -> holder.bindView(
                    data, position, screenName, name, id, index, false, eventsData, openPopUpListener,
                    viewPagerListener, parentKey, firebaseAnalyticsUtil, this
                )
                is GeneralTimerMiniViewHolder -> holder.bindView(
                    data, position, screenName, name, id, index, false, eventsData, openPopUpListener,
                    viewPagerListener, parentKey, firebaseAnalyticsUtil, this, className
                )
                is CategoryFilterViewHolder -> holder.bindView(
                    data, position, screenName, name, id, index, isGeneralActivity, eventsData,
                    openPopUpListener, viewPagerListener, parentKey, firebaseAnalyticsUtil, false, className
                )
                is AdsSectionGeneralViewHolder -> holder.bindView(data.adsData, firebaseAnalyticsUtil)
                is AdsManagerSectionViewHolder -> {
                    // The cast is not checked at run time; the holder receives the same map
                    // objects that adsData stored.
                    @Suppress("UNCHECKED_CAST")
                    holder.bindView(
                        data.id ?: "", firebaseAnalyticsUtil, position,
                        nativeAds as HashMap<String, NativeAd>,
                        adManagerViews as HashMap<String, AdManagerAdView>, screenName
                    )
                }
                is GeneralReelsViewHolder -> {
                    // The shared pool is set before binding so the inner list uses it from its
                    // first layout.
                    holder.setRecyclerPool(reelsRecycledViewPool)
                    holder.bindView(
                        data, firebaseAnalyticsUtil, position, screenName, eventsData, isGeneralActivity,
                        viewPagerListener, parentKey, data.id ?: "", className
                    )
                }
                is MultipleItemCurlHeaderViewHolder -> {
                    // Like the review row, this row stays unbound without a FragmentManager.
                    val manager = fragmentManager ?: return
                    holder.bindView(
                        data, position, screenName, name, id, index, isGeneralActivity, eventsData,
                        openPopUpListener, viewPagerListener, parentKey, firebaseAnalyticsUtil,
                        sharedPreferencesUtil, manager, false, className
                    )
                }
                is ProductCardsFilterViewHolder -> holder.bindView(
                    data, position, screenName, name, id, index, isGeneralActivity, eventsData,
                    openPopUpListener, viewPagerListener, parentKey, firebaseAnalyticsUtil, false,
                    sharedPreferencesUtil, className
                )
                is CategoryCardsHorizontalViewHolder -> holder.bindView(
                    data, screenName, config(), firebaseAnalyticsUtil, sharedPreferencesUtil, position,
                    isGeneralActivity, eventsData, viewPagerListener, parentKey, openPopUpListener
                )
            }
        } catch (e: Exception) {
            // Sent to Crashlytics as a non-fatal report; the row keeps whatever its holder managed
            // to bind.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Dropping the recycled holder keeps broadcasts and destroy calls from reaching a view
        // that may next show another row.
        boundHolders.remove(holder)
    }

    /**
     * A new default FirebaseConfig is built on each call while the dispatched config is missing.
     */
    private fun config(): FirebaseConfig = firebaseConfig ?: FirebaseConfig()

    /** Replaces the rows with list and redraws them all. */
    fun setList(list: MutableList<ResponseGeneralData>) {
        // The full redraw also rebinds every row, so rows pick up any listener or events data
        // changed since their last bind.
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Replaces the rows with list. positions names the rows that changed: with isAppend they are
     * new rows and are inserted, otherwise they are redrawn. With no positions every row is redrawn.
     */
    fun setListData(list: MutableList<ResponseGeneralData>, positions: MutableList<Int>, isAppend: Boolean = false) {
        // Example: positions [3, 4] with isAppend inserts rows 3 and 4; without it redraws them;
        // an empty list redraws all rows.
        this.list = list
        if (positions.isEmpty()) {
            // Nothing names the changed rows, so RecyclerView is told to redraw everything.
            notifyDataSetChanged()
            return
        }
        for (position in positions) {
            if (isAppend) {
                // Insert notices must name positions that exist in the new list, in increasing
                // order as RecyclerView applies each one in turn.
                notifyItemInserted(position)
            } else {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * A null argument keeps the ApiService taken from the singleton component.
     */
    fun setDataManager(dataManager: ApiService?) {
        if (dataManager != null) {
            this.dataManager = dataManager
        }
    }

    /** A reel was liked elsewhere: the reels rows on screen show the new count. */
    fun updateReelsCount(likeCountReels: ContentLikedEvent) {
        // A copy is walked so the loop cannot fail with ConcurrentModificationException if
        // boundHolders changes while holders run.
        for (holder in ArrayList(boundHolders)) {
            if (holder is GeneralReelsViewHolder) {
                holder.updateList(likeCountReels)
            }
        }
    }

    /**
     * Only banner rows bound after this call get the new listener.
     */
    fun setPdpListener(listener: PopUpClickListener?) {
        this.pdpListener = listener
    }

    /**
     * While set together with a communityPosition of 0 or more, timer redraws go to this host
     * instead of to this adapter's own rows.
     */
    fun setGeneralCommunityTimer(listener: ItemUpdateCallback?) {
        this.generalCommunityTimer = listener
    }

    /**
     * The host adapter's row to redraw on updateData; keep -1 when there is no host.
     */
    fun setCommunityPosition(position: Int) {
        this.communityPosition = position
    }

    /**
     * Sets the receiver that subStageSelected forwards to.
     */
    fun positonListener(listener: SubStageListener?) {
        this.positionListener = listener
    }

    fun setFromClinicBottomSheet(fromClinicBottomSheet: Boolean) {
        this.fromClinicBottomSheet = fromClinicBottomSheet
    }

    fun setFromDietArticleViewHolder(fromDietArticleViewHolder: Boolean) {
        this.fromDietArticleViewHolder = fromDietArticleViewHolder
    }

    fun setIsFromHomeNewArticle(fromHomeNewArticle: Boolean) {
        this.fromHomeNewArticle = fromHomeNewArticle
    }

    fun setNewView(newView: Boolean) {
        this.newView = newView
    }

    /** Shows only the first size cards; -1 shows all of them. */
    fun setItemsSize(size: Int) {
        // Every change triggers a full redraw, since getItemCount changes with it.
        this.itemsSize = size
        notifyDataSetChanged()
    }

    fun setShowAllItems() {
        // Back to -1, which getItemCount treats as no limit.
        this.itemsSize = -1
        notifyDataSetChanged()
    }

    /** Ads loaded by the screen, keyed by ad unit id (the AD_MANAGER section's id). */
    fun adsData(nativeAds: HashMap<String?, NativeAd?>, adManagerViews: HashMap<String?, AdManagerAdView?>) {
        // Rows bound before this call keep the maps they received; rows bound afterwards get
        // these.
        this.nativeAds = nativeAds
        this.adManagerViews = adManagerViews
    }

    /** Stops the holders that run timers or players while the screen is paused. */
    fun pauseResources() {
        // Only the timer holders are destroyed here; they stay in boundHolders, so a later
        // destroyResources calls destroy on them again.
        for (holder in ArrayList(boundHolders)) {
            if (holder is GeneralTimerMiniViewHolder || holder is GeneralTimerNewOfferViewHolder) {
                (holder as BaseViewHolder).destroy()
            }
        }
    }

    /** Releases every bound holder's resources when the screen goes away. */
    fun destroyResources() {
        // Every BaseViewHolder on the list is destroyed, the timer ones included; other holder
        // types are only dropped from the list.
        for (holder in ArrayList(boundHolders)) {
            if (holder is BaseViewHolder) {
                holder.destroy()
            }
        }
        // After clearing, broadcasts reach no row until rows are bound again.
        boundHolders.clear()
    }

    fun cleanup() {
        // Same effect as destroyResources.
        destroyResources()
    }

    /**
     * Logs a section impression for each visible section not logged before by this adapter.
     */
    fun handleVisibleSection(
        visiblePositions: List<Int>,
        eventsData: EventsData? = null,
        isGeneralActivity: Boolean = false,
        isPaused: Boolean = false,
        isFromResume: Boolean = false,
        isNested: Boolean = false,
        isTopLevel: Boolean = false,
        screenWidth: Any? = null,
        trackingValue: String? = null,
        isEnabled: Boolean = false
    ) {
        // A paused call logs and records nothing, so the same sections can still be logged by a
        // later call.
        if (isPaused) {
            return
        }
        // The argument wins; otherwise the adapter's own events data supplies the subtab screen
        // name.
        val events = eventsData ?: this.eventsData
        // Example: visible [0, 1, 2] where row 1 has no id and row 2 was logged before; only row 0
        // is logged, with section_position "1"; a later call with [0] logs nothing.
        for (position in visiblePositions) {
            if (position < 0 || position >= list.size) {
                continue
            }
            val data = list[position]
            // A section without an id is never logged, as there is nothing to dedupe it by.
            val id = data.id ?: continue
            if (sectionImpressionIds.contains(id)) {
                continue
            }
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            bundle.putString("subtab_screen_name", events.subTabScreenName)
            bundle.putString("section_id", id)
            bundle.putString("section_name", data.heading ?: data.itemName ?: "")
            // The position is sent 1-based, so row 0 goes out as "1".
            bundle.putString("section_position", (position + 1).toString())
            bundle.putString("shape", data.itemType ?: "")
            bundle.putString("section_ui", data.viewType ?: "")
            // The source, serve and tracking values are added only when non-empty, so the event
            // carries no blank keys for them.
            data.sourceLogic?.takeIf { it.isNotEmpty() }?.let { bundle.putString("source_logic", it) }
            data.serveLogic?.takeIf { it.isNotEmpty() }?.let { bundle.putString("serve_logic", it) }
            trackingValue?.takeIf { it.isNotEmpty() }?.let { bundle.putString("tracking_value", it) }
            // The event name depends on screenName; see eventName.
            firebaseAnalyticsUtil.logEvent(eventName("impression_section_in_"), bundle)
            // The id is recorded only after the event is sent, so each id is logged at most once
            // per adapter.
            sectionImpressionIds.add(id)
        }
    }

    /**
     * Logs a card impression for each visible card (a row of a nested list) not logged before.
     */
    fun handleVisibleCard(
        visiblePositions: List<Int>,
        eventsData: EventsData? = null,
        isGeneralActivity: Boolean = false,
        sectionIndex: String = "",
        itemName: String = "",
        items: List<ResponseGeneralData>? = null
    ) {
        // The caller's events data wins over the adapter's; it supplies query_params when a card
        // has none.
        val events = eventsData ?: this.eventsData
        // A caller can pass a nested section's cards; positions then index that list instead of
        // this adapter's rows.
        val cards = items ?: list
        for (position in visiblePositions) {
            if (position < 0 || position >= cards.size) {
                continue
            }
            val data = cards[position]
            // Cards without an id are skipped and never counted as seen.
            val id = data.id ?: continue
            if (cardImpressionIds.contains(id)) {
                continue
            }
            val bundle = Bundle()
            bundle.putString("card_display_style", data.itemType ?: "")
            bundle.putString("card_ui", data.viewType ?: "")
            bundle.putString("shape", data.itemType ?: "")
            bundle.putString("card_id", id)
            bundle.putString("card_name", data.name ?: data.itemName ?: "")
            // A non-empty itemName overrides this adapter's sectionName for the event; section_id
            // always comes from the adapter.
            bundle.putString("section_name", if (itemName.isNotEmpty()) itemName else sectionName)
            bundle.putString("section_id", sectionId)
            bundle.putString("section_position", sectionIndex)
            bundle.putString("position", (position + 1).toString())
            // A card with no deeplink type is sent as 0.
            bundle.putInt("deeplink", data.deeplink ?: 0)
            bundle.putString("screen_name", screenName)
            data.sourceLogic?.takeIf { it.isNotEmpty() }?.let { bundle.putString("source_logic", it) }
            data.serveLogic?.takeIf { it.isNotEmpty() }?.let { bundle.putString("serve_logic", it) }
            // The deeplink value is sent without its query string; the card's queryParam, or the
            // events data's query params, goes out separately as query_params.
            bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
            bundle.putString("query_params", data.queryParam ?: events.queryParams)
            // Recorded after sending, as in handleVisibleSection.
            firebaseAnalyticsUtil.logEvent(eventName("impression_card_in_"), bundle)
            cardImpressionIds.add(id)
        }
    }

    /** Counts how many times each visible card has been shown. */
    fun handleImpressionCount(visiblePositions: List<Int>) {
        // Rows out of range or without an id are skipped; example: the same id seen in three calls
        // ends with a count of 3.
        for (position in visiblePositions) {
            if (position < 0 || position >= list.size) {
                continue
            }
            val id = list[position].id ?: continue
            impressionCounts[id] = (impressionCounts[id] ?: 0) + 1
        }
    }

    // Both tracker screens share the general screen's event name; every other screen gets its own.
    private fun eventName(prefix: String): String {
        // Example: screenName "growth_tracker" with prefix "impression_card_in_" gives
        // "impression_card_in_general_screen"; "shop" gives "impression_card_in_shop".
        return if (screenName == "baby_tracker" || screenName == "growth_tracker") {
            prefix + "general_screen"
        } else {
            prefix + screenName
        }
    }

    /** A timer holder asks for its row to be redrawn. */
    override fun updateData(position: Int) {
        // When this adapter draws a row of a host adapter, the host redraws its own row at
        // communityPosition and the timer's position here is ignored.
        if (generalCommunityTimer != null && communityPosition >= 0) {
            generalCommunityTimer?.updateData(communityPosition)
            return
        }
        // Posted, since a timer may fire while the list is laying out.
        mainHandler.post(GeneralMainAdapterRunnable(position, this))
    }

    /** A timer ran out: its row is removed, or redrawn when it should stay. */
    override fun refreshData(position: Int, emptyFrIcon: Boolean) {
        // The runnable's argument order picks the action: adapter first for emptyFrIcon, position
        // first otherwise, the same order updateData uses for a redraw.
        if (emptyFrIcon) {
            mainHandler.post(GeneralMainAdapterRunnable(this, position))
        } else {
            mainHandler.post(GeneralMainAdapterRunnable(position, this))
        }
    }

    override fun subStageSelected(position: Int) {
        // Nothing happens when no listener was set through positonListener.
        positionListener?.subStageSelected(position)
    }

    /**
     * A congratulate call came back for winner row [idPosition]: each bound fest-winner row
     * updates its winner list.
     */
    fun changeCongratulationList(idPosition: Int, congratulated: Boolean, winnerData: WinnerData?) {
        // A copy is walked for the same reason as in updateReelsCount; rows of other types ignore
        // the update.
        for (holder in ArrayList(boundHolders)) {
            if (holder is FestWinnerViewHolder) {
                holder.changeCongratulationList(idPosition, congratulated, winnerData)
            }
        }
    }

    companion object {
        /**
         * These codes come from viewTypeOf and are what onCreateViewHolder switches on; 0 is left
         * for itemTypes with no match.
         */
        const val TYPE_MULTIPLE_ITEMS = 4
        const val TYPE_BANNER = 5
        const val TYPE_HEADING = 6
        const val TYPE_EARN_COIN_BANNER = 8
        const val TYPE_PRODUCT = 9
        const val TYPE_CATEGORY = 10
        const val TYPE_DAILY_CHECK_IN = 12
        const val TYPE_PENDING_REVIEWS = 13
        const val TYPE_USERS_COIN_COUNT = 14
        const val TYPE_SUBSTAGE_SELECTOR = 15
        const val TYPE_REFERRAL_CODE = 16
        const val TYPE_HORIZONTAL_GRID = 55
        const val TYPE_CATEGORY_FILTER_VIEW = 62
        const val TYPE_GENERAL_TIMER_NEW = 69
        const val TYPE_GENERAL_TIMER_MINI = 71
        const val TYPE_PRODUCT_CARDS_FILTER = 94
        const val TYPE_CATEGORY_CARDS_HORIZONTAL = 95
        const val TYPE_AD_SECTION = 119
        const val TYPE_MULTIPLE_ITEM_CURL_HEADER = 120
        const val TYPE_AD_MANAGER = 122
        const val TYPE_REELS = 123

        /** A fresh list of the section ids already logged as seen. */
        @JvmStatic
        fun createSectionImpressionIds(): ArrayList<String> = ArrayList()

        /** A fresh list of the card ids already logged as seen. */
        @JvmStatic
        fun createCardImpressionIds(): ArrayList<String> = ArrayList()

        /** A fresh list of the banner ids already logged as seen. */
        @JvmStatic
        fun createBannerImpressionIds(): ArrayList<String> = ArrayList()

        /** A fresh list of the item ids already logged as seen. */
        @JvmStatic
        fun createItemImpressionIds(): ArrayList<String> = ArrayList()

        /** The remote config the adapter's rows read. */
        @JvmStatic
        fun provideValue(adapter: GeneralMainAdapter): Any = adapter.config()

        /** Removes the row at position (a timer that ran out), run from GeneralMainAdapterRunnable. */
        @JvmStatic
        fun runPositionAction(position: Int, adapter: GeneralMainAdapter) {
            // Out-of-range positions, such as a row already removed by an earlier timer, are
            // ignored.
            if (position < 0 || position >= adapter.list.size) {
                return
            }
            // Every later row moves up by one: removing row 2 of 6 makes the old row 5 the new row
            // 4, so positions held by other timers shift too.
            adapter.list.removeAt(position)
            adapter.notifyItemRemoved(position)
        }

        /** Redraws the row at position, run from GeneralMainAdapterRunnable. */
        @JvmStatic
        fun runPositionUpdate(position: Int, adapter: GeneralMainAdapter) {
            // The check uses itemCount, not list.size, so with itemsSize 4 a request for row 6,
            // hidden, is dropped.
            if (position >= 0 && position < adapter.itemCount) {
                adapter.notifyItemChanged(position)
            }
        }

        /** The view type code of a section, from its itemType; 0 for types this adapter lacks. */
        @JvmStatic
        fun viewTypeOf(data: ResponseGeneralData): Int {
            // The itemType is trimmed and uppercased first, so " banner" maps to TYPE_BANNER; a
            // null itemType becomes "" and gets 0, as does the literal "REELS", since the reels
            // entry matches "TYPE_REELS" only.
            return when ((data.itemType ?: "").trim().uppercase()) {
                "HEADING" -> TYPE_HEADING
                "BANNER" -> TYPE_BANNER
                "MULTIPLE_ITEMS" -> TYPE_MULTIPLE_ITEMS
                "HORIZONTAL_GRID" -> TYPE_HORIZONTAL_GRID
                "EARN_COIN_BANNER" -> TYPE_EARN_COIN_BANNER
                "CATEGORY" -> TYPE_CATEGORY
                "PRODUCT" -> TYPE_PRODUCT
                "DAILY_CHECK_IN" -> TYPE_DAILY_CHECK_IN
                "REVIEW" -> TYPE_PENDING_REVIEWS
                "USERS_COIN_COUNT" -> TYPE_USERS_COIN_COUNT
                "SUBSTAGE_SELECTOR" -> TYPE_SUBSTAGE_SELECTOR
                "REFERRAL_CODE" -> TYPE_REFERRAL_CODE
                "GENERAL_TIMER_NEW" -> TYPE_GENERAL_TIMER_NEW
                "GENERAL_TIMER_MINI" -> TYPE_GENERAL_TIMER_MINI
                "CATEGORIES_FOR_YOU", "CATEGORIES_FOR_BABY", "CATEGORIES_FOR_WOMEN" -> TYPE_CATEGORY_FILTER_VIEW
                "ADS_SECTION" -> TYPE_AD_SECTION
                "AD_MANAGER" -> TYPE_AD_MANAGER
                "TYPE_REELS" -> TYPE_REELS
                "MULTIPLE_ITEM_CURL_HEADER" -> TYPE_MULTIPLE_ITEM_CURL_HEADER
                "PRODUCT_CARDS_FILTER" -> TYPE_PRODUCT_CARDS_FILTER
                "CATEGORY_CARDS_HORIZONTAL" -> TYPE_CATEGORY_CARDS_HORIZONTAL
                else -> 0
            }
        }
    }
}
