/*
 * Feeds a RecyclerView with the items of one ResponseGeneralData, choosing among three bound
 * layouts and a plain fallback. getItemViewType picks code 14 for every row when the adapter is
 * built as a general item type, 13 for rows whose item has a non-blank title, and 0 otherwise.
 * onCreateViewHolder turns 13 into the new or old inner-list layout depending on viewTypeNew, 14
 * into the L1 layout, and anything else into a VerticalGeneralViewHolder. onBindViewHolder hands
 * the shared data, position, preferences and events data to whichever holder type it receives,
 * along with the two listeners set on the adapter. getItemCount caps the visible rows when
 * showMoreClicked is false.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemCategoryInnerListNewBinding
import app.databinding.ItemCategoryInnerListBinding
import app.databinding.ItemL1CatInnerBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

class AllCategoriesInnerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null when the no-argument constructor is used; onBindViewHolder then binds nothing,
     * which also keeps the lateinit fields below from being read before they are set.
     */
    private var context: Context? = null

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var allCategoriesData: ResponseGeneralData? = null
    /**
     * The listener fields are copied onto each holder at bind time, so a value assigned after
     * construction reaches every row bound from then on.
     */
    var viewPagerListener: TabPositionListener? = null

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    var openPopUpListener: GeoPopupLoader? = null
    private var showMoreClicked = true
    private var eventsData: EventsData = EventsData()
    /**
     * Used alone, this constructor leaves the data null, so the adapter reports zero items.
     */
    constructor() : super()


    private var isFromGeneral = false
    private var viewTypeNew = false
    private var isGeneralItemType = false

    /**
     * By default isGeneralItemType is off and all rows are shown unless the caller asks otherwise.
     */
    constructor(
        context: Context,
        allCategoriesData: ResponseGeneralData,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        isFromGeneral: Boolean,
        viewTypeNew: Boolean,
        isGeneralItemType: Boolean = false,
        eventsData: EventsData,
        showMoreClicked: Boolean = true
    ) : this() {
        this.context = context
        this.allCategoriesData = allCategoriesData
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.isFromGeneral = isFromGeneral
        this.eventsData = eventsData
        this.viewTypeNew = viewTypeNew
        this.showMoreClicked = showMoreClicked
        this.isGeneralItemType = isGeneralItemType
    }

    /**
     * When showMoreClicked is true, every item is shown. When it is false, only the first 2 items
     * are shown, or all of them when there are 2 or fewer. For example, 5 items collapsed gives 2,
     * and 1 item collapsed gives 1.
     */
    override fun getItemCount(): Int {
        return if (allCategoriesData?.items != null && showMoreClicked) {
            allCategoriesData?.items!!.size
        } else if (allCategoriesData?.items != null && !showMoreClicked) {
            if (allCategoriesData?.items!!.size > 2) {
                2
            } else allCategoriesData?.items!!.size
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        // isGeneralItemType overrides the title check, so every row gets the L1 layout even when
        // its title is blank. Otherwise a title of "Toys" gives 13, while a null item or a null,
        // empty or whitespace-only title gives 0.
        return if (isGeneralItemType) 14
        else if (allCategoriesData != null && allCategoriesData!!.items != null && allCategoriesData!!.items!![position] != null
            && allCategoriesData!!.items!![position]!!.title != null && !allCategoriesData!!.items!![position]!!.title.isNullOrBlank()
        ) 13
        else 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by the holder's class rather than the view type, so it follows whatever
        // onCreateViewHolder built; a VerticalGeneralViewHolder matches no branch and gets nothing
        // bound.
        when (holder) {
            is CategoriesInnerItem -> {
                // allCategoriesData is asserted non-null here, which holds because getItemCount
                // returns 0 when the data or its items are null, so no bind happens then.
                context?.also {
                    holder.viewPagerListener = viewPagerListener
                    holder.openPopUpListener = openPopUpListener
                    holder.bindDataView(
                        it,
                        allCategoriesData!!,
                        position,
                        sharedPreferencesUtil,
                        firebaseAnalyticsUtil,
                        isFromGeneral,
                        eventsData
                    )
                }
            }

            is CategoriesInnerItemNew -> {
                context?.also {
                    holder.viewPagerListener = viewPagerListener
                    holder.openPopUpListener = openPopUpListener
                    holder.bindDataViewNew(
                        it,
                        allCategoriesData!!,
                        position,
                        sharedPreferencesUtil,
                        firebaseAnalyticsUtil,
                        isFromGeneral,
                        eventsData
                    )
                }
            }

            is CategoriesInnerItemL1 -> {
                context?.also {
                    holder.viewPagerListener = viewPagerListener
                    holder.openPopUpListener = openPopUpListener
                    // The L1 holder takes no FirebaseAnalyticsUtil, unlike the two inner-list
                    // holders.
                    holder.bindViewForStore(
                        it,
                        allCategoriesData!!,
                        position,
                        sharedPreferencesUtil,
                        isFromGeneral,
                        eventsData
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            13 -> {
                // viewTypeNew is fixed at construction, so all titled rows in one adapter use the
                // same one of the two inner-list layouts.
                if (viewTypeNew) {
                    val binding: ItemCategoryInnerListNewBinding =
                        ItemCategoryInnerListNewBinding.inflate(inflater, parent, false)
                    CategoriesInnerItemNew(binding)
                } else {
                    val binding: ItemCategoryInnerListBinding =
                        ItemCategoryInnerListBinding.inflate(inflater, parent, false)
                    CategoriesInnerItem(binding)
                }

            }

            14 -> {
                val binding: ItemL1CatInnerBinding =
                    DataBindingUtil.inflate<ItemL1CatInnerBinding>(inflater, R.layout.item_l1_cat_inner, parent, false)
                CategoriesInnerItemL1(binding)
            }

            else -> {
                // Fallback for untitled rows: a generic content layout wrapped in a holder that
                // onBindViewHolder never binds.
                val view = inflater.inflate(R.layout.temp_home_content, parent, false)
                VerticalGeneralViewHolder(view)
            }


        }


    }
}
