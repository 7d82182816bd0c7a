/*
 * Shows expert time slots as RecyclerView rows, each with a label, a selected state and an enabled
 * state taken from ExpertTimeSlots. The full constructor stores the list and a selectTime
 * callback. Rows are created by view type and bound from the list, and a tap reports the row
 * position back through the callback. setUpdatedTimeSlots swaps in a new list and redraws every
 * row, which is how a changed selection or availability reaches the screen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.ListExpertFragmetTimeSlotItemBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ExpertTimeSlots
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import java.util.ArrayList

class ExpertFragmentTimeSlotAdapter() : RecyclerView .Adapter<RecyclerView.ViewHolder>(){

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var timeSlots: ArrayList<ExpertTimeSlots>? = null
    private lateinit var selectTime: (Int) -> Unit
    private var context: Context? = null
    private val EXPERT_TIME_SLOT_VIEW = 1

    /**
     * Build the adapter with this constructor. The no-arg primary constructor leaves the lateinit
     * utilities and selectTime unset, and reading them later throws
     * UninitializedPropertyAccessException.
     */
    constructor(context: Context, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, timeSlots: ArrayList<ExpertTimeSlots>, selectTime:(Int) -> Unit) : this() {
        this.context = context
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.timeSlots = timeSlots
        this.selectTime = selectTime
    }

    override fun getItemViewType(position: Int): Int {
        // This checks the whole list rather than the position. Any non-empty list makes every row
        // type 1; a null or empty list gives 12.
        if (timeSlots?.size != null && timeSlots?.size!! > 0) {
            return EXPERT_TIME_SLOT_VIEW
        }
        // loader view type
        return 12

    }


    override fun getItemCount(): Int {
        // A null list means zero rows.
        return timeSlots?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExpertFragmentDateSlotViewHolder -> {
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
            // The binding is inflated without attaching, because RecyclerView adds the row to the
            // parent itself.
            val binding = ListExpertFragmetTimeSlotItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ExpertFragmentDateSlotViewHolder(binding)
        }else if (12 == viewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_loader, parent, false)
            LoadingViewHolder(view)
        }else {
            // Unknown view types get a generic holder that is never bound below.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            VerticalGeneralViewHolder(view)
        }
    }

    /**
     * Stores the given list reference without copying it. notifyDataSetChanged then rebinds all
     * rows, because the adapter is not told which entries changed; going from 4 to 6 slots redraws
     * all 6.
     */
    fun setUpdatedTimeSlots(timeSlots: ArrayList<ExpertTimeSlots>) {
        this.timeSlots = timeSlots
        notifyDataSetChanged()
    }

    inner class ExpertFragmentDateSlotViewHolder (val binding: ListExpertFragmetTimeSlotItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDataView(expertTimeSlots: ExpertTimeSlots, position: Int) {
            binding.titleText.text = expertTimeSlots.text
            binding.root.isSelected = expertTimeSlots.isSelected
            // Selection and enabled state are reapplied on every bind, because a recycled holder
            // would otherwise keep the previous slot's state.
            binding.root.isEnabled = expertTimeSlots.isEnabled
            binding.rootLayout.setOnClickListener {
                // The position is fixed at bind time and only becomes current again after a
                // rebind, for example through setUpdatedTimeSlots.
                selectTime.invoke(position)
            }
        }
    }
}
