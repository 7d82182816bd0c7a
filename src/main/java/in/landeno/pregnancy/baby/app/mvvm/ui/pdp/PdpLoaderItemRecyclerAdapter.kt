/*
 * Shows a single product card that displays a loader layout while pdpBasicData is null and the
 * product's basic details once it is set. Setting pdpBasicData does not rebind the card by itself,
 * so the caller must notify the adapter afterwards. Each bind registers a global layout listener.
 * On each layout pass it hands the measured width to companion helpers, which size the loader
 * image or the product image from it. The product image loads through Glide with a
 * PdpImageLoadListener2 attached.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.Glide
import databinding.ListItemPdpLoaderBinding
import app.comments.dpToPx
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.Language

class PdpLoaderItemRecyclerAdapter(
    var context: Context,
    var isFashionReady: Boolean,
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null selects the loader layout in bindView; a value selects the product layout.
     */
    var pdpBasicData: PdpBasicData? = null

    /**
     * Count of cards; nothing in this file changes it from 1.
     */
    private var loaderItemsSize = 1

    override fun getItemCount(): Int {
        return loaderItemsSize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PdpLoaderViewHolder -> holder.bindView(pdpBasicData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val binding = ListItemPdpLoaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        holder = PdpLoaderViewHolder(binding)
        return holder
    }

    inner class PdpLoaderViewHolder(val binding: ListItemPdpLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(pdpBasicData: PdpBasicData?) {
            if (pdpBasicData != null) {
                makeGone(binding.loaderData)
                makeVisible(binding.basicData)
                // The listener runs on each layout pass of llMiddle, so the ivIcon height is set
                // again whenever that width is measured.
                binding.llMiddle.viewTreeObserver.addOnGlobalLayoutListener {
                    onItemLayoutMeasured(binding.llMiddle, this@PdpLoaderItemRecyclerAdapter, this@PdpLoaderViewHolder)
                }

                context?.run {
                    // The same pattern drawable serves as placeholder and error image; RESOURCE
                    // disk caching stores the decoded and transformed image instead of the source
                    // bytes.
                    Glide.with(this).load(pdpBasicData.image)
                        .apply(
                            RequestOptions.placeholderOf(R.drawable.pattern).centerInside()
                                .error(R.drawable.pattern)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        )
                        .listener(PdpImageLoadListener2(this@PdpLoaderItemRecyclerAdapter, pdpBasicData))
                        .into(binding.ivIcon)
                }

                // The Hindi name is shown when the session language is HINDI, the default name
                // otherwise.
                if (SessionManager2.getInstance(context).langObj.language_term==
                    Language.HINDI){
                    binding.tvLabel2.text = pdpBasicData.nameHi
                }else{
                    binding.tvLabel2.text = pdpBasicData.name
                }

                binding.tvLabel4.text = pdpBasicData.strikePrice
                // OR-ing keeps the view's existing paint flags and adds strike-through.
                binding.tvLabel4.paintFlags =
                    binding.tvLabel4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvLabel3.text = pdpBasicData.starRating
                binding.tvLabel5.text = pdpBasicData.startRatingSub
                // Only the rupee sign is removed, so "₹499" becomes "499".
                binding.tvLabel1.text =
                    pdpBasicData.price.replace("₹", "", false)

            } else {
                makeGone(binding.basicData)
                makeVisible(binding.loaderData)
                // Sizes the loader image from loaderData's width on each layout pass.
                binding.loaderData.viewTreeObserver.addOnGlobalLayoutListener {
                    onLoaderLayoutMeasured(binding.loaderData, this@PdpLoaderViewHolder)
                }
            }
        }
    }

    private fun getLayoutView(viewGroup: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
    }

    companion object {
        private fun onLoaderLayoutMeasured(
            enabledLeftLayout: LinearLayout,
            loaderViewHolder: PdpLoaderViewHolder
        ) {
            measureLoaderLayout(enabledLeftLayout,loaderViewHolder)
        }

        // Makes the loader image square, or 360dp high while the layout has no width yet
        private fun measureLoaderLayout(
            enabledLeftLayout: LinearLayout,
            loaderViewHolder: PdpLoaderViewHolder
            ) {
            // The width reads 0 before the first measure pass.
            val measuredWidth = enabledLeftLayout.getMeasuredWidth()

            if (measuredWidth != 0) {

                // The height is set equal to the width, so a 320 px wide layout gives a 320 × 320
                // px image.
                loaderViewHolder.binding.loaderImage.layoutParams =
                    LinearLayout.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        measuredWidth
                    )
            } else {
                loaderViewHolder.binding.loaderImage.layoutParams =
                    LinearLayout.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        dpToPx(360)
                    )
            }
        }

        private fun onItemLayoutMeasured(
            layout: LinearLayout,
            adapter: PdpLoaderItemRecyclerAdapter,
            viewHolder: PdpLoaderViewHolder
        ) {
            measureItemLayout(layout,adapter,viewHolder)
        }

        // Fashion products get a 3:4 image, others a square one
        private fun measureItemLayout(
            layout: LinearLayout,
            adapter: PdpLoaderItemRecyclerAdapter,
            viewHolder: PdpLoaderViewHolder
            ) {
            // The width reads 0 before llMiddle is measured; that case falls through to
            // wrap_content below.
            val measuredWidth = layout.measuredWidth
            if (measuredWidth != 0) {
                var layoutHeight: Int = measuredWidth
                if (adapter.isFashionReady) {
                    // A 300 px wide layout gives a 400 px high image for fashion products.
                    layoutHeight = (measuredWidth * 1.3333334f).toInt()
                }
                viewHolder.binding.ivIcon.layoutParams = LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    layoutHeight
                )
            } else {
                viewHolder.binding.ivIcon.layoutParams = LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
