/*
 * Drives a RecyclerView for a profile page. Each ResponseGeneralData item's itemType string maps
 * to an integer view type. onCreateViewHolder turns that type into a data-bound holder, and
 * onBindViewHolder fills the holder with the item plus the context, preferences and analytics
 * helpers. The list starts as three LOADING rows until setProfilePageListData replaces it. The
 * adapter keeps the last bound profile-section and services-offered holders so the host can
 * forward playback, volume keys, follow status and slot changes to them. Some bind paths
 * dereference activity, className and firebaseConfig with !!, so setActivity and setFirebaseConfig
 * must run before those rows bind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.network2.ApiService

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker

import app.prefs.SharedPreferencesUtil

import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener

import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.databinding.DataBindingUtil

import app.databinding.LayoutItemExpertAboutSectionBinding
import app.databinding.ItemAllCatGeneralItemBinding
import app.databinding.LayoutItemProfileSectionBinding
import app.databinding.LayoutItemVerticalReviewsBinding
import app.databinding.ViewMultipleItemsBinding
import app.databinding.LayoutItemHorizontalReviewsBinding
import app.databinding.LayoutItemServicesOfferedSectionBinding
import app.databinding.ItemExpertProfilePackagesBinding

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ProfilePageListData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.AboutSectionViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.HorizontalReviewsViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ProfileSectionViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ServicesOfferedViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.VerticalReviewsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.AllCatGeneralListViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.ExpertProfilePackageServiceViewHolder

import java.lang.ref.WeakReference

/**
 * The adapter implements TabPositionListener and GeoPopupLoader with empty bodies, so passing
 * `this` to the package holder gives it no-op callbacks. The no-argument constructor alone leaves
 * context and the list null, so getItemCount returns 0 until setProfilePageListData is called.
 */
class ProfilePageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TabPositionListener, GeoPopupLoader {
    private var isVideoSectionVisible = false
    /**
     * Set only by the secondary constructor. Most bind branches skip binding while this is null.
     */
    private var context: Context? = null
    var activity: WeakReference<Activity>? = null
    /**
     * Overwritten each time a profile card binds and never cleared on recycle, so with several
     * profile rows only the most recently bound one receives playback, mute and follow calls.
     */
    private var profileSectionViewHolder: ProfileSectionViewHolder? = null
    private var servicesOfferedViewHolder: ServicesOfferedViewHolder? = null
    /**
     * Holds the rows to show. It is replaced wholesale by setProfilePageListData and read by
     * position in getItemViewType and onBindViewHolder.
     */
    private var profilePageListData: ProfilePageListData? = null
    var className: String? = null
    /**
     * Compared against "brand_profile_page" when creating review holders, and passed to several
     * holders for analytics.
     */
    private var screenName: String = ""
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var dataManager: ApiService
    private var firebaseConfig: FirebaseConfig? = null
    var isFromBottomSheet: Boolean = false

    /**
     * Default no-op listener that the host may replace. It is handed to multiple-items and
     * category-navigator rows at bind time, so a replacement only reaches rows bound afterwards.
     */
    var openGeoPopUpListener: GeoPopupLoader = object : GeoPopupLoader {
        override fun loadGeoPopUp(address: Int, entryPoint: Int, isSearchBased: Boolean) {

        }
    }

    /**
     * Same pattern as the geo listener: a replaceable no-op given to the multiple-items and
     * category-navigator holders.
     */
    var viewPagerListener: TabPositionListener = object : TabPositionListener {
        override fun getTabPos(position: Int, tabKey: String) {

        }
    }

    constructor(
        context: Context,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        dataManager: ApiService,
        screenName: String,
        className: String
    ) : this() {
        this.context = context
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.dataManager = dataManager
        this.screenName = screenName
        this.className = className
        // Runs last so the list shows placeholder rows as soon as the adapter is attached.
        setupLoadingItems()
    }

    // Placeholder rows shown until the real page data is set
    private fun setupLoadingItems() {
        // The same instance is added three times. This yields three rows that all map to
        // VIEW_TYPE_LOADING and bind as LoadingViewHolder.
        val list = ArrayList<ResponseGeneralData>()
        val responseGeneralData = ResponseGeneralData()
        responseGeneralData.itemType = "LOADING"
        list.add(responseGeneralData)
        list.add(responseGeneralData)
        list.add(responseGeneralData)
        profilePageListData = ProfilePageListData(list)
    }

    fun setActivity(activity: WeakReference<Activity>) {
        this.activity = activity
    }

    override
    /**
     * Returns the item count, or 0 when the list or its items are null.
     */
    fun getItemCount(): Int {
        profilePageListData?.items?.let {
            return if (it.size > 0) {
                it.size
            } else {
                0
            }
        }
        return 0
    }

