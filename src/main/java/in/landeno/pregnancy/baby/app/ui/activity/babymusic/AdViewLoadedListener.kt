/*
 * Places a newly loaded Ad Manager banner into the given container. Kind 1 passes the work to
 * FeedTrackerViewHolder. Any other kind replaces the container's children with the ad and gives it
 * small, uneven margins.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeedTrackerViewHolder

class AdViewLoadedListener(val container: FrameLayout, val kind: Int) : OnAdManagerAdViewLoadedListener {

    override fun onAdManagerAdViewLoaded(adManagerAdView: AdManagerAdView) {
        when (kind) {
            1 -> FeedTrackerViewHolder.onAdManagerAdLoaded(container, adManagerAdView)
            else -> {
                container.removeAllViews()
                container.addView(adManagerAdView)
                // The cast relies on FrameLayout.addView having given the ad
                // FrameLayout.LayoutParams, which extend MarginLayoutParams.
                val lp = adManagerAdView.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(8, 6, 6, 8)
                adManagerAdView.layoutParams = lp
            }
        }
    }
}
