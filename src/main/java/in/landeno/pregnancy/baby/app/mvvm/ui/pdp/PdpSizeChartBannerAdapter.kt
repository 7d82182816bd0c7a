/*
 * Lists size-chart image URLs as full-width rows and adds one blank 130 dp row after them.
 * onBindViewHolder tells each holder whether it is that extra last row, and handleUi switches the
 * row's height and image to match.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ItemPdpSizeChartBannerBindingImpl
import app.comments.dpToPx
import java.lang.ref.WeakReference
import androidx.constraintlayout.widget.ConstraintLayout

class PdpSizeChartBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private lateinit var context: Context
    private lateinit var dataList: ArrayList<String>
    private lateinit var activity: WeakReference<Activity>

    constructor()
    constructor(dataList: ArrayList<String>, context: Context, activity: WeakReference<Activity>) : this() {
        this.dataList = dataList
        this.context = context
        this.activity = activity
    }

    /**
     * One more than the number of URLs, for the trailing blank row; an empty list still shows that
     * row.
     */
    override fun getItemCount() = dataList.size + 1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpSizeChartBannerViewHolder) {
            holder.handleUi(
                if(position == dataList.size) "" else dataList[position],  position == dataList.size
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PdpSizeChartBannerViewHolder(
        DataBindingUtil.inflate<ItemPdpSizeChartBannerBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_size_chart_banner, parent, false),
    )

    inner class PdpSizeChartBannerViewHolder(val binding: ItemPdpSizeChartBannerBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        fun handleUi(imageUrl: String, last: Boolean) {
            // Layout params are set on every bind because a recycled holder may previously have
            // been either kind of row.
            if(last) {
                binding.arrowImage.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(130)
                )
                // Clearing drops any image left from an earlier bind of this recycled view.
                Glide.with(binding.arrowImage).clear(binding.arrowImage)
            }
            else {
                binding.arrowImage.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Image rows wrap their height to the loaded picture.
                GlideAndShareUtils.loadUrl(binding.arrowImage, imageUrl)
            }
        }
    }

}
