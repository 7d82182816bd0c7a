/*
 * Shows one month's photos as tiles and lets the user select several of them. setMemories keeps
 * the given list and redraws every tile. Each bind loads the photo with Glide and shows a tick
 * when the photo is in selectedMemoriesList, which the caller owns. The adapter never changes that
 * list itself: taps and long presses only flip the tick and report through MemoryImageListener, so
 * the listener must update the list for the tick to survive a rebind.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewMemoryBinding
import com.bumptech.glide.Glide
import app.launch.AppEntryPoint
import extensions.hide as hidden
import extensions.makeVisible
import app.helpers.ServiceLocator
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PhotoGridAdapter(
    val activity: Activity?,
    val onMemorySelectionListener: MemoryImageListener,
    val selectedMemoriesList: ArrayList<MemoryImages>,
    val memoryEntrySource: String
) : RecyclerView.Adapter<PhotoGridAdapter.MemoryViewHolder>() {
    private var memoryList: ArrayList<MemoryImages> = arrayListOf()
    override fun getItemCount(): Int {
        return memoryList.size
    }

    fun setMemories(memoryList: ArrayList<MemoryImages>) {
        // Keeps the caller's list itself, not a copy, so later changes to it appear only after
        // another notify call.
        this.memoryList = memoryList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: MemoryViewHolder, i: Int) {
        viewHolder.bindView()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MemoryViewHolder {
        val binding: ItemViewMemoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_view_memory,
                viewGroup,
                false
            )

        return MemoryViewHolder(binding)
    }

    inner class MemoryViewHolder(val binding: ItemViewMemoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            val image = memoryList[adapterPosition]
            // Looked up again on every bind and handed, with the image, to the load listener.
            val analyticsUtil = ServiceLocator.get(
                MyloApplication.getAppContext(),
                AppEntryPoint::class.java
            ).getCache()
            // When the activity is null or finishing, the image, tick and tap handler are all
            // skipped, but the long-press handler below is still set.
            if (activity != null && !activity.isFinishing) {
                // The pattern drawable fills the tile while loading, and
                // DiskCacheStrategy.RESOURCE caches only the decoded, transformed image on disk.
                Glide.with(activity).load(image.image).apply(
                    RequestOptions.placeholderOf(R.drawable.pattern) // place holder option
                        .placeholder(R.drawable.pattern)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                    .listener(MemoryImageLoadListener(analyticsUtil, image))
                    .into(binding.closeIcon)

                // Uses contains, so a match depends on how MemoryImages defines equality.
                if (selectedMemoriesList.contains(image)) {
                    binding.ivSelected.makeVisible()
                } else {
                    binding.ivSelected.hidden()
                }

                itemView.setOnClickListener {
                    // A non-empty selection means selection mode, where a tap toggles the tick
                    // instead of opening the photo. With nothing selected, the photo opens in
                    // MemoryDetailActivity with request code 23454, and the result comes back to
                    // the hosting activity.
                    if (selectedMemoriesList.size > 0) {
                        if (selectedMemoriesList.contains(image)) {
                            binding.ivSelected.hidden()
                            onMemorySelectionListener.onImageClicked(image)

                        } else {
                            binding.ivSelected.makeVisible()
                            onMemorySelectionListener.onImageDeleted(image)
                        }

                    } else {
                        activity!!.startActivityForResult(
                            MemoryDetailActivity.buildIntent(
                                activity, image,
                                memoryEntrySource
                            ), 23454
                        )
                    }
                }
            }
            // Starts or extends a selection from any tile; returning true consumes the press, so
            // the tap handler does not also run.
            itemView.setOnLongClickListener {
                binding.ivSelected.makeVisible()
                onMemorySelectionListener.onImageDeleted(image)
                true
            }

        }

    }

}
