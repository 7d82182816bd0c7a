/*
 * Fills a product page grid widget with a body, a title and an image. Each part is shown when
 * either its English or its Hindi value is non-empty, and the session language picks which value
 * to use. Image URLs detected as original GIFs are rewritten to WebP. A URL containing
 * "animated_webp" is loaded through the Drawable request, and any other URL through the plain
 * request. Both requests share the same options, and each attaches an ImageLoadListener built from
 * the analytics helper, the URL and a flag of 0 or 1.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import `in`.landeno.pregnancy.baby.app.utils.Language

import app.databinding.ItemPdpGridBinding

import app.analytics.FirebaseAnalyticsUtil

import app.analytics.params.HomeCardUtils


import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.util2.CommonUtils as ImageRequestUtils

import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class GridImageBodyPdpViewHolder(var binding: ItemPdpGridBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(widget: PdpWidgetContent, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {

        val q = SessionManager2.cache
        // Either language being non-empty shows the view, even when the chosen language's text is
        // empty. For example, a Hindi user whose widget has only an English body sees a visible,
        // empty body.
        if (widget.body.isNotEmpty() || widget.hindiBody.isNotEmpty()) {
            // The language is read again for each of the three parts, each time through
            // SessionManager2.getInstance with the item view's Context.
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.bodyTv.text = widget.hindiBody
            } else {
                binding.bodyTv.text = widget.body
            }
            CommonUtils.showView(binding.bodyTv)
        } else {
            CommonUtils.hideView(binding.bodyTv)
        }

        if (widget.heading.isNotEmpty() || widget.hindiHeading.isNotEmpty()) {
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.titleTv.text = widget.hindiHeading
            } else {
                binding.titleTv.text = widget.heading
            }
            CommonUtils.showView(binding.titleTv)
        } else {
            CommonUtils.hideView(binding.titleTv)
        }

        if (widget.url.isNotEmpty() || widget.hindiURL.isNotEmpty()) {
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                var url = widget.hindiURL
                if (HomeCardUtils.isOriginalGif(widget.hindiURL)) {
                    url = HomeCardUtils.toWebpUrl(widget.hindiURL)
                }
                // Animated images are loaded as a Drawable request
                if (url.contains("animated_webp", false)) {
                    setGlideImageDrawable(url,firebaseAnalyticsUtil)
                } else {
                    // Only the animated branch uses the converted url. This branch passes the
                    // original hindiURL, so a rewritten GIF whose new URL lacks "animated_webp"
                    // still loads from its GIF address.
                    setGlideImage(widget.hindiURL,firebaseAnalyticsUtil)
                }
            } else {
                var url = widget.url
                if (HomeCardUtils.isOriginalGif(widget.url)) {
                    url = HomeCardUtils.toWebpUrl(widget.url)
                }
                if (url.contains("animated_webp", false)) {
                    setGlideImageDrawable(url,firebaseAnalyticsUtil)
                } else {
                    // As in the Hindi branch, the plain request gets the original widget.url, not
                    // the converted one.
                    setGlideImage(widget.url,firebaseAnalyticsUtil)
                }
            }
            // The view is shown as soon as the request is issued. The image itself arrives later,
            // because Glide loads it asynchronously.
            CommonUtils.showView(binding.mainImageIv)
        } else {
            CommonUtils.hideView(binding.mainImageIv)
        }

    }

    fun setGlideImage(url: String
    , firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        // centerInside scales the image down to fit without cropping. Errors fall back to the
        // pattern drawable. DiskCacheStrategy.RESOURCE caches the decoded result on disk rather
        // than the source data.
        Glide.with(binding.mainImageIv.context)
            .load(url)
            .apply(
                ImageRequestUtils.createRequestWithValue(R.drawable.pattern)
                    .centerInside()
                    .error(R.drawable.pattern)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .listener(ImageLoadListener(firebaseAnalyticsUtil,url,0))
            .into(binding.mainImageIv)
    }

    /**
     * Uses the same options as setGlideImage, but sets the request type to Drawable explicitly and
     * gives the listener flag 1 instead of 0.
     */
    fun setGlideImageDrawable(url: String,firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        Glide.with(binding.mainImageIv.context)
            .`as`(Drawable::class.java)
            .load(url)
            .apply(
                ImageRequestUtils.createRequestWithValue(R.drawable.pattern)
                    .centerInside()
                    .error(R.drawable.pattern)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .listener(ImageLoadListener(firebaseAnalyticsUtil,url,1))
            .into(binding.mainImageIv)
    }

}
