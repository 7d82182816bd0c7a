/*
 * Reports image load failures for a topic article holder to analytics, tagged with the article
 * title; successful loads record nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import imagerequest.ImageLoadListener
import imagesource.DataSource
import imagetarget.GlideTarget
import kotlin.jvm.internal.Ref

/**
 * Because title is a shared reference, the title tracked is whatever its element holds when the
 * failure arrives, not its value at construction.
 */
class TopicImageLoadListener(private val holder: TopicArticleVerticalViewHolder,  private val title : Ref.ObjectRef<String>) :
    ImageLoadListener {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: GlideTarget,
        isFirstResource: Boolean
    ): Boolean {
        // When the exception or its message is null, the failure is tracked with an empty string.
        if (holder.firebaseAnalyticsUtil != null)
            holder.firebaseAnalyticsUtil?.trackImageError(
                title.element,
                e?.message ?: ""
            )
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any,
        target: GlideTarget,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val dr = resource as Drawable?
        return false
    }
}
