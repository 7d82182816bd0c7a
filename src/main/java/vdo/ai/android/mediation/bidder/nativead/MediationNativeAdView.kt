/*
 * FrameLayout that holds a native ad loader, the platform NativeAd and its DTO as fields. Its
 * ad-unit, CPM and listener setters ignore their arguments.
 */
package vdo.ai.android.mediation.bidder.nativead

import app.ads.gam.NativeAdLoader
import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import dto.MediationNativeAdDto
import listeners.NativeAdListener

@SuppressLint("ViewConstructor")
class MediationNativeAdView(context: Context) : FrameLayout(context) {

    var nativeAd: NativeAdLoader? = null
    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, unlike the nullable nativeAd.
     */
    lateinit var mNativeAd: NativeAd
    lateinit var mediationNativeAdDto: MediationNativeAdDto

    // Intentionally a no-op.
    fun setAdUnit(adUnit: String?) {}

    // Intentionally a no-op.
    fun setCpm(cpm: String?) {}

    // Intentionally a no-op.
    fun setNativeAdListener(nativeAdListener: NativeAdListener?) {}
}
