/*
 * Reports a freebie icon that fails to load to the adapter's analytics tracker, along with the
 * response's icon value and the load error message. Both callbacks return false, so neither a
 * failed nor a successful load is marked as handled here.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.graphics.drawable.Drawable
import app.analytics.AnalyticsTracker
import com.bumptech.glide.load.engine.GlideException
import imageloading.ImageLoadListener
import imagetarget.GlideTarget
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import com.bumptech.glide.load.DataSource

class FreebieIconLoadListener(
    private val adapter: GeneralFreebieClaimAdapter,
    private val responseData: ResponseGeneralData
) : ImageLoadListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Tracking is skipped when the adapter has no analytics utility, and a missing error
        // message is sent as an empty string.
        if (adapter.firebaseAnalyticsUtil != null) {
            (adapter.firebaseAnalyticsUtil as AnalyticsTracker?)?.trackImageError(
                responseData.icon,
                e?.message ?: ""
            )
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: GlideTarget<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
