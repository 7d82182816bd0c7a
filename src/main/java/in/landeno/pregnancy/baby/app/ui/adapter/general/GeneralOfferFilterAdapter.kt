/*
 * Shows a row of category filters, each with its name and a Glide-loaded icon, and marks the
 * selected one with a black divider. Each bind reads the selected position from
 * sharedPreferencesUtil.getFilterSelection(), so the stored value decides the highlight rather
 * than the in-memory field. A click logs a clicked_category_filter event and asks the DataListener
 * for new data only when the position differs from the stored selection. It then saves the
 * position under "filterSelection" and redraws every row. handleVisibleSection logs one
 * impression_category_filter event per category _id for the adapter's lifetime.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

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
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util2.CommonUtils
import app.databinding.ItemGeneralNewCategoryFilterBinding
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FilterCategoryGeneral
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils

/**
 * The no-arg constructor leaves sharedPreferencesUtil null, and bindView and handleItemClick both
 * dereference it with !!, so rows can only be bound and clicked when the secondary constructor was
 * used.
 */
class GeneralOfferFilterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    private lateinit var listenerTab: CartListener
    private var selectedItemPosition: Int = 0
    private var list: ArrayList<FilterCategoryGeneral> = ArrayList()
    /**
     * Category _id values already logged as impressions; it is never cleared, so a category
     * scrolled back into view is not logged again, and categories sharing an _id log only once.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    private var listener: DataListener? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var itemid: Int = 0
    /**
     * Sent as setionPosition in both click and impression events.
     */
    private var secpos: Int = 0
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null


    constructor(
        list: ArrayList<FilterCategoryGeneral>?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        listener: DataListener,
        itemid: Int,
        secpos: Int,
    ) : this() {
        this.listener = listener
        if (list != null) {
            this.list = list
        }
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.itemid = itemid
        this.secpos = secpos
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }


    companion object {

        /**
         * Static so the holder's click listener reaches the adapter's private fields through
         * adapterRef; layoutPosition must be a valid index into list or the lookups throw.
         */
        fun handleItemClick(
            adapterRef: GeneralOfferFilterAdapter,
            layoutPosition: Int,
            viewHolder: OfferViewHolder,
            it: View?) {
            val bundleData = Bundle()
            bundleData.putString("offer_id", adapterRef.list[layoutPosition].offerId)
            bundleData.putString("category_id", adapterRef.list[layoutPosition]._id)
            // This is the holder's RecyclerView item id, not the adapter's itemid field.
            bundleData.putString("itemId", viewHolder.itemId.toString())
            bundleData.putString("setionPosition", adapterRef.secpos.toString())
            bundleData.putString("parent", "category_filter")
            bundleData.putString("category_name", adapterRef.list[layoutPosition].name)
            adapterRef.firebaseAnalyticsUtil?.logEvent(
                "clicked_category_filter",
                bundleData
            )
            // The check runs before the new position is saved below, so tapping the filter that is
            // already stored does not reload data.
            if (layoutPosition != adapterRef.sharedPreferencesUtil!!.getFilterSelection()) {
                adapterRef.callForNewFilterData(layoutPosition)
            }
            adapterRef.sharedPreferencesUtil?.let { prefs ->
                PdpUtils.saveInt(prefs as AppPreferences, "filterSelection", layoutPosition)
            }
            adapterRef.selectedItemPosition = layoutPosition
            // Redraws every row so the old and new selection both update their divider colour.
            adapterRef.notifyDataSetChanged()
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
     * Both ids are parsed with toInt(), which throws NumberFormatException for non-numeric text;
     * with no listener set nothing is requested.
     */
    fun callForNewFilterData(position: Int,calltab: Boolean= false) {
        listener?.let {
            it.setData(list[position].offerId.toInt(),list[position]._id.toInt())
        }
    }

    /**
     * Takes the currently visible adapter positions; positions at or past the end of list are
     * skipped, and each category fires at most once because its _id is recorded right after
     * logging.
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



    inner class OfferViewHolder(val binding: ItemGeneralNewCategoryFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView( position: Int) {
            val test = sharedPreferencesUtil?.getFilterSelection()
            // Replaces any selection set by a click with the stored one; if 3 was saved, row 3
            // gets the black divider even when the field held 0.
            selectedItemPosition = test!!
            binding.nameText.setText(list[position].name)
            context = itemView.context
            Glide.with(context!!).load(list[position].icon).into(binding.profileImage)
            binding.outerLayout.setOnClickListener {
                // The listener keeps this bind's position; notifyDataSetChanged after each click
                // rebinds all rows and refreshes it.
                handleItemClick(this@GeneralOfferFilterAdapter, position, this@OfferViewHolder, it)
            }
            val selectedItem: Int = selectedItemPosition
            if (selectedItem == position) {
                binding.dividerView.setBackgroundColor(Color.BLACK)
            } else {
                binding.dividerView.setBackgroundColor(Color.parseColor("#f5f5f5"))
            }
        }


    }
}
