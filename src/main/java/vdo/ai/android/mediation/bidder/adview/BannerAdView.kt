/*
 * Banner FrameLayout whose size, loading and destroyed flags, refresh bookkeeping, listeners and
 * countdown timer are public mutable fields set by other code. On detach it pauses video through
 * the banner listener, cancels the timer and drops both listener references.
 */
package vdo.ai.android.mediation.bidder.adview

import app.ads.gam.GamBannerListener
import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import app.environment.EnvironmentSetup
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer
import listener.AdListener2
import sizes.AdSize2

class BannerAdView(
     val viewContext: Context,
     val adUnitId: String?,
     val adConfiguration: MediationBannerAdConfiguration?
) : FrameLayout(viewContext) {

    private  val tag = "VDO.AI"

    var adSize: AdSize2? = null
    var loading = false
    var destroyed = false
    var refreshCount: Int? = null
    var lastRefreshTime: Long = 0
    var adListener: AdListener2? = null
    var timer: PregnancyCountdownTimer? = null
    var bannerListener: GamBannerListener? = null


    /**
     * The pause call must run before bannerListener is cleared, because it receives that listener.
     * A null timer is skipped by the safe call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EnvironmentSetup.pauseVideo(bannerListener)
        adListener = null
        timer?.cancel()
        bannerListener = null
    }

    fun setSize(adSize: AdSize2?) {
        this.adSize = adSize
    }

}
