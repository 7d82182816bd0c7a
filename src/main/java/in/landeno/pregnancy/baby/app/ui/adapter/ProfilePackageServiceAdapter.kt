/*
 * Shows a list of ResponseGeneralData rows in a RecyclerView, picking a layout from each item's
 * itemType string: package or clinic rows, service rows, or a fallback view. The secondary
 * constructor stores the list together with the shared section context: screen name, config,
 * analytics, preferences, listeners, section name, id and position. onBindViewHolder hands that
 * same context, plus the row position, to each holder's bindView. With the no-arg constructor the
 * lateinit fields stay unset, so binding a package or service row before they are assigned throws
 * UninitializedPropertyAccessException.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import app.analytics.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemProfilePackagesBinding
import app.databinding.ItemProfileOnlineConsultBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.ProfileServiceViewHolder

class ProfilePackageServiceAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference, not copied. The item count and the view types come straight from this
     * list.
     */
    var dataList: ArrayList<ResponseGeneralData> = ArrayList()
    lateinit var context: Context
    lateinit var screenName: String

    lateinit var firebaseConfig: FirebaseConfig
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var eventsData: EventsData
    lateinit var viewPagerListener: TabPositionListener
    lateinit var parentKey: String
    lateinit var openPopUpListener: GeoPopupLoader
    lateinit var sectionName: String
    lateinit var sectionId: String
    /**
     * Stays -1 (NO_POSITION) unless the secondary constructor sets it. It is passed unchanged to
     * every bound holder.
     */
    private var sectionPosition = RecyclerView.NO_POSITION

    /**
     * False unless the secondary constructor sets it. Holders receive it as is.
     */
    private var isGeneralActivity: Boolean = false

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null itemType becomes the empty string and falls to -1. Matching is case-sensitive, so
        // "CLINIC" gives 79 with the package layout, while "clinic" gives -1.
        return when (dataList[position].itemType ?: "") {
            "PACKAGES", "CLINIC" -> {
                ITEM_VIEW_TYPE_PACKAGES
            }

            "SERVICES" -> {
                ITEM_VIEW_TYPE_SERVICES
            }

            else -> {
                -1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type, including the fallback VerticalGeneralViewHolder, are not
        // bound and show their inflated layout unchanged.
        when (holder) {
            is ProfilePackageViewHolder -> {
                holder.bindView(
                    dataList[position],
                    screenName,
                    firebaseConfig,
                    firebaseAnalyticsUtil,
                    sharedPreferencesUtil,
                    position,
                    isGeneralActivity,
                    eventsData,
                    viewPagerListener,
                    parentKey,
                    openPopUpListener,
                    sectionName,
                    sectionId,
                    sectionPosition
                )
            }

            is ProfileServiceViewHolder -> {
                // This holder takes the analytics object as an AnalyticsTracker. If the instance
                // is not one, the cast throws ClassCastException at bind time.
                holder.bindView(
                    dataList[position],
                    screenName,
                    firebaseConfig,
                    firebaseAnalyticsUtil as AnalyticsTracker,
                    sharedPreferencesUtil,
                    position,
                    isGeneralActivity,
                    eventsData,
                    viewPagerListener,
                    parentKey,
                    openPopUpListener,
                    sectionName,
                    sectionId,
                    sectionPosition
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value returned by getItemViewType, so -1 and any unknown value land in
        // the fallback branch.
        return when (viewType) {
            ITEM_VIEW_TYPE_PACKAGES -> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding: ItemProfilePackagesBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_profile_packages,
                        parent,
                        false,
                    )
                ProfilePackageViewHolder(binding)
            }

            ITEM_VIEW_TYPE_SERVICES -> {
                val binding: ItemProfileOnlineConsultBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_profile_online_consult,
                        parent,
                        false,
                    )
                ProfileServiceViewHolder(binding)
            }


            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.temp_home_content, parent, false)
                VerticalGeneralViewHolder(view)
            }
        }
    }


    /**
     * Delegates to the no-arg constructor first, so the empty default list is created and then
     * replaced by the given one.
     */
    constructor(
        dataList: ArrayList<ResponseGeneralData>,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int
    ) : this() {
        this.dataList = dataList
        this.screenName = screenName
        this.firebaseConfig = firebaseConfig
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
    }


    companion object {
        /**
         * These two only need to differ from each other and from -1, so that getItemViewType and
         * onCreateViewHolder route rows to the same holder.
         */
        private const val ITEM_VIEW_TYPE_PACKAGES = 79
        private const val ITEM_VIEW_TYPE_SERVICES = 80

    }
}
