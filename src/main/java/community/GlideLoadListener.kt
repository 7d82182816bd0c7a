/*
 * Reports Glide image load failures to the analytics of the screen that owns the request. An
 * integer type fixed at construction decides how target is cast and what gets reported. Some
 * branches also hide views after the failure, and type 4 only posts a DelayedAction. Both
 * callbacks return false, so Glide's own success and failure handling still runs.
 */
package community

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import app.analytics.FirebaseAnalyticsUtil
import app.badges.VerticalVideoFragment
import app.ui.general.GeneralTabFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVideoFragment
import tasks.DelayedAction

class GlideLoadListener(
    private val target: Any?,
    private val type: Int
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Types 0 to 5 have their own branches. Every other value, negatives included, treats
        // target as a VerticalVideoFragment.
        when (type) {
            0 -> {
                val card = this.target as CommunityVideoCard
                card.host.analytics?.trackImageError(
                    card.content.reelsData.thumbnail,
                    (if (e != null) e.message else "")!!
                )
            }
            1 -> {
                val dialog = this.target as ImageZoomDialog
                dialog.viewModel.trackImageError(
                    dialog.imageUrl,
                    e?.message ?: ""
                )
            }
            2 -> {
                val fragment = this.target as PdpVideoFragment
                fragment.analyticsTracker?.trackImageError(
                    fragment.thumbnailUrl,
                    e?.message ?: ""
                )
                // Hiding both the thumbnail and the progress view keeps them from staying on
                // screen after the failed load.
                fragment.binding.thumbnailImage.visibility = View.GONE
                fragment.binding.progressView.visibility = View.GONE
            }
            // Target may be null here, and then nothing is reported. The reported source is the
            // ic_view_all resource id as a decimal string, not an image URL.
            3 -> {
                (this.target as FirebaseAnalyticsUtil?)?.trackImageError(
                    R.drawable.ic_view_all.toString(),
                    (if (e != null) e.message else "")!!
                )
            }
            4 -> {
                // Posting to the main looper makes the DelayedAction run on the UI thread,
                // whichever thread Glide reports the failure from.
                Handler(Looper.getMainLooper()).post(DelayedAction(this, 22))
            }
            5 -> {
                val fragment = this.target as GeneralTabFragment
                fragment.firebaseAnalyticsUtil?.trackImageError(
                    fragment.cartToken,
                    e?.message ?: ""
                )
            }
            else -> {
                val fragment = this.target as VerticalVideoFragment
                fragment.analyticsTracker?.trackImageError(
                    fragment.thumbnailUrl,
                    e?.message ?: ""
                )
                fragment.binding.rightIcon.visibility = View.GONE
            }
        }
        // Returning false lets Glide go on to notify the Target, so an error drawable set on the
        // request is still applied.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // false leaves Glide to deliver the drawable to the Target as usual.
        return false
    }
}
