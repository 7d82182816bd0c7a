/*
 * Lists the sub-issues under a chosen return reason as single-choice radio rows and feeds the
 * choice into the return screen. Binding resets each row's radio. Clicking a row checks it,
 * refreshes the row picked before, enables proceeding when no image is mandatory, stores the
 * sub-reason id on the request and logs analytics. The radio's check listener tells the photo-view
 * contract whether to show the add-photo view and whether upload is required, combining the row's
 * flags with the parent reason's.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.ViewSelectSubIssuesBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubReason
import androidx.databinding.DataBindingUtil

class SubReasonFlowAdapter(
    var subReasonList: ArrayList<SubReason> = ArrayList(),
    var listener: ReturnPhotoViewContract? = null,
    var activity: Activity,
    var parentReason: String,
    var parentRequestImage: Int,
    var parentImageMandatory: Int,
    var imageArray: ArrayList<Uri>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the row picked last; -1 means nothing has been chosen, so there is no old row to
     * refresh.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return subReasonList.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    inner class SubReasonFlowViewHolder(val binding: ViewSelectSubIssuesBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bindView(
            reason: SubReason,
            position: Int
        ) {
            // Every bind starts unchecked because radio state is not stored per item, so a
            // refreshed earlier row shows as cleared.
            binding.radioButton.isChecked = false
            binding.labelView.text = reason.reason
            binding.container.setOnClickListener { v->
                onOptionClicked(this,
                    this@SubReasonFlowAdapter,reason,position,v)
            }
            // Only checking reacts; unchecking does nothing. For example, row requestImage 0 with
            // parent 1, and imageMandatory 0 at both levels, shows the photo view as optional.
            binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && listener != null) {
                    /* Image requested by this option or by its parent */
                    if (reason.requestImage == 1 || parentRequestImage == 1) {
                        /* Upload is mandatory if either level requires it */
                        listener?.showHideAddPhotoView(
                            true,
                            (reason.imageMandatory == 1) || (parentImageMandatory == 1)
                        )
                    } else {
                        /* Image Upload not needed */
                        listener?.showHideAddPhotoView(false, false)
                    }
                }
            }
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewSelectSubIssuesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_select_sub_issues, parent, false
        )
        return SubReasonFlowViewHolder(
            binding
        )
    }

    /**
     * Clicks on a row that is already checked are ignored, so repeated taps neither log again nor
     * set the request again.
     */
    private fun onOptionClicked(holder: SubReasonFlowAdapter.SubReasonFlowViewHolder, adapter: SubReasonFlowAdapter,reason: SubReason,position: Int,view :View) {
        // Act only when the option is not selected yet
        if (!holder.binding.radioButton.isChecked) {
            // performClick checks the radio, which fires the check listener set in bindView before
            // the rest of this method runs.
            holder.binding.radioButton.performClick()
            // Rebinding the old position unchecks it through bindView; moving from row 2 to row 4
            // refreshes row 2, and selectedPosition becomes 4 at the end.
            if (adapter.selectedPosition > -1)
                adapter.notifyItemChanged(adapter.selectedPosition)
            /* If this option do not have image mandatory in parent option (sub-issue) option or option */
            if (reason.imageMandatory != 1 && adapter.parentImageMandatory != 1) {
                /* Image Upload not mandatory */
                if (adapter.activity is ReturnActivity) {
                    // Proceeding is enabled here only when neither level makes a photo mandatory;
                    // otherwise its state is left as it was.
                    val activity = adapter.activity as ReturnActivity
                    activity.setProceedEnabled(true)
                }
            }
            if (adapter.activity is ReturnActivity) {
                val activity = adapter.activity as ReturnActivity
                activity.setErrorVisible(false)
                // The !! throws if the sub-reason has no id, before analytics is logged or the
                // position is recorded.
                activity.postRequest.subReturnReasonId = reason.id!!

                // Spaces become underscores for the parent value, so "Damaged item" gives
                // "Damaged_item".
                val reasonType = adapter.parentReason.replace(" ".toRegex(), "_")
                var reasonName = reason.reason
                val bundle = activity.buildAnalyticsBundle()
                bundle.putString("option", reasonName)
                bundle.putString("parent", reasonType)
                bundle.putString("section_name","issues in detail")
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_option", bundle)
            }
            // This is set last so the refresh above still targets the previous row.
            adapter.selectedPosition = position
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // Items are read straight from subReasonList by position; holders of any other type are
        // left unbound.
        val reason = subReasonList[position]

        when (holder) {
            is SubReasonFlowViewHolder -> {
                holder.bindView(reason,position)
            }
        }
    }
}
