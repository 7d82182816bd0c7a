/*
 * Shows feedback reasons as toggleable rows and pushes every change straight into the rating
 * screen. onBindViewHolder paints each row from its Feedback.isSelected flag. It also attaches a
 * click handler that flips that flag, repaints the row and keeps ids in step with the texts of
 * rows selected by tapping. The handler then reaches the rating activity through the listener.
 * Depending on which of the activity's four entry flags is set, it writes ids to feedbackSubmit or
 * ratingSubmit, logs a reason_selected event, reveals the follow-up views and scrolls to the
 * bottom.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRatingFeedbackBinding
import `in`.landeno.pregnancy.baby.app.ui.activity.RatingCallback as FeedbackListener
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.Feedback
import `in`.landeno.pregnancy.baby.app.ui.activity.RatingCallback
import java.util.ArrayList

class FeedBackAdapter(var list: ArrayList<Feedback>,val context: Context,val listener : FeedbackListener):RecyclerView.Adapter<FeedBackAdapter.ViewHolder>() {
    /**
     * Texts of rows the user has turned on by tapping, in tap order. A row that starts out
     * selected in list is not added here until it is toggled off and on again.
     */
    var ids = arrayListOf<String>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FeedBackAdapter.ViewHolder, position: Int) {
        holder.tvValue.text = list[position].text
        // The look comes only from isSelected, so a recycled holder is fully repainted. Selected
        // rows get a green background, white text and the filled tick. Other rows get a grey
        // background, actualBlack_54 text and the empty tick.
        if(list[position].isSelected){
            holder.ivTick.setImageDrawable(context.getDrawable(R.drawable.ic_tick_selected))
            holder.clData.background = context.getDrawable(R.drawable.rounded_green_view)
            holder.tvValue.setTextColor(context.resources.getColor(R.color.white))
        }else{
            holder.ivTick.setImageDrawable(context.getDrawable(R.drawable.ic__tick_unselected))
            holder.clData.background = context.getDrawable(R.drawable.rounded_grey_view)
            holder.tvValue.setTextColor(context.resources.getColor(R.color.actualBlack_54))
        }
        // The lambda keeps the position passed to this bind. The toggle repaints the row directly
        // rather than through a notify call, so the flag and the look change in the same step.
        holder.clData.setOnClickListener{
            if(list[position].isSelected){
                list[position].isSelected = false
                holder.ivTick.setImageDrawable(context.getDrawable(R.drawable.ic__tick_unselected))
                holder.clData.background = context.getDrawable(R.drawable.rounded_grey_view)
                holder.tvValue.setTextColor(context.resources.getColor(R.color.actualBlack_54))
            }else{
                list[position].isSelected = true
                holder.ivTick.setImageDrawable(context.getDrawable(R.drawable.ic_tick_selected))
                holder.clData.background = context.getDrawable(R.drawable.rounded_green_view)
                holder.tvValue.setTextColor(context.resources.getColor(R.color.white))
            }
            // Runs after the flip, so it sees the new state. Selecting appends the text;
            // deselecting removes one matching entry, and only if it is present.
            if(list[position].isSelected){
                ids.add(list.get(position).text)
            }else if(ids.contains(list.get(position).text)){
                ids.remove(list.get(position).text)
            }
            // Update the rating screen with the changed reasons
            val ratingActivity = (listener as RatingCallback).activity
            val submit = ratingActivity.ratingSubmit
            // True only when none of isFromHome, isFromOrderList, isFromOrderDetail and
            // isFromNotification is set. The two checks below test the same four flags, so all
            // three branches agree.
            if (!ratingActivity.isFromHome && !ratingActivity.isFromOrderList && !ratingActivity.isFromOrderDetail && !ratingActivity.isFromNotification) {
                ratingActivity.binding.labelFifteen.makeVisible()
            } else {
                ratingActivity.binding.labelFifteen.makeGone()
                ratingActivity.binding.labelSixteen.makeVisible()
            }
            ratingActivity.selectedReasons = ids
            if (!ratingActivity.isFromHome && !ratingActivity.isFromOrderList && !ratingActivity.isFromOrderDetail && !ratingActivity.isFromNotification) {
                ratingActivity.feedbackSubmit.reasons = ids
            } else {
                // This assignment runs before the event below, which reads submit.reasons for its
                // value entry.
                submit.reasons = ids
            }
            if (!ratingActivity.isFromOrderDetail && !ratingActivity.isFromHome && !ratingActivity.isFromOrderList && !ratingActivity.isFromNotification) {
                ratingActivity.trackEvent("reason_selected")
            } else {
                val bundle = Bundle()
                bundle.putString("parent", "ticket_resolved_rating")
                bundle.putStringArrayList("value", submit.reasons)
                // These checks run in turn, so if several flags are set the last putString wins.
                // For example, isFromOrderList and isFromHome both true gives screen_name
                // app_open.
                if (ratingActivity.isFromOrderList) {
                    bundle.putString("screen_name", "order_and_booking")
                }
                if (ratingActivity.isFromOrderDetail) {
                    bundle.putString("screen_name", "order_detail")
                }
                if (ratingActivity.isFromHome) {
                    bundle.putString("screen_name", "app_open")
                }
                if (ratingActivity.isFromNotification) {
                    bundle.putString("screen_name", "notification_popup")
                }
                // If getInteractionId returns null, toString() yields the text "null" instead of
                // failing.
                bundle.putString("ticket_id", ratingActivity.preferenceManager.getInteractionId().toString())
                ratingActivity.chatClient.logEvent("reason_selected", bundle)
            }
            ratingActivity.binding.rootLayout.makeVisible()
            // This handler only shows labelNine and primaryButton and never hides them. After the
            // first tap they stay visible even if every reason is then deselected.
            if (ratingActivity.showDescription) {
                ratingActivity.binding.labelNine.makeVisible()
                ratingActivity.binding.primaryButton.makeVisible()
            }
            ratingActivity.binding.scrollArea.fullScroll(View.FOCUS_DOWN)
            // The bounce plays on the tapped row after the scroll, on every tap in either
            // direction.
            val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.bounce_in_speed)
            holder.clData.startAnimation(animation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedBackAdapter.ViewHolder {
        val binding: ItemRatingFeedbackBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rating_feedback,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Holds shortcuts to the three views that the bind code repaints.
     */
    class ViewHolder(val binding: ItemRatingFeedbackBinding) : RecyclerView.ViewHolder(binding.root) {
        var tvValue: TextView = binding.textView
        var clData: ConstraintLayout = binding.constraintLayout
        var ivTick: ImageView = binding.imageView
    }
}
