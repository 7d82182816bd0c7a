/*
 * Lays out expert time slots as RecyclerView rows, showing each slot label split across lines
 * along with its selected and enabled state. The full constructor supplies the list and a
 * selectTime callback. Holders are created by view type and filled from the list, and a tap passes
 * the row position to the callback. setUpdatedTimeSlots replaces the list and rebinds all rows, so
 * a new selection or availability only shows after it is called.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import app.databinding.ListExpertTimeSlotItemBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ExpertTimeSlots
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import java.util.ArrayList

class ExpertTimeSlotAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var dataManager: ApiService
    private var timeSlots: ArrayList<ExpertTimeSlots>? = null
    private lateinit var selectTime: (Int) -> Unit
    private var context: Context? = null
    private val EXPERT_TIME_SLOT_VIEW = 1

    /**
     * Use this constructor. The no-arg one leaves selectTime and the lateinit utilities unset, and
     * reading them later throws.
     */
    constructor(context: Context, sharedPreferencesUtil: SharedPreferencesUtil,
                firebaseAnalyticsUtil: FirebaseAnalyticsUtil, dataManager: ApiService, timeSlots: ArrayList<ExpertTimeSlots>, selectTime:(Int) -> Unit) : this() {
        this.context = context
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.dataManager = dataManager
        this.timeSlots = timeSlots
        this.selectTime = selectTime
    }


    override fun getItemViewType(position: Int): Int {
        // Decided from the list as a whole: any non-empty list makes every position type 1, and a
        // null or empty list returns 12.
        if (timeSlots?.size != null && timeSlots?.size!! > 0) {
            return EXPERT_TIME_SLOT_VIEW
        }
        // loader view type
        return 12

    }


    override fun getItemCount(): Int {
        // Zero rows when the list is null.
        return timeSlots?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExpertDateSlotViewHolder -> {
                timeSlots?.get(position)?.let {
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
        return if (viewType == EXPERT_TIME_SLOT_VIEW) {
            // RecyclerView attaches the row itself, hence false for attachToParent.
            val binding = ListExpertTimeSlotItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ExpertDateSlotViewHolder(binding)
        }else if (12 == viewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_loader, parent, false)
            LoadingViewHolder(view)
        }else {
            // Other view types fall back to a generic holder that onBindViewHolder leaves unbound.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            VerticalGeneralViewHolder(view)
        }

    }

    /**
     * Keeps the caller's list by reference, then rebinds every row, since the adapter is not told
     * which slots changed.
     */
    fun setUpdatedTimeSlots(timeSlots: ArrayList<ExpertTimeSlots>) {
        this.timeSlots = timeSlots
        notifyDataSetChanged()
    }

    inner class ExpertDateSlotViewHolder (val binding: ListExpertTimeSlotItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDataView(expertTimeSlots: ExpertTimeSlots, position: Int) {
            // Every space becomes a line break, so a label such as "10:00 AM" shows as "10:00"
            // over "AM".
            binding.headingText.text = expertTimeSlots.text.replace(" ", "\n")
            binding.root.isSelected = expertTimeSlots.isSelected
            // itemView is binding.root, the same view whose selected state was just set.
            itemView.isEnabled = expertTimeSlots.isEnabled
            binding.constraintLayout.setOnClickListener {
                // Reports the position from the last bind; the owner maps it back to its own list.
                selectTime.invoke(position)
            }
        }
    }
}
