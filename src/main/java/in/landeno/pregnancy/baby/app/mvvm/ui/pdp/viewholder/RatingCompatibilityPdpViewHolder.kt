/*
 * Binds the product page row that shows the average rating and the compatibility badge, loading
 * each icon with Glide and a fallback drawable. A click on either half posts a
 * "clicked_top_section_in_pdp" BundleWithKey on the default EventBus. It then asks the optional
 * listener to scroll to the section position carried in the item. Registering itself as destroy
 * listener lets onDestroyed drop that listener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import community.ImageLoadListener2
import `in`.landeno.pregnancy.baby.app.utils.ErrorReportingListener as IconLoadListener
import app.databinding.ItemPdpRatingCompatibilityBinding
import app.payload.BundleWithKey
import extensions.makeGone
import extensions.makeVisible
import app.util2.CommonUtils.createDefaultRequest
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

class RatingCompatibilityPdpViewHolder(val binding: ItemPdpRatingCompatibilityBinding) : BaseViewHolder(binding.root),
        DestroyListener {

    /**
     * Set by the owner; when null, clicks still post the analytics event but do not scroll.
     */
    var listener: ScrollPositionCallback? = null

    fun bindView(
        itemData: PdpCardsData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // Ensures onDestroyed runs for this holder, which clears listener.
        this.setOnDestroyListener(this)

        binding.ratingTv.text = itemData.data.avgRating.rating

        val contexts: Context = binding.ratingIv.context
        // Uses the rating image view's own context. The star drawable serves as placeholder and
        // error image, and load results go to ImageLoadListener2.
        Glide.with(contexts).load(itemData.data.avgRating.icon)
                .apply(
                        createDefaultRequest().placeholder(R.drawable.star).centerInside()
                                .error(R.drawable.star).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                ).listener(ImageLoadListener2(
                        9,
                        firebaseAnalyticsUtil, itemData
                ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>).into(binding.ratingIv)

        binding.textRatingTv.text = itemData.data.avgRating.text

        binding.mainRatingLl.setOnClickListener { view ->
            onRatingClicked(itemData, this, view)
        }
        // Prefers the product compatibility icon and falls back to the service compatibility icon
        // when it is empty.
        val icon = if (itemData.data.compatibility.icon
                        .isNotEmpty()
        ) itemData.data.compatibility.icon else itemData.data.serviceCompatibility.icon

        Glide.with(binding.compatIv.context).load(icon)
                .apply(
                        createDefaultRequest().placeholder(R.drawable.ic_pdp_age).centerInside()
                                .error(R.drawable.ic_pdp_age).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                ).listener(
                        IconLoadListener(
                                firebaseAnalyticsUtil, icon, 5
                        )
                ).into(binding.compatIv)

        // Manual-entry items hide the compatibility text and show a loader. Otherwise the text
        // follows the same product-first, service-fallback rule as the icon.
        if (itemData.isFromManualEntry) {
            binding.compatTv.makeGone()
            binding.compatIvLoader.makeVisible()
        } else {
            binding.compatTv.text =
                    if (itemData.data.compatibility.text.isNotEmpty()) {
                        itemData.data.compatibility.text
                    } else itemData.data.serviceCompatibility.text
            binding.compatTv.makeVisible()
            binding.compatIvLoader.makeGone()
        }
        binding.mainCompatLl.setOnClickListener { view ->
            onCompatibilityClicked(itemData, this, view)
        }
    }

    override fun onDestroyed() {
        listener = null
    }

    companion object {

        /**
         * A position of -1 or below means that section has no target. Product compatibility is
         * checked first, so with positions 3 and 7 it scrolls to 3, and with -1 and 7 it scrolls
         * to 7.
         */
        private fun onCompatibilityClicked(item: PdpCardsData, viewHolder: RatingCompatibilityPdpViewHolder, view: View) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "age")
            val withKey =
                    BundleWithKey(bundle, "clicked_top_section_in_pdp")
            // Posted before any scroll, and posted even when no position applies.
            org.greenrobot.eventbus.EventBus.getDefault().post(withKey)
            if (item.data.compatibility.position > -1) {
                viewHolder.listener?.scrollToPosition(item.data.compatibility.position)
            } else if (item.data.serviceCompatibility.position > -1) {
                viewHolder.listener?.scrollToPosition(item.data.serviceCompatibility.position)
            }
        }

        private fun onRatingClicked(item: PdpCardsData, viewHolder: RatingCompatibilityPdpViewHolder, view: View) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "reveiws")
            val withKey =
                    BundleWithKey(bundle, "clicked_top_section_in_pdp")
            org.greenrobot.eventbus.EventBus.getDefault().post(withKey)
            // Scrolls only for a rating position of 0 or above; the event is sent either way.
            if (item.data.avgRating.position > -1) {
                viewHolder.listener?.scrollToPosition(item.data.avgRating.position)
            }
        }
    }
}
