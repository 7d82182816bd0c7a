/*
 * Shows expert appointment dates as RecyclerView rows, one per ExpertDateTimeSlots entry, each
 * with a date title, an availability subtitle and a selected state. The full constructor stores
 * the list and a selectDate callback. onCreateViewHolder picks a holder by view type,
 * onBindViewHolder fills it, and a tap hands the row position back to the callback. The list is
 * kept by reference, so the owner changes selection flags in its own list. Nothing in this adapter
 * calls notify, so the owner must also notify the adapter before those changes are redrawn.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import app.databinding.ListExpertDateSlotItemBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ExpertDateTimeSlots
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import java.util.ArrayList

class ExpertDateSlotAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var dataManager: ApiService
    private var dateTimeSlots: ArrayList<ExpertDateTimeSlots>? = null
    private lateinit var selectDate: (Int) -> Unit
    private var context: Context? = null
    private val EXPERT_DATE_SLOT_VIEW = 1

    /**
     * Build the adapter with this constructor. The no-arg primary constructor leaves the lateinit
     * fields and selectDate unset, so binding a loader row or tapping a date would then throw
     * UninitializedPropertyAccessException.
     */
    constructor(context: Context, sharedPreferencesUtil: SharedPreferencesUtil,
                firebaseAnalyticsUtil: FirebaseAnalyticsUtil, dataManager: ApiService, dateTimeSlots: ArrayList<ExpertDateTimeSlots>, selectDate:(Int) -> Unit) : this() {
        this.context = context
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.dataManager = dataManager
        this.dateTimeSlots = dateTimeSlots
        this.selectDate = selectDate
    }


    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list has entries, not on the position. With three
        // dates, every position gets 1; a null or empty list yields 12.
        if (dateTimeSlots?.size != null && dateTimeSlots?.size!! > 0) {
            return EXPERT_DATE_SLOT_VIEW
        }
        // loader view type
        return 12

    }


    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return dateTimeSlots?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExpertDateSlotViewHolder -> {
                dateTimeSlots?.get(position)?.let {
                    holder.bindDataView(it, position)
                }
            }
            is LoadingViewHolder -> {
                context?.let {
                    holder.bindDataView(it, sharedPreferencesUtil, firebaseAnalyticsUtil)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EXPERT_DATE_SLOT_VIEW) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            val binding = ListExpertDateSlotItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ExpertDateSlotViewHolder(binding)
        }else if (12 == viewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_loader, parent, false)
            LoadingViewHolder(view)
        }else {
            // Any other view type falls back to a generic holder, which onBindViewHolder has no
            // branch for, so it is left as inflated.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            VerticalGeneralViewHolder(view)
        }

    }

    /**
     * This is an inner class so that it can read the adapter's context and selectDate.
     */
    inner class ExpertDateSlotViewHolder (val binding: ListExpertDateSlotItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDataView(expertDateTimeSlots: ExpertDateTimeSlots,position: Int) {
            binding.titleText.text = expertDateTimeSlots.dateText
            // The subtitle joins the slot text and the localized available label with a single
            // space.
            binding.subtitleText.text = "${expertDateTimeSlots.slotText} ${context?.getString(R.string.text_available)}"
            binding.root.isSelected = expertDateTimeSlots.isSelected
            binding.rootLayout.setOnClickListener {
                // Reports the position captured when this row was last bound. The owner uses it to
                // index its own list and mark the chosen date.
                selectDate.invoke(position)
            }
        }
    }
}
