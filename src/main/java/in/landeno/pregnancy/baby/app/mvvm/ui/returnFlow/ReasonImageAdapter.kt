/*
 * Shows a row of picked image URIs followed by one add-image tile, and passes taps back to the
 * hosting ReturnActivity. Every position below dataList.size binds a thumbnail, and the extra last
 * position binds the add tile. Tapping the tile calls openImageChooser; tapping a thumbnail
 * removes that URI from the activity's imageList and asks it to refreshImages. The activity
 * callbacks only run when activity is a ReturnActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageReasonIssueBindingImpl
import app.analytics.params.HomeCardUtils

class ReasonImageAdapter(
    var dataList: ArrayList<Uri>,
    var context: Context,
    var activity: Activity,
    var isForSubReason: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One extra slot for the trailing "add image" item
    override fun getItemCount(): Int {
        return dataList.size+1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       if(holder is ReasonImageViewHolder) {
           // The add tile is chosen by position alone: with 3 URIs itemCount is 4, so position 3
           // gets bindView(null, true) and positions 0 to 2 get their dataList entries.
           if(position==itemCount-1){
               holder.bindView(null, true)
           }else holder.bindView(dataList[position], false)
       }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ReasonImageViewHolder(
            ItemImageReasonIssueBindingImpl.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class ReasonImageViewHolder(val binding: ItemImageReasonIssueBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(uri: Uri?, isLastItem: Boolean) {
            // Both branches set the visibility of all three views, because a recycled holder may
            // last have shown the other state.
            if(isLastItem){
                HomeCardUtils.makeVisible(binding.contentLayout)
                HomeCardUtils.makeGone(binding.cardView)
                HomeCardUtils.makeGone(binding.shapeImage)
                binding.contentLayout.setOnClickListener {
                    if(activity is ReturnActivity)
                        (activity as ReturnActivity).openImageChooser((activity as ReturnActivity).openedFromReason)
                }
            }else {
                HomeCardUtils.makeGone(binding.contentLayout)
                HomeCardUtils.makeVisible(binding.cardView)
                HomeCardUtils.makeVisible(binding.shapeImage)
                binding.shapeImage.setImageURI(uri)
                binding.cardView.setOnClickListener {
                    if(activity is ReturnActivity){
                        (activity as ReturnActivity).openedFromReason = (activity as ReturnActivity).openedFromReason
                        // The URI is removed from the activity's imageList rather than from
                        // dataList, and refreshImages is then relied on to update what this
                        // adapter shows; a URI not in imageList is not removed.
                        if((activity as ReturnActivity).imageList.contains(uri)){
                            (activity as ReturnActivity).imageList.remove(uri)
                        }
                        (activity as ReturnActivity).refreshImages()

                    }
                }
            }
        }
    }

}
