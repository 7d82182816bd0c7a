/*
 * Binds a list of image URLs into banner cells and highlights the cell at selectedItemPos. If the
 * final entry is the literal "reviewImage" and review URLs exist, that cell shows a grid of one,
 * two or three review thumbnails instead. A tap on a banner or on the review grid goes through
 * SubImageClickListener to the companion handlers. They store the tapped position, scroll the
 * fragment's listOne list to it, and rebind every cell so the highlight moves. The adapter must be
 * built with the four-argument constructor, because dataList is lateinit and getItemCount reads
 * it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ViewTabCustomGalleryBannerBindingImpl
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import listeners.SmoothScrollToPosListener

class PdpGallerySubImageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only in the secondary constructor; reading it after the no-argument constructor
     * alone throws UninitializedPropertyAccessException.
     */
    private lateinit var dataList: ArrayList<String>
    /**
     * Review image URLs shown in the last cell's grid; null until the secondary constructor sets
     * it.
     */
    private var reviewList3: ArrayList<String>? = null
    private var smoothScrollToPosListener: SmoothScrollToPosListener? = null
    /**
     * Index of the highlighted cell, compared with each bound position in handleUi; starts at 0.
     */
    private var selectedItemPos = 0

    /**
     * Keeps references to the caller's lists, so later changes to those lists show on the next
     * rebind.
     */
    constructor(
        dataList: ArrayList<String>,
        selectedItemPos: Int,
        smoothScrollToPoslistener: SmoothScrollToPosListener,
        reviewList3: ArrayList<String>
    ) : this() {
        this.dataList = dataList
        this.selectedItemPos = selectedItemPos
        smoothScrollToPosListener = smoothScrollToPoslistener
        this.reviewList3 = reviewList3
    }

    fun addMoreItems(list: ArrayList<String>) {
        // Rebinds every cell from the current dataList.
        notifyDataSetChanged()
    }

    fun setSelecteItemPosition(pos: Int) {
        // Only stores the index without notifying, so the highlight changes when cells are next
        // bound.
        selectedItemPos = pos
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Loads the items into the ViewHolder using handleUi
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PdpGallerySubImageViewHolder -> {
                // A position equal to the list size gets an empty URL instead of an out-of-range
                // index.
                val item = if (position == dataList.size) "" else dataList[position]

                // isLastItem is true for index size - 1; with 5 URLs that is position 4.
                holder.handleUi(item, position == dataList.size - 1,position)
            }
        }
    }

    // Creates the ViewHolder with the inflated binding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewTabCustomGalleryBannerBindingImpl>(LayoutInflater.from(parent.context), R.layout.view_tab_custom_gallery_banner, parent, false)
        return PdpGallerySubImageViewHolder(binding)
    }

    /**
     * id 0 is set for the banner image and 1 for the review grid.
     */
    private class SubImageClickListener(private val adapter: PdpGallerySubImageAdapter, private val position: Int,val id: Int) : View.OnClickListener {
        override fun onClick(v: View) {

            if(id==0){
                onSubImageClick(adapter,position,v)
            }else{
                onSubImageTap(adapter,position,v)
            }

        }
    }

    // Loads the banner image, or for a last "reviewImage" item the grid of review images
    inner class PdpGallerySubImageViewHolder(val binding: ViewTabCustomGalleryBannerBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        fun handleUi(imageUrl: String,isLastItem : Boolean,position : Int) {
            // The grid is used only when this is the last cell, its value is exactly "reviewImage"
            // and reviewList3 has entries; any other case takes the banner branch below.
            if (isLastItem && (imageUrl == "reviewImage") && !reviewList3.isNullOrEmpty() && reviewList3!!.size > 0) {
                makeGone(binding.ivBanner)
                makeVisible(binding.reviewImagesCl)
                // One of three layouts is picked by review count, and the other two are hidden so
                // a recycled cell shows no stale grid.
                if (reviewList3!!.size == 1) {
                    makeVisible(binding.singleImageCl)
                    makeGone(binding.twoImageCl)
                    makeGone(binding.thirdImageCl)
                    binding.img1.loadImageAny(reviewList3!![0])
                } else if (reviewList3?.size == 2) {
                    makeGone(binding.singleImageCl)
                    makeVisible(binding.twoImageCl)
                    makeGone(binding.thirdImageCl)
                    binding.img2.loadImageAny(reviewList3!![0])
                    binding.img3.loadImageAny(reviewList3!![1])
                } else if (reviewList3!!.size >= 3) {
                    val tvMoreImages: AppCompatImageView = binding.overlayImg
                    val tvMoreImageText: TextView = binding.reviewlist
                    makeGone(binding.singleImageCl)
                    makeGone(binding.twoImageCl)
                    makeVisible(binding.thirdImageCl)
                    binding.img4.loadImageAny(reviewList3!![0])
                    binding.img5.loadImageAny(reviewList3!![1])
                    binding.img6.loadImageAny(reviewList3!![2])
                    when {
                        reviewList3!!.size >= 4 -> {
                            makeVisible(tvMoreImages)
                            // The label counts the reviews beyond the three shown; 7 reviews give
                            // " + 4 more".
                            tvMoreImageText.text = " + ${reviewList3!!.size -3} more"
                            makeVisible(tvMoreImageText)
                        }
                        else -> {
                            makeGone(tvMoreImages)
                            makeGone(tvMoreImageText)
                        }
                    }
                }

            } else {
                // The review grid is hidden here because a recycled holder may still show it from
                // an earlier bind.
                makeGone(binding.reviewImagesCl)
                makeVisible(binding.ivBanner)
                `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.ivBanner, imageUrl)
            }
            // Drives the selected-state drawing of the cell for the highlighted index.
            binding.bannerRl.isSelected = selectedItemPos == position
            // A new listener is made on each bind so it holds this bind's position.
            binding.ivBanner.setOnClickListener(  SubImageClickListener(this@PdpGallerySubImageAdapter, position,0))
            binding.reviewImagesCl.setOnClickListener(  SubImageClickListener(this@PdpGallerySubImageAdapter, position,1))
        }
    }

    companion object {
        fun onSubImageClick(adapter: PdpGallerySubImageAdapter, position: Int, v: View?) {
            handleSubImageClick(adapter,position,v)
        }

        private fun handleSubImageClick(adapter: PdpGallerySubImageAdapter, position: Int, v: View?) {
            // Storing the position before notifyDataSetChanged makes every rebind compare against
            // the new selection.
            adapter.selectedItemPos = position
            // The listener is cast to PdpGalleryFragment, and that fragment's listOne list jumps
            // straight to the same index.
            adapter.smoothScrollToPosListener?.let {
                (it as PdpGalleryFragment).binding.listOne.scrollToPosition(
                    position
                )
            }
            adapter.notifyDataSetChanged()
        }

        fun onSubImageTap(adapter: PdpGallerySubImageAdapter, position: Int, v: View?) {
            handleSubImageTap(adapter,position,v)
        }

        private fun handleSubImageTap(adapter: PdpGallerySubImageAdapter, position: Int, v: View?) {
            // Same steps as handleSubImageClick, reached from a tap on the review grid.
            adapter.selectedItemPos = position
            adapter.smoothScrollToPosListener?.let {
                (it as PdpGalleryFragment).binding.listOne.scrollToPosition(
                    position
                )
            }
            adapter.notifyDataSetChanged()
        }
    }
}