    override
    /**
     * Several itemTypes share a view type: both profile cards use VIEW_PROFILE_SECTION, and
     * HEADING reuses VIEW_ABOUT. An unknown itemType or a null item returns 0. No constant equals
     * 0, so onCreateViewHolder creates its fallback holder for such rows.
     */
    fun getItemViewType(position: Int): Int {
        profilePageListData?.items?.let {
            if (it.size > 0) {
                when (it[position]?.itemType) {
                    "EXPERT_PROFILE_CARD" -> {
                        return VIEW_PROFILE_SECTION
                    }
                    "BRAND_PROFILE_CARD" -> {
                        return VIEW_PROFILE_SECTION
                    }
                    "LOADING" -> {
                        return VIEW_TYPE_LOADING
                    }
                    "SERVICES_OFFERED" -> {
                        return VIEW_SERVICES
                    }
                    "REVIEWS" -> {
                        return VIEW_REVIEWS
                    }
                    "ABOUT" -> {
                        return VIEW_ABOUT
                    }
                    "MULTIPLE_ITEMS" -> {
                        return VIEW_MULTIPLE_ITEMS
                    }
                    "HEADING" -> {
                        return VIEW_ABOUT
                    }
                    "EXPERT_PACKAGES" -> {
                        return VIEW_PROFILE_SERVICES_ITEM
                    }
                    "CATEGORY_PAGE_NAVIGATOR" -> {
                        return VIEW_ALL_CAT_NAVIGATOR
                    }
                    else -> {
                        return 0
                    }
                }
            }
        }
        return 0
    }

