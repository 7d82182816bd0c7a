/*
 * Shows a row of breadcrumbs in a RecyclerView, one view_bread_crumbs item per BreadCrumbs entry,
 * with a single view type. handleUi styles each row by its position: the first row gets an 8dp
 * left margin and the last row hides its separator. Middle rows show either an end badge (when
 * isFromNewUi) or a divider. The text color is set last, from isSelected.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewBreadCrumbsBindingImpl
import extensions.makeGone
import extensions.show
import extensions.loadImageAny
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.shop.BreadCrumbs
import java.util.ArrayList
import androidx.constraintlayout.widget.ConstraintLayout
import app.comments.dpToPx

class BreadCrumbsAdapter(
    var item: ArrayList<BreadCrumbs>,
    var activity: Activity,
    var isFromNewUi: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates BreadCrumbsViewHolder, so this branch matches for every
        // row.
        when (holder) {
            is BreadCrumbsViewHolder -> {
                holder.handleUi(item[position], position, item.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewBreadCrumbsBindingImpl>(LayoutInflater.from(parent.context), R.layout.view_bread_crumbs, parent, false)
        return BreadCrumbsViewHolder(binding)
    }

    /**
     * Declared inner so it can read the adapter's isFromNewUi and activity.
     */
    inner class BreadCrumbsViewHolder(private val binding: ViewBreadCrumbsBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {

        fun handleUi(item: BreadCrumbs, position: Int, size: Int) {

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as one missing the leading #.
            if(isFromNewUi && !item.textColor.isNullOrEmpty()){
                binding.nameText.setTextColor(Color.parseColor(item.textColor))
            }

            with(binding) {
                this.nameText.text = item.name
                // An empty icon skips loading, so a recycled holder keeps whatever image it showed
                // before.
                if (item.icon.isNotEmpty()) {
                    this.avatarImage.loadImageAny(item.icon)
                }

                // The new LayoutParams replace the row's existing ones entirely, not just the
                // margin.
                if (position == 0) {
                    val layoutParams: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(
                        dpToPx(8),
                        0,
                        0,
                        0
                    )
                    contentLayout.layoutParams = layoutParams
                }

                // With a single item this block is skipped, so the badge and divider keep their
                // layout defaults. With size 3, position 2 hides both, while positions 0 and 1 get
                // a badge or a divider.
                if (size > 1) {
                    if (size - 1 == position) {
                        badgeImage.visibility = View.GONE
                        dividerView.makeGone()
                    } else {
                        if (isFromNewUi) {
                            dividerView.makeGone()
                            if (!item.endIcon.isNullOrEmpty()) {
                                badgeImage.loadImageAny(item.endIcon)
                            }
                            badgeImage.visibility = View.VISIBLE

                        } else {
                            badgeImage.visibility = View.GONE
                            dividerView.show()
                        }
                    }
                }
            }

            // This runs after the item.textColor block, so one of these two colors always replaces
            // the parsed one.
            if (item.isSelected)
                binding.nameText.setTextColor(activity.resources.getColor(R.color.actualBlack_54))
            else
                binding.nameText.setTextColor(activity.resources.getColor(R.color.btnDisabled))
        }
    }
}
