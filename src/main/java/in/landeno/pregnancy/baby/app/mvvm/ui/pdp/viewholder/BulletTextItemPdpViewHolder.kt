/*
 * Binds a bullet row made of a title, body text and an image, each picked by the current app
 * language. Each of the three falls back to the other language's value and is hidden when both are
 * empty. Images load through Glide with a shared default request and the pattern drawable as
 * placeholder and error image. URLs that HomeCardUtils reports as original GIFs are converted
 * first, and animated webp URLs load as a Drawable. Each load reports through ImageLoadListener
 * with the language-chosen URL before conversion.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPdpBulletBinding
import app.helpers4.CommonHelper
import app.util2.CommonUtils as ImageRequestFactory
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import `in`.landeno.pregnancy.baby.app.utils.Language
import app.analytics.params.HomeCardUtils
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class BulletTextItemPdpViewHolder(val binding: ItemPdpBulletBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindView(widget: PdpWidgetContent, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        val prefs: CommonHelper = SessionManager2.cache
        // The body shows when either language has text. The text shown is the one for the current
        // language.
        // When that one is empty, the other language's text is shown.
        if (widget.body.length > 0 || widget.hindiBody.length > 0) {
            // For example, in Hindi mode with body "A" and hindiBody "", the text is first set to
            // "" and then replaced by "A".
            if (SessionManager2.getInstance(itemView.context).getLanguage() === Language.HINDI) {
                binding.bodyTv.setText(widget.hindiBody)
                if (widget.hindiBody.isEmpty()) binding.bodyTv.setText(widget.body)
            } else {
                binding.bodyTv.setText(widget.body)
                if (widget.body.isEmpty()) binding.bodyTv.setText(widget.hindiBody)
            }
            CommonUtils.showView(binding.bodyTv)
        } else {
            CommonUtils.hideView(binding.bodyTv)
        }
        // The heading follows the same rule. In any other language, heading "" with hindiHeading
        // "X" shows "X".
        if (widget.heading.length > 0 || widget.hindiHeading.length > 0) {
            if (SessionManager2.getInstance(itemView.context).getLanguage() === Language.HINDI) {
                binding.titleTv.setText(widget.hindiHeading)
                if (widget.hindiHeading.isEmpty()) binding.titleTv.setText(widget.heading)
            } else {
                binding.titleTv.setText(widget.heading)
                if (widget.heading.isEmpty()) binding.titleTv.setText(widget.hindiHeading)
            }
            CommonUtils.showView(binding.titleTv)
        } else {
            CommonUtils.hideView(binding.titleTv)
        }
        // The image is shown when either language has a URL. In Hindi, hindiURL replaces url.
        // An empty hindiURL leaves url in place.
        if (widget.url.length > 0 || widget.hindiURL.length > 0) {
            // Outside Hindi, url is kept as it is, even when it is empty and only hindiURL is set.
            var url = widget.url
            if (SessionManager2.getInstance(itemView.context).getLanguage() === Language.HINDI && widget.hindiURL.isNotEmpty()) {
                url = widget.hindiURL
            }
            // When the URL is a GIF, its converted form is used only to pick the branch below and
            // as the animated load's source.
            val trimmedUrl = if (HomeCardUtils.isOriginalGif(url)) {
                HomeCardUtils.toWebpUrl(url)
            } else {
                url
            }
            // The substring test is case-sensitive. The animated branch loads trimmedUrl, while
            // the other branch loads the unconverted url.
            if (trimmedUrl.contains("animated_webp", false)) {
                Glide.with(binding.bulletIv.context)
                    .`as`(Drawable::class.java)
                    .load(
                        trimmedUrl
                    ).apply(
                        ImageRequestFactory.createDefaultRequest()
                            .placeholder(R.drawable.pattern)
                            .centerInside()
                            .error(R.drawable.pattern)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    )
                    .listener(ImageLoadListener(firebaseAnalyticsUtil, url))
                    .into(binding.bulletIv)
            } else {
                Glide.with(binding.bulletIv.context)
                    .load(url)
                    .apply(
                        ImageRequestFactory.createDefaultRequest().placeholder(R.drawable.pattern).centerInside()
                            .error(R.drawable.pattern).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    )
                    .listener(ImageLoadListener(firebaseAnalyticsUtil, url))
                    .into(binding.bulletIv)
            }
            // The image view is shown as soon as a load has been started. A failed load leaves the
            // error drawable visible.
            CommonUtils.showView(binding.bulletIv)
        } else {
            CommonUtils.hideView(binding.bulletIv)
        }
    }
}