    override
    /**
     * Dispatches on the holder's class rather than the view type. For example, a HEADING item gets
     * VIEW_ABOUT, is created as AboutSectionViewHolder, and is bound here through
     * bindExpertDataView like ABOUT.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileSectionViewHolder) {
            profileSectionViewHolder = holder
            if (context != null) {
                // equals on a nullable String returns false for a null itemType. A profile holder
                // for such an item is stored but not bound.
                if (profilePageListData?.items?.get(position)?.itemType.equals("EXPERT_PROFILE_CARD")) {
                    // activity!! means an expert card throws if setActivity was never called.
                    profileSectionViewHolder?.bindExpertDataView(
                        context!!, profilePageListData?.items?.get(position),
                        sharedPreferencesUtil, firebaseAnalyticsUtil, activity!!
                    )
                } else if (profilePageListData?.items?.get(position)?.itemType.equals("BRAND_PROFILE_CARD")) {
                    profileSectionViewHolder?.bindBrandDataView(
                        context!!,
                        profilePageListData?.items?.get(position),
                        sharedPreferencesUtil,
                        firebaseAnalyticsUtil
                    )
                }
            }
        } else if (holder is ServicesOfferedViewHolder) {
            if (context != null) {
                holder.bindDataView(
                    context!!, profilePageListData?.items?.get(position),
                    sharedPreferencesUtil, firebaseAnalyticsUtil
                )
            }
            // Stored even when context is null, so notifySelectedSlotChanged can still reach it.
            servicesOfferedViewHolder = holder
        } else if (holder is HorizontalReviewsViewHolder && context != null) {
            holder.bindDataView(
                context!!, profilePageListData?.items?.get(position),
                sharedPreferencesUtil, firebaseAnalyticsUtil
            )
        } else if (holder is VerticalReviewsViewHolder && context != null) {
            holder.bindDataView(
                context!!, profilePageListData?.items?.get(position),
                sharedPreferencesUtil, firebaseAnalyticsUtil, dataManager
            )
        } else if (holder is AboutSectionViewHolder && context != null) {
            // The !! on the item throws if the list holds null at this position.
            holder.bindExpertDataView(
                context!!,
                profilePageListData?.items?.get(position)!!,
                sharedPreferencesUtil,
                firebaseAnalyticsUtil
            )
        } else if (holder is MultipleItemsGeneralViewHolder) {
            // The section title is hidden when the page is shown in a bottom sheet.
            holder.showTitle = !isFromBottomSheet
            // Rows without an id are left unbound. className!! inside the call throws unless the
            // secondary constructor, or a caller, set it.
            profilePageListData?.items?.get(position)!!.id?.let { id ->
                holder.bindDataView(
                    profilePageListData?.items?.get(position)!!,
                    position,
                    screenName,
                    profilePageListData?.items?.get(position)!!.itemName ?: "",
                    id,
                    0,
                    firebaseAnalyticsUtil,
                    false,
                    EventsData(),
                    openGeoPopUpListener,
                    sharedPreferencesUtil,
                    false,
                    viewPagerListener,
                    "",
                    null,
                    className = className!!
                )
            }
        } else if (holder is AllCatGeneralListViewHolder) {
            // The context cast throws when context is null or not an Activity, so this row type
            // needs the secondary constructor with an Activity context. Rows without an id are
            // left unbound.
            profilePageListData?.items?.get(position)!!.id?.let { id ->
                holder.bindData(
                    profilePageListData?.items?.get(position)!!,
                    context as Activity,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil,
                    screenName,
                    profilePageListData?.items?.get(position)!!.itemName ?: "",
                    id,
                    EventsData(),
                    false,
                    "",
                    viewPagerListener,
                    openGeoPopUpListener,
                    false
                )
            }
        } else if (holder is ExpertProfilePackageServiceViewHolder) {
            // firebaseConfig!! requires setFirebaseConfig with a non-null value before any
            // EXPERT_PACKAGES row binds. The analytics helper is cast to AnalyticsTracker. The
            // adapter itself is passed for both listener arguments, and position is passed twice.
            holder.bindView(
                profilePageListData?.items?.get(position)!!,
                screenName,
                firebaseConfig!!,
                firebaseAnalyticsUtil as AnalyticsTracker,
                sharedPreferencesUtil,
                position,
                false,
                EventsData(), this,
                "",
                this,
                "",
                "",
                position
            )
        } else if (holder is LoadingViewHolder && context != null) {
            holder.bindDataView(context!!, sharedPreferencesUtil, firebaseAnalyticsUtil)
        }
    }

    override
    /**
     * Maps each view type from getItemViewType to a layout and holder. Any value without a case,
     * including 0, falls to the else branch.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_loader, parent, false)
            )
            VIEW_PROFILE_SECTION -> {
                val cardItemBinding =
                    DataBindingUtil.inflate<LayoutItemProfileSectionBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_item_profile_section, parent, false
                    )
                ProfileSectionViewHolder(cardItemBinding)
            }
            VIEW_SERVICES -> {
                val cardItemBinding =
                    DataBindingUtil.inflate<LayoutItemServicesOfferedSectionBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_item_services_offered_section, parent, false
                    )
                ServicesOfferedViewHolder(cardItemBinding)
            }
            VIEW_REVIEWS -> {
                // The review layout is chosen when the holder is created, from screenName. Brand
                // pages get the horizontal list, and all other screens get the vertical one, which
                // also receives dataManager at bind time.
                if (screenName == "brand_profile_page") {
                    val recyclerPanelBinding =
                        DataBindingUtil.inflate<LayoutItemHorizontalReviewsBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.layout_item_horizontal_reviews, parent, false
                        )
                    HorizontalReviewsViewHolder(recyclerPanelBinding)
                } else {
                    val __recyclerView =
                        DataBindingUtil.inflate<LayoutItemVerticalReviewsBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.layout_item_vertical_reviews, parent, false
                        )
                    VerticalReviewsViewHolder(__recyclerView)
                }
            }
            VIEW_MULTIPLE_ITEMS -> {
                val multipleItemsBinding = ViewMultipleItemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultipleItemsGeneralViewHolder(multipleItemsBinding)
            }
            VIEW_ABOUT -> {
                val cardItemBinding = DataBindingUtil.inflate<LayoutItemExpertAboutSectionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_item_expert_about_section, parent, false
                )
                AboutSectionViewHolder(cardItemBinding)
            }
            VIEW_PROFILE_SERVICES_ITEM -> {
                val recyclerPanelBinding = DataBindingUtil.inflate<ItemExpertProfilePackagesBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_expert_profile_packages, parent, false
                )
                ExpertProfilePackageServiceViewHolder(recyclerPanelBinding)
            }
            VIEW_ALL_CAT_NAVIGATOR -> {
                val packageListItemBinding = DataBindingUtil.inflate<ItemAllCatGeneralItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_all_cat_general_item, parent, false
                )
                AllCatGeneralListViewHolder(packageListItemBinding)
            }
            else -> {
                // Fallback for unmapped types. No bind branch in onBindViewHolder checks for
                // VerticalGeneralViewHolder.
                VerticalGeneralViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false))
            }
        }
    }

    /**
     * Holders that extend BaseViewHolder get destroy() before the framework recycles them. Other
     * holders are only passed to super.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
        super.onViewRecycled(holder)
    }

    /**
     * When hosted by ExpertProfileActivity, walks the new items first to drive the activity's
     * header, follow icon and booking summary. The list is then swapped in and the whole adapter
     * redrawn.
     */
    fun setProfilePageListData(profilePageListData: ProfilePageListData) {
        try {
            if (context is ExpertProfileActivity) {
                profilePageListData.items.forEach { responseGeneralData ->
                    if (responseGeneralData.itemType == "SERVICES_OFFERED") {
                        // Preselect the first time slot of the first offered service
                        responseGeneralData.serviceOfferedData?.let {
                            if (it.size > 0) {
                                // Marks the first time of the first slot of the first service as
                                // selected and shows its booking summary. An empty slots or time
                                // list throws here. The catch below records it, and the walk stops
                                // at this item.
                                it.get(0).slots[0].time[0].isSelected = true
                                (context as ExpertProfileActivity).showBookingSummary(
                                    it[0].id,
                                    it[0].slots[0].time[0].timestamp,
                                    it[0].slots[0].dateText,
                                    it[0].slots[0].time[0].text,
                                    it[0].nickname
                                )
                            }
                        }

                    } else if (responseGeneralData.itemType == "EXPERT_PROFILE_CARD") {
                        if (responseGeneralData.profileData != null) {
                            (context as ExpertProfileActivity).bindExpertHeader(
                                responseGeneralData.profileData!!.name,
                                responseGeneralData.profileData!!.image
                            )
                        }
                        // The followed icon is shown only when profileData exists and isFollowing
                        // is true. A null profileData falls to the follow-text icon.
                        if (responseGeneralData.profileData != null && responseGeneralData.profileData!!.isFollowing) {
                            (context as ExpertProfileActivity).setFollowIcon(R.drawable.ic_followed_user)
                        } else {
                            (context as ExpertProfileActivity).setFollowIcon(R.drawable.ic_follow_user_text)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are recorded rather than rethrown, so the new data is still applied below
            // even if the walk stopped partway.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // notifyDataSetChanged rebinds every row, which also reassigns the stored profile and
        // services holders.
        this.profilePageListData = profilePageListData
        notifyDataSetChanged()
    }

    override fun loadGeoPopUp(address: Int, entryPoint: Int, isSearchBased: Boolean) {

    }

    /**
     * Only volume-up and volume-down keys reach the profile holder. Other key codes are ignored.
     */
    fun muteUnmute(keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            profileSectionViewHolder?.muteUnmute()
        }
    }

    /**
     * When the row at position is a profile section, video plays, and any other row type stops it.
     * Position -1, which is RecyclerView.NO_POSITION, and a not-yet-bound profile holder both do
     * nothing. Calls pass false as the second argument, unlike the String overload.
     */
    fun handleVisibleCard(position: Int) {
        if (profileSectionViewHolder != null && position > -1) {
            if (getItemViewType(position) == VIEW_PROFILE_SECTION) {
                isVideoSectionVisible = true
                profileSectionViewHolder?.playerHandling("play", false)
            } else {
                isVideoSectionVisible = false
                profileSectionViewHolder?.playerHandling("stop", false)
            }
        }
    }

    /**
     * Reads the default display's metrics through the window manager, so context must be an
     * Activity or the cast throws.
     */
    fun widthOfTheScreen(): Int {
        val metrics = DisplayMetrics()
        (context as Activity).windowManager
            .defaultDisplay
            .getMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * Passes the command string straight to the stored profile holder with true as the second
     * argument. It does nothing until a profile card has been bound.
     */
    fun handleVisibleCard(value: String) {
        if (profileSectionViewHolder != null) {
            profileSectionViewHolder?.playerHandling(value, true)
        }
    }

    /**
     * Reaches only the last bound services holder, and does nothing if none has been bound yet.
     */
    fun notifySelectedSlotChanged() {
        servicesOfferedViewHolder?.notifySelectedSlotChanged()
    }

    fun setFirebaseConfig(firebaseConfig: FirebaseConfig?) {
        this.firebaseConfig = firebaseConfig
    }

    override fun getTabPos(
        position: Int,
        tabKey: String
    ) {

    }

    /**
     * context!! throws if the adapter was built without the secondary constructor, once a profile
     * holder exists.
     */
    fun setFollowUnFollowResponseStatus(status: Int) {
        if (profileSectionViewHolder != null) {
            profileSectionViewHolder?.setFollowUnFollowResponseStatus(
                context!!,
                status
            )
        }
    }

    /**
     * View type ids are all distinct and none is 0, so the 0 returned for unknown itemTypes always
     * reaches the fallback branch in onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_LOADING = 12
        const val VIEW_PROFILE_SECTION = 1
        const val VIEW_SERVICES = 2
        const val VIEW_REVIEWS = 3
        const val VIEW_MULTIPLE_ITEMS = 4
        const val VIEW_ABOUT = 36
        const val VIEW_PROFILE_SERVICES_ITEM = 78
        const val VIEW_ALL_CAT_NAVIGATOR = 28
    }
}
