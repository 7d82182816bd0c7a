/*
 * Binds a native ad row with media: setAd passes the ad container, its context and its child views
 * to a new NativeAdViewHolder.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemViewAdImageGifBinding
import community.NativeAdViewHolder

class ImageGifGoogleAdViewHolder(private val binding: ItemViewAdImageGifBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setAd() {
        // The header's first and second texts fill the same slots as in the article ad holder, and
        // the comment block root goes last.
        NativeAdViewHolder(
            binding.nativeAdView.context,
            binding.nativeAdView,
            binding.mediaView,
            binding.advertiserText,
            binding.headlineText,
            binding.adHeaderBinding.firstText,
            binding.avatarImage,
            binding.callToActionText,
            binding.adHeaderBinding.secondText,
            binding.bodyText,
            binding.commentBinding.root
        )
    }
}
