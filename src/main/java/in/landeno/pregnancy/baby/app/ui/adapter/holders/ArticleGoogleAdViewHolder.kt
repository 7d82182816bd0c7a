/*
 * Binds a native ad row: setAd passes the ad container, its context and its child views to a new
 * NativeAdViewHolder.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemViewGoogleAdArticleBinding
import community.NativeAdViewHolder

class ArticleGoogleAdViewHolder(private val binding: ItemViewGoogleAdArticleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setAd() {
        // The header's first and second texts fill separate slots, and the footer root goes last.
        NativeAdViewHolder(
            binding.nativeAdView.context,
            binding.nativeAdView,
            binding.mediaView,
            binding.bodyView,
            binding.readMoreView,
            binding.headerHolder.firstText,
            binding.avatarView,
            binding.subtitleView,
            binding.headerHolder.secondText,
            binding.titleView,
            binding.footerHolder.root
        )
    }
}
