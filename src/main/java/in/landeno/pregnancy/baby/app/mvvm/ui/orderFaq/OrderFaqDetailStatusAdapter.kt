/*
 * Fills a RecyclerView with a vertical status timeline for an order FAQ entry. Each row shows a
 * title, an optional created-at text, an optional description and an icon picked from the row's
 * active value. Rows come from list, which must be set, normally by the full constructor, before
 * the RecyclerView asks for a count or binds a row, since both dereference it. onBindViewHolder
 * tells each holder whether it binds the final row, and the holder uses that to hide the divider
 * and shorten the row. Drawables are loaded through activity, so a null activity clears the icon.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq

import androidx.databinding.DataBindingUtil
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOrderFaqDetailStatusBindingImpl
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OrderFaqInnerDataInnerNew
import app.prefs.SharedPreferencesUtil
import extensions.dpToPx

class OrderFaqDetailStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    var context: Context? = null
    var list: ArrayList<OrderFaqInnerDataInnerNew>? = null
    var activity: Activity? = null
    var screenName: String = ""
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null


    /**
     * Leaves list null; assign it before the adapter is attached, or getItemCount throws.
     */
    constructor() : super()

    companion object {
        // Codes matched against each row's active field to choose the icon and opacity.
        private const val NOT_INITIATED = 0

        private const val PENDING = 1

        private const val COMPLETED = 2

    }

    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<OrderFaqInnerDataInnerNew>,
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


    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding: ItemOrderFaqDetailStatusBindingImpl =
            DataBindingUtil.inflate<ItemOrderFaqDetailStatusBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_order_faq_detail_status, parent, false)
        return OrderFaqDetailStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderFaqDetailStatusViewHolder) {
            val item = list!![position]
            // position is zero-based, so with three rows only position 2 gives 2+1 == 3 and is
            // marked last.
            holder.bindView(item,position+1 == list!!.size)
        }
    }

    inner class OrderFaqDetailStatusViewHolder(val binding: ItemOrderFaqDetailStatusBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(data: OrderFaqInnerDataInnerNew, isLast: Boolean) {

            // The last row has no divider and a 26dp minimum height instead of 50dp.
            if(isLast==true){
                binding.dividerView.makeGone()
                binding.headerLayout.minHeight = 26.dpToPx()
            }else{
                binding.dividerView.makeVisible()
                binding.headerLayout.minHeight = 50.dpToPx()
            }

            binding.titleText.text = data?.title
            // A null or empty createdAt hides the view; both branches set visibility because
            // recycled rows keep the previous row's state.
            if (data?.createdAt!=null && data?.createdAt!!.isNotEmpty()) {
                binding.subtitleText.text = data?.createdAt
                binding.subtitleText.makeVisible()
            }
            else{
                binding.subtitleText.makeGone()
            }

            // description goes into dateText, which is hidden the same way when description is
            // null or empty.
            if (data?.description!=null && data?.description!!.isNotEmpty()) {
                binding.dateText.text = data?.description
                binding.dateText.makeVisible()
            }
            else{
                binding.dateText.makeGone()
            }


            // A null or unknown state leaves the icon and alpha unchanged
            if(data!!.active == NOT_INITIATED){
                binding.iconImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_task_not_started))
                binding.iconImage.alpha = 0.4f
                binding.subtitleText.alpha = 0.4f
                binding.titleText.alpha = 0.4f
                binding.dividerView.alpha = 0.4f
            }
            else if(data!!.active == PENDING){
                // Pending is dimmed to 40% like not-started and differs only by its icon.
                binding.iconImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_task_pending))
                binding.iconImage.alpha = 0.4f
                binding.subtitleText.alpha = 0.4f
                binding.titleText.alpha = 0.4f
                binding.dividerView.alpha = 0.4f
            }
            else if(data!!.active == COMPLETED){
                // Completed rows reset every alpha to 1, so a recycled row that was dimmed becomes
                // fully opaque again.
                binding.iconImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_task_completed))
                binding.iconImage.alpha = 1f
                binding.subtitleText.alpha = 1f
                binding.titleText.alpha = 1f
                binding.dividerView.alpha = 1f
            }
        }
    }
}
