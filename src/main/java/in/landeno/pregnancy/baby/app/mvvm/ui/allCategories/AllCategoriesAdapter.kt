/*
 * Feeds a RecyclerView with a category list followed by trust-strip banners, choosing a row layout
 * from each item's itemType and title. setAllCategoriesData replaces both lists and redraws them.
 * When a category id is preselected and the context is AllCategoriesActivity, it also expands that
 * row after a short delay and logs which categories were shown. Every bound holder is stored by
 * position in hashMap and gets this adapter as its listener. That lets viewExpanded collapse the
 * other rows and lets expandView reach one row directly, while positions past the category list
 * read from banners.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemCategoryL1ListBinding as ItemCategoryL1ListBinding
import app.databinding.ItemCategoryMainListBinding as ItemCategoryMainListBinding
import app.databinding.ItemCategoryMainListNewBinding as ItemCategoryMainListNewBinding
import app.databinding.LayoutCartAndOrdersummaryTrustStripBindingImpl
import com.google.gson.JsonObject
import listeners.PaymentOptionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.TrustStripViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import java.util.Timer
import java.util.TimerTask
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Acts as the PaymentOptionListener handed to category holders, so their expansion reports come
 * back through viewExpanded.
 */
class AllCategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>,
    PaymentOptionListener {

    /**
     * Maps each adapter position to the holder last bound there, overwritten on every bind;
     * positions never bound give null, which the expand and collapse helpers skip.
     */
    var hashMap: HashMap<Int, ViewHolder> = HashMap()
    private var allCategoriesList: ArrayList<ResponseGeneralData>? = null
    private var banners: ArrayList<ResponseGeneralData>? = null
    var context: Context? = null
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var categoriesMainItemHolder : CategoriesMainItem? = null
    private var categoriesMainItemHolderNew : CategoriesMainItemNew? = null
    /**
     * Fixed at construction; selects the New layout and holder for title and clinic L1 rows in
     * onCreateViewHolder.
     */
    private var viewTypeNew: Boolean = false
    /**
     * Holds only the most recent timer; each setAllCategoriesData call with a found category
     * creates a new one.
     */
    private var scrollToAndExpandMethodTimer: Timer? = null

    /**
     * With this constructor, context stays null and the lateinit utilities stay unset, so
     * onBindViewHolder skips every data bind that needs them, while expandView and viewExpanded
     * would fail on context!!.
     */
    constructor()

    constructor(context: Context, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, viewTypeNew : Boolean) : this() {
        // Hilt's fragment wrapper is unwrapped to its base context so the later checks against
        // AllCategoriesActivity see the activity rather than the wrapper.
        if(context is FragmentContextWrapper)
            this.context = context.baseContext
        else
            this.context = context
        this.viewTypeNew = viewTypeNew
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    override fun getItemCount(): Int {
        // Categories come first, then banners: 5 categories and 2 banners give 7 rows, but a null
        // category list gives 0 rows even when banners exist.
        return if (allCategoriesList != null) allCategoriesList!!.size + (if (banners != null) banners!!.size else 0) else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The first three branches apply only to positions inside the category list, and itemType
        // is tested before title, so a CLINIC_TYPE_CATEGORY item with a title still becomes a
        // clinic category row.
        return if ((allCategoriesList == null || allCategoriesList!!.size != 0) && position < allCategoriesList?.size!! &&allCategoriesList?.get(position)?.itemType?.isNotEmpty() == true && allCategoriesList?.get(position)?.itemType == "CLINIC_TYPE_CATEGORY") {
            VIEW_TYPE_CLINIC_CATEGORY
        }else if ((allCategoriesList == null || allCategoriesList!!.size != 0) && position < allCategoriesList?.size!! &&allCategoriesList?.get(position)?.itemType?.isNotEmpty() == true && allCategoriesList?.get(position)?.itemType == "CLINIC_L1_CATEGORY") {
            VIEW_TYPE_CLINIC_L1
        }  else if ((allCategoriesList == null || allCategoriesList!!.size != 0) && position < allCategoriesList?.size!! &&allCategoriesList?.get(position)?.title?.isNotBlank() == true) {
                VIEW_TYPE_TITLE
            } else if (allCategoriesList == null || allCategoriesList!!.size == 0) {
            VIEW_TYPE_LOADER
        } else if (banners?.size!! > 0) {
            VIEW_TYPE_TRUST_STRIP_BANNER
        } else
             VIEW_TYPE_DEFAULT
    }

    /**
     * Binds by holder class rather than by view type, so both title and clinic L1 rows reach
     * whichever main-item holder was created for them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is CategoriesMainItem) {
            if (context != null) {
                holder.bindDataView(
                    context!!,
                    allCategoriesList!![position],
                    position,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil
                )
            }
            holder.setListener(this)
            // Keeps the most recently bound holder of this class.
            categoriesMainItemHolder = holder
        } else if (holder is CategoriesMainItemNew) {
            if (context != null) {
                holder.bindDataViewNew(
                    context!!,
                    allCategoriesList!![position],
                    position,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil
                )
            }
            holder.setListener(this)
            categoriesMainItemHolderNew = holder
        } else if (holder is CategoriesL1Item) {
            if (context != null) {
                holder.bindDataViewNew(
                    context!!,
                    allCategoriesList!![position],
                    position,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil
                )
            }
            holder.setListener(this)
        } else if (holder is TrustStripViewHolder) {
            // Banner rows sit after the categories, so with 5 categories positions 5 and 6 read
            // banners 0 and 1.
            val actualPos =
                if (allCategoriesList!!.size > 0) position - allCategoriesList!!.size else position
            if (context != null && banners != null && banners!![actualPos] != null) {
                val bannerData = banners!![actualPos]
                holder.bindBannerDataView(context!!, bannerData)
            }
        } else if (holder is LoadingViewHolder) {
            if (context != null)
                holder.bindDataView(context!!, sharedPreferencesUtil, firebaseAnalyticsUtil)
        }

        // Recorded for every holder type, so hashMap can also hold loader or banner holders, which
        // the expand and collapse helpers ignore.
        hashMap[position] = holder

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return when (viewType) {
            VIEW_TYPE_TRUST_STRIP_BANNER -> TrustStripViewHolder(DataBindingUtil.inflate<LayoutCartAndOrdersummaryTrustStripBindingImpl>(LayoutInflater.from(parent.context), R.layout.layout_cart_and_ordersummary_trust_strip, parent, false))
            // Title and clinic L1 rows share one holder class, and the only choice between layouts
            // is viewTypeNew.
            VIEW_TYPE_TITLE, VIEW_TYPE_CLINIC_L1 -> {
                if (viewTypeNew) {
                    CategoriesMainItemNew(
                        ItemCategoryMainListNewBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ),
                            parent,
                            false
                        )
                    )
                } else {
                    CategoriesMainItem(
                        ItemCategoryMainListBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ),
                            parent,
                            false
                        )
                    )
                }
             }
            VIEW_TYPE_CLINIC_CATEGORY -> {
                CategoriesL1Item(
                    ItemCategoryL1ListBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }
            // Uses plain inflation rather than a binding class, unlike the category rows.
            VIEW_TYPE_LOADER -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_loader,
                    parent,
                    false
                )
            )

            else -> VerticalGeneralViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.temp_home_content,
                    parent,
                    false
                )
            )


        }
    }

    /**
     * selectedCategoryId of 0 or less skips the search, so nothing is expanded and an empty title
     * and an empty category string are logged.
     */
    fun setAllCategoriesData(
        allCategoriesList: ArrayList<ResponseGeneralData>,
        selectedCategoryId: Int,
        banners: ArrayList<ResponseGeneralData>
    ) {

        this.allCategoriesList = allCategoriesList
        this.banners = banners
        // Redraws before the search; expandView later reads hashMap, which only onBindViewHolder
        // fills after this redraw.
        this.notifyDataSetChanged()
        try {
            var categoryPosition = -1

            var itemName = ""
            var categories = ""
            if (selectedCategoryId > 0) {
                var count = 0
                for (categoryItem in allCategoriesList) {
                    count++
                    if (categoryItem.idInt != null && categoryItem.idInt != 0 && categoryItem.idInt == selectedCategoryId) {

                        // The loop does not stop at a match, so if ids repeat, the last matching
                        // index wins.
                        categoryPosition = count - 1
                    }
                    // A separator is added only once the string is non-empty: titles "A", null,
                    // "B" give "A,,B", while "", "A", "B" give "A,B".
                    categories =
                        categories + if (categories == "") (categoryItem.title
                            ?: "") else if (categoryItem.title != null && categoryItem.title!!.isNotEmpty()) ("," + categoryItem.title) else ","
                }
            }
            // The expansion and the logging below both run only when the unwrapped context is
            // AllCategoriesActivity.
            if (context is AllCategoriesActivity) {

                if (categoryPosition > -1) {
                    // expand the preselected category shortly after the list is shown
                    scrollToAndExpandMethodTimer = Timer()
                    scrollToAndExpandMethodTimer?.schedule(
                        object : TimerTask() {
                            // TimerTask runs on the timer's own thread, so the expansion is posted
                            // back to the activity's UI thread before it touches views.
                            override fun run() {
                                (context as? AllCategoriesActivity)?.runOnUiThread {
                                    expandView(categoryPosition)
                                }
                            }
                        },
                        100
                    )
                }
            }


            //analytics
            if (context is AllCategoriesActivity)
                (context as AllCategoriesActivity).logLandingItemViewed(
                    if (categoryPosition > -1) allCategoriesList[categoryPosition].title ?: "" else "",
                    categories
                )
        } catch (e: java.lang.Exception) {
            // Any exception from the search, scheduling or logging is reported to Crashlytics and
            // swallowed, and the already-set data stays displayed.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Called by a holder after it expands; it collapses the holder recorded at every other
     * category index, and banner positions are never visited.
     */
    override fun viewExpanded(position: Int) {
        for (i in allCategoriesList!!.indices) {
            if (i != position) {
                collapseAllViews(hashMap[i])

            }

        }
    }

    /**
     * Does nothing if position is outside the category indices or no holder is recorded for it;
     * the loop only serves to find that one index.
     */
    fun expandView(position: Int) {
        for (i in allCategoriesList!!.indices) {
            if (i == position) {
                val viewHolder = hashMap[i]
                if (viewHolder is CategoriesMainItem) {
                    viewHolder.expandView(context!!)
                }
                else if (viewHolder is CategoriesMainItemNew) {
                    viewHolder.expandViewNew(context!!)
                }
                else if (viewHolder is CategoriesL1Item) {
                    viewHolder.expandViewNew(context!!)
                }
                break
            }
        }
    }

    override fun optionSelected(position: Int, option: JsonObject?) {

    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to be distinct from each other.
     */
    companion object {
        private const val VIEW_TYPE_TITLE = 13
        private const val VIEW_TYPE_LOADER = 12
        private const val VIEW_TYPE_TRUST_STRIP_BANNER = 5
        private const val VIEW_TYPE_CLINIC_CATEGORY = 46
        private const val VIEW_TYPE_CLINIC_L1 = 45
        private const val VIEW_TYPE_DEFAULT = 0
    }

    /**
     * Collapses the single holder it is given, dispatching on its class; null and non-category
     * holders are left alone.
     */
    private fun collapseAllViews(viewHolder: ViewHolder?) {

        if (viewHolder is CategoriesMainItem) {
            viewHolder.collapseView(context!!)
        }
        else if (viewHolder is CategoriesMainItemNew) {
            viewHolder.collapseViewNew(context!!)
        }
        else if (viewHolder is CategoriesL1Item) {
            viewHolder.collapseViewNew(context!!)
        }
    }

}
