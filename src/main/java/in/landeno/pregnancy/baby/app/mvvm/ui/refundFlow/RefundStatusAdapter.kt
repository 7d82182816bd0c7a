/*
 * Renders a refund's status history as a vertical timeline, one row per RefundHistorytree step.
 * Each row shows title and description, and shows the date only when present. Active steps get the
 * completed icon and full emphasis, inactive ones are dimmed, and the final row hides its
 * separator. The secondary constructor must be used, since list stays null otherwise and
 * getItemCount dereferences it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow


import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil

import app.databinding.ItemRefundDetailStatusBinding

import extensions.makeGone
import extensions.makeVisible

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.RefundHistorytree

import java.util.ArrayList
import app.comments.dpToPx

class RefundStatusAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    var list: ArrayList<RefundHistorytree>? = null
    var context: Context? = null
    var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var screenName: String = ""
    constructor(activity: Activity,
                context: Context,
                list: ArrayList<RefundHistorytree>,
                firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
                sharedPreferencesUtil: SharedPreferencesUtil,
                screenName: String
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
    }

    /**
     * viewType is ignored, and every row uses the same status layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRefundDetailStatusBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_refund_detail_status,
            parent,
            false
        )
        return RefundDetailStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RefundDetailStatusViewHolder) {
            val item: RefundHistorytree? = list!![position]
            // last is true only for the final index: with 3 steps, position 2 gives 2 + 1 == 3.
            item.let { holder.bindView(it!!, (position + 1) == list!!.size) }
        }

    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    inner class RefundDetailStatusViewHolder(val binding: ItemRefundDetailStatusBinding): RecyclerView.ViewHolder(binding.root){
        fun bindView(
            data: RefundHistorytree,
            last: Boolean
        ){
            binding.discountText.text = data.title
            // A null or empty date hides the date view with gone, so it takes no space in the row.
            if (data.date != null && data.date.length > 0) {
                binding.titleText.text = data.date
                binding.titleText.makeVisible()
            } else {
                binding.titleText.makeGone()
            }
            binding.priceText.text = data.description
            // Both branches set the icon and all five alpha values, so a recycled row keeps
            // nothing from a step bound before it.
            if(data.active){
                // With activity null the drawable is null and the image is cleared.
                binding.productImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_task_completed))
                binding.discountText.alpha = 1f
                binding.titleText.alpha = 0.38f
                binding.priceText.alpha = 0.67f
                binding.separator.alpha = 1f
                binding.productImage.alpha = 1f
            }else{
                binding.productImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_task_not_started))
                binding.discountText.alpha = 0.4f
                binding.titleText.alpha = 0.40f
                binding.priceText.alpha = 0.40f
                binding.separator.alpha = 0.40f
                binding.productImage.alpha = 0.40f
            }
            // The final row drops the separator and its minimum height falls from 74dp to 36dp;
            // both branches set both values for the same recycling reason.
            if(last){
                binding.separator.makeGone()
                binding.cardLayout.setMinHeight(dpToPx(36))
            }    else{
                binding.separator.makeVisible()
                binding.cardLayout.setMinHeight(dpToPx(74))
            }
        }
    }


}
