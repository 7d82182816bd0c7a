/*
 * Fills an image-with-title product-detail row from a PdpWidgetContent. Body, heading and image
 * each use the Hindi or English field according to the session language. Each view is hidden when
 * both of its language fields are empty. Image URLs flagged as original GIFs are rewritten to WebP
 * first. A URL containing "animated_webp" then goes to setGlideImageDrawable, and any other URL
 * goes to setGlideImage. Both loaders share the same placeholder, error, scaling and cache options
 * and differ only in the requested type and the listener code.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPdpImageTitleBinding
import com.bumptech.glide.Glide
import app.helpers4.CommonHelper
import app.analytics.params.HomeCardUtils
import app.util2.CommonUtils as ImageOptionsUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import `in`.landeno.pregnancy.baby.app.utils.Language
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class ImageTitlePdpViewHolder(val binding: ItemPdpImageTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(widget: PdpWidgetContent, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {

        val commonHelper: CommonHelper = SessionManager2.cache
        // The body is shown when either language has text, but it gets no fallback. A Hindi
        // session shows hindiBody even when only the English body is filled.
        if (widget.body.length > 0 || widget.hindiBody.length > 0) {

            if (SessionManager2.getInstance(this.itemView.context).getLanguage() == Language.HINDI) {
                this.binding.bodyTv.text = widget.hindiBody
            }else{
                this.binding.bodyTv.text = widget.body
            }
            CommonUtils.showView(this.binding.bodyTv)
        }else{
            CommonUtils.hideView(this.binding.bodyTv)
        }

        // Unlike the body, the heading falls back to the other language. For example, a Hindi
        // session with heading "Diapers" and an empty hindiHeading shows "Diapers".
        if (widget.heading.length > 0 || widget.hindiHeading.length > 0) {

            if (SessionManager2.getInstance(this.itemView.context).getLanguage() == Language.HINDI) {
                this.binding.titleTv.text = widget.hindiHeading
                if (widget.hindiHeading.isEmpty()) this.binding.titleTv.text = widget.heading
            }else{
                this.binding.titleTv.text = widget.heading
                if (widget.heading.isEmpty()) this.binding.titleTv.text = widget.hindiHeading
            }
            CommonUtils.showView(this.binding.titleTv)
        }else{
            CommonUtils.hideView(this.binding.titleTv)
        }

        if (widget.url.length > 0 || widget.hindiURL.length > 0) {

            // The Hindi URL is used only when it is non-empty. Every other case, including a Hindi
            // session with no hindiURL, takes the English url.
            if (SessionManager2.getInstance(this.itemView.context).getLanguage() == Language.HINDI && widget.hindiURL.isNotEmpty()) {
                // The GIF-to-WebP rewrite happens before the "animated_webp" test, so the
                // rewritten URL is the one that chooses the loader.
                val hindiUrl = if (HomeCardUtils.isOriginalGif(widget.hindiURL)) {
                    HomeCardUtils.toWebpUrl(widget.hindiURL)
                } else {
                    widget.hindiURL
                }

                if (hindiUrl.contains("animated_webp", false))
                {
                    this.setGlideImageDrawable(hindiUrl,firebaseAnalyticsUtil)
                }else
                this.setGlideImage(hindiUrl,firebaseAnalyticsUtil)
            }else{

                val url = if (HomeCardUtils.isOriginalGif(widget.url)) {
                    HomeCardUtils.toWebpUrl(widget.url)
                } else {
                    widget.url
                }


                if (url.contains("animated_webp", false))
                {
                    this.setGlideImageDrawable(url,firebaseAnalyticsUtil)
                }else
                this.setGlideImage(url,firebaseAnalyticsUtil)
            }

            CommonUtils.showView(this.binding.mainImageIv)
        }else{
            CommonUtils.hideView(this.binding.mainImageIv)
        }

    }

    /**
     * DiskCacheStrategy.RESOURCE keeps only the decoded, transformed result on disk, not the
     * source data. Listener code 3 marks loads made by this path.
     */
    fun setGlideImage(url: String,firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        val requestOptions = ImageOptionsUtils.createDefaultRequest()
            .placeholder(R.drawable.pattern)
            .centerInside().error(R.drawable.pattern)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        Glide.with(this.binding.mainImageIv.context).load(url).apply(requestOptions).listener(
            ImageLoadListener2(firebaseAnalyticsUtil, url, 3)
        ).into(this.binding.mainImageIv)
    }

    /**
     * Same options as setGlideImage, but it explicitly asks Glide for a Drawable and tags the
     * listener with code 4, so animated WebP loads can be told apart.
     */
    fun setGlideImageDrawable(url: String,firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        val requestOptions = ImageOptionsUtils.createDefaultRequest()
            .placeholder(R.drawable.pattern)
            .centerInside().error(R.drawable.pattern)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        Glide.with(this.binding.mainImageIv.context)
            .`as`(Drawable::class.java)
            .load(url)
            .apply(requestOptions)
            .listener(
                ImageLoadListener2(
                    firebaseAnalyticsUtil,
                    url,
                    4
                )
            )
            .into(this.binding.mainImageIv)
    }

}
