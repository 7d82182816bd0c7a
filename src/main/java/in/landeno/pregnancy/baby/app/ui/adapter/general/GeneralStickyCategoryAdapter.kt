/*
 * Shows a sticky strip of category filters, each with its name, a Glide icon and a black divider
 * under the selected row, and drives a GeneralTabFragment directly through its ListMarker. A click
 * logs clicked_category_filter, saves the position under "filterSelection" and redraws all rows.
 * Unless the same row was already selected, the click also scrolls the fragment's listThree to the
 * stored selection and calls loadFilterData for the picked category. When built with scrollCheck
 * true, the first bind adopts the stored selection and scrolls the fragment once. With the shorter
 * constructor the highlight starts at row 0 until a click. Visible rows log
 * impression_category_filter once per category _id.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.CartListener
import app.callbacks8.DataListener
import app.callbacks8.ListMarker
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.ui.general.GeneralTabFragment
import app.util2.CommonUtils
import app.databinding.ItemGeneralNewCategoryFilterBinding
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FilterCategoryGeneral
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class GeneralStickyCategoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder replaces this with the parent's context, and it runs before any bind, so
     * the context!! in bindView has a value.
     */
    private var context: Context? = null
    private lateinit var listenerTab: CartListener
    /**
     * Drives only the divider colour; starts at 0 and changes on a click or, with scrollCheck, on
     * the first bind.
     */
    private var selectedItemPosition: Int = 0
    private var list: ArrayList<FilterCategoryGeneral> = ArrayList()
    /**
     * Never cleared, so impressions are counted per adapter instance.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    private var listener: DataListener? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var itemid: Int = 0
    private var secpos: Int = 0
    private var tabCheck: Boolean = false

    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Must be a GeneralTabFragment: the click handler and bindView cast it and throw
     * ClassCastException otherwise.
     */
    private var testListener: ListMarker? = null
    /**
     * Per-click flag: set when the tapped row was already selected, it skips the scroll and
     * reload, and is cleared at the end of every click.
     */
    private var noScroll: Boolean = false
    /**
     * Set true only through the twelve-argument constructor; the other constructor leaves it
     * false.
     */
    private var scrollCheck: Boolean = false
    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<FilterCategoryGeneral>?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        listener: CartListener,
        itemid: Int,
        secpos: Int,
        tabCheck: Boolean,
        listenerTest: ListMarker,
        scrollCheck: Boolean

    ) : this() {
        this.listenerTab = listener
        this.context = context
        if (list != null) {
            this.list = list
        }
        this.itemid = itemid
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.secpos = secpos
        this.tabCheck = tabCheck
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.testListener = listenerTest
        this.scrollCheck = scrollCheck
    }




    constructor(
        context: Context,
        list: ArrayList<FilterCategoryGeneral>?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        listener: CartListener,
        itemid: Int,
        secpos: Int,
        tabCheck: Boolean,
        listenerTest: ListMarker
    ) : this() {
        this.listenerTab = listener
        this.context = context
        if (list != null) {
            this.list = list
        }
        this.itemid = itemid
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.secpos = secpos
        this.tabCheck = tabCheck
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.testListener = listenerTest
    }


    companion object {

        /**
         * The selection is saved before the fragment block reads getFilterSelection() for its
         * scroll target. Example: with row 2 selected, tapping row 5 logs, saves 5, highlights row
         * 5, scrolls listThree and loads row 5's offer and category; tapping row 2 again only
         * logs, saves and redraws.
         */
        fun handleItemClick(
            adapterRef: GeneralStickyCategoryAdapter,
            layoutPosition: Int,
            viewHolder: OfferViewHolder,
            category: View?) {
            val bundleData = Bundle()
            bundleData.putString("offer_id", adapterRef.list[layoutPosition].offerId)
            bundleData.putString("category_id", adapterRef.list[layoutPosition]._id)
            bundleData.putString("itemId", viewHolder.itemId.toString())
            bundleData.putString("setionPosition",adapterRef.secpos.toString())
            bundleData.putString("parent", "category_filter")
            bundleData.putString("category_name", adapterRef.list[layoutPosition].name)
            adapterRef.firebaseAnalyticsUtil?.logEvent(
                "clicked_category_filter",
                bundleData
            )
            if (adapterRef.selectedItemPosition == layoutPosition) {
               adapterRef.noScroll=true
            }
            adapterRef.selectedItemPosition = layoutPosition
            adapterRef.notifyDataSetChanged()
            adapterRef.sharedPreferencesUtil?.let { prefs ->
                PdpUtils.saveInt(prefs as AppPreferences, "filterSelection", layoutPosition)
            }
            if (!adapterRef.noScroll)
            {
                adapterRef.testListener?.let {
                    // offerId and _id are parsed with toInt(), which throws NumberFormatException
                    // on non-numeric text.
                    val offerID = adapterRef.list[layoutPosition].offerId.toInt()
                    val categoryId = adapterRef.list[layoutPosition]._id.toInt()
                    // The adapter's itemid is passed to loadFilterData as the source.
                    val source = adapterRef.itemid
                    // scroll the fragment's category strip to the saved filter and load the picked category
                    val fragment = it as GeneralTabFragment
                    fragment.isCategoryClicked = true
                    val layoutManager = fragment.binding.listThree.layoutManager as WrapContentLinearLayoutManager
                    // Scrolls to the position stored in the fragment's own preferences, placed 300
                    // pixels from the list start.
                    layoutManager.scrollToPositionWithOffset(fragment.sharedPreferencesUtil.getFilterSelection(), 300)
                    fragment.loadFilterData(offerID, categoryId, source, fragment.filterParams)
                }
            }
            adapterRef.noScroll =false



        }
    }


    inner class OfferViewHolder(val binding: ItemGeneralNewCategoryFilterBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bindView(position: Int) {
            if (scrollCheck) {
                // Needs sharedPreferencesUtil, which both full constructors set and the no-arg
                // constructor leaves null.
                selectedItemPosition = sharedPreferencesUtil!!.getFilterSelection()
                testListener?.let {
                    sharedPreferencesUtil!!.getFilterSelection()
                    // scroll the fragment's category strip to the saved filter
                    val fragment = it as GeneralTabFragment
                    val layoutManager = fragment.binding.listThree.layoutManager as WrapContentLinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(fragment.sharedPreferencesUtil.getFilterSelection(), 300)
                }
            }

            binding.nameText.setText(list[position].name)
            Glide.with(context!!).load(list[position].icon).into(binding.profileImage)
            binding.outerLayout.setOnClickListener {
                // Keeps this bind's position; the notifyDataSetChanged in each click rebinds all
                // rows with fresh positions.
                handleItemClick(this@GeneralStickyCategoryAdapter, position, this@OfferViewHolder, it)
            }
            // Cleared on every bind, so only the first bound row after construction runs the
            // scroll block above.
            scrollCheck = false
            val selectedItem: Int = selectedItemPosition
            if (selectedItem == position) {
                binding.dividerView.setBackgroundColor(Color.BLACK)
            } else {
                binding.dividerView.setBackgroundColor(Color.parseColor("#f5f5f5"))
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemGeneralNewCategoryFilterBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_general_new_category_filter,
            parent,
            false
        )
        return OfferViewHolder(binding)
    }

    override fun getItemCount(): Int {
        if (list.size > 0) {
            return list.size
        }
        return 0
    }

    /**
     * Positions past the end of list are skipped, and each _id is logged once because it is added
     * to sectionImpressionIds right after firing.
     */
    fun handleVisibleSection(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        b: Boolean) {
        for (item in visiblePositions) {
            if (!(list.size<=item)) {
                val sectionData = list[item]
                if (!sectionImpressionIds.contains(sectionData._id)) {
                    fireImpressionFilter( sectionData, item)
                    sectionImpressionIds.add(sectionData._id)
                }
            }
        }
    }
    fun fireImpressionFilter(sectionData: FilterCategoryGeneral, sectionPosition: Int) {
        val bundleData = Bundle()

        bundleData.putString("offer_id", sectionData.offerId)
        bundleData.putString("category_id", sectionData._id)
        bundleData.putString("category_name", sectionData.name)
        CommonUtils.putIntAsString(secpos,bundleData,"setionPosition","parent","category_filter")
        firebaseAnalyticsUtil?.logEvent("impression_category_filter", bundleData)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OfferViewHolder) {
            holder.bindView(position)
        }
    }

}
