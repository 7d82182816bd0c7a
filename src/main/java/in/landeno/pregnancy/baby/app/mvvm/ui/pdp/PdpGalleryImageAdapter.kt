/*
 * Pages through product gallery image URLs in a RecyclerView, loading each into a banner image.
 * When the final entry is the literal "reviewImage" and review photos exist, that page instead
 * shows a grid of up to three review thumbnails with a "+ N more" overlay. The adapter's lists and
 * count come from the secondary constructor, and tapping the grid drives the hosting
 * PdpGalleryActivity's view pager.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.databinding.DataBindingUtil
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ItemPdpGalleryBannerBinding
import `in`.landeno.pregnancy.baby.app.R
import extensions.getActivityFromContext
import extensions.loadImage
import extensions.makeGone
import extensions.makeVisible

class PdpGalleryImageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by the secondary constructor; if the adapter is built with the no-argument
     * constructor, getItemCount fails because this lateinit property is still unset.
     */
    private lateinit var dataList: ArrayList<String>
    /**
     * Review photo URLs; only the first three are ever shown in the grid.
     */
    private var reviewList3: ArrayList<String>? = null
    /**
     * Total review photo count; the overflow label subtracts the three thumbnails already
     * displayed from it.
     */
    private var totalCount = 0;

    constructor(
        dataList: ArrayList<String>,
        reviewList3: ArrayList<String>,
        totalCount: Int
    ) : this() {
        this.dataList = dataList
        this.reviewList3 = reviewList3
        this.totalCount = totalCount
    }

    fun addMoreItems(list: ArrayList<String>) {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Flags the item at the final index as the last one, e.g. with four URLs only position 3
     * passes true, which the review grid requires.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.d("Get position", "" + position)
        when (holder) {
            is PdpGalleryImageViewHolder -> holder.handleUi(
                if (position == dataList.size) "" else dataList[position],
                position == dataList.size - 1
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemPdpGalleryBannerBinding>(inflater, R.layout.item_pdp_gallery_banner, parent, false)
        return PdpGalleryImageViewHolder(binding)
    }

    inner class PdpGalleryImageViewHolder(val binding: ItemPdpGalleryBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun handleUi(imageUrl: String, isLastItem: Boolean) {
            GlideAndShareUtils.loadUrl(binding.ivSizeBanner, imageUrl)
            // The last "reviewImage" item shows a grid of review photos instead of the zoomable banner
            if ("reviewImage" == imageUrl && isLastItem && reviewList3 != null && reviewList3?.size!! > 0) {
                binding.ivSizeBanner.makeGone()
                binding.ivSizeBanner1.makeGone()
                binding.reviewImagesCl.makeVisible()
                // Exactly one of the three layout groups is made visible, chosen by list size, so
                // a recycled holder never keeps a previous grid layout.
                if (reviewList3!!.size == 1) {
                    binding.singleImageCl.makeVisible()
                    binding.twoImageCl.makeGone()
                    binding.thirdImageCl.makeGone()
                    binding.img1.loadImage(reviewList3!![0])
                } else if (reviewList3?.size == 2) {
                    binding.singleImageCl.makeGone()
                    binding.twoImageCl.makeVisible()
                    binding.thirdImageCl.makeGone()
                    binding.img2.loadImage(reviewList3!![0])
                    binding.img3.loadImage(reviewList3!![1])
                } else if (reviewList3!!.size >= 3) {
                    binding.singleImageCl.makeGone()
                    binding.twoImageCl.makeGone()
                    binding.thirdImageCl.makeVisible()
                    binding.img4.loadImage(reviewList3!![0])
                    binding.img5.loadImage(reviewList3!![1])
                    binding.img6.loadImage(reviewList3!![2])
                    if (totalCount > 0) {
                        binding.overlayImg.makeVisible()
                        // With totalCount 10 the label reads " + 7 more".
                        binding.reviewlist.text = " + " + (totalCount - 3) + " more"
                        binding.reviewlist.makeVisible()
                    } else {
                        binding.overlayImg.makeGone()
                        binding.reviewlist.makeGone()
                    }
                }
                binding.seeallTv.text =
                    itemView.context.resources.getString(R.string.see_all_user_photos)
                // Requires the view's context to resolve to PdpGalleryActivity with at least two
                // tabs; only a "review_images" second tab switches the pager to page 1, and any
                // other type does nothing.
                binding.reviewImagesCl.setOnClickListener {
                    val activity = itemView.context.getActivityFromContext() as PdpGalleryActivity
                    when (activity.tabs[1].type) {
                        "product_images" -> {}
                        "review_images" -> activity.binding.viewPager.currentItem = 1
                    }
                }
            } else {
                // Restores the plain banner, undoing grid visibility left over on a recycled
                // holder.
                binding.ivSizeBanner.makeVisible()
                binding.ivSizeBanner1.makeGone()
                binding.reviewImagesCl.makeGone()
            }
        }
    }
}
