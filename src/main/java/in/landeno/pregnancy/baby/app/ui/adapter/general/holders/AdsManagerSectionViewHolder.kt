/*
 * Fills one ad slot in a list from ads the caller has already loaded and keyed by ad unit id. If a
 * native ad exists for the id, a custom native layout is inflated into the card view and its
 * assets are filled in. Otherwise, if a cached banner view exists for the id, that banner is moved
 * into this holder's container. Both maps belong to the caller and are shared across holders, so a
 * banner may still be attached to another holder's container when bind is called. onDestroyed does
 * nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.AdSectionBinding
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

class AdsManagerSectionViewHolder(val binding: AdSectionBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    /**
     * Set at the end of every bindView call, even when neither map has an ad for the id.
     */
    var isLoaded = false

    private fun populateNativeAdView(
        ad: NativeAd,
        layout: FrameLayout,
        isFromBlog: String
    ) {
        val adView = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        // The layout is inflated with a null parent, so the XML root's layout params are ignored;
        // the card view's params are adjusted below instead.
        val adView1 = adView.inflate(R.layout.layout_custom_native_ads, null) as NativeAdView

        // Removes the native view from a previous bind, so a recycled holder shows only one ad.
        binding.cardView.removeAllViews()
        binding.cardView.isVisible = true
        binding.cardView.addView(adView1)

        val params = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        // "community" gets side margins of 16 and a bottom margin of 8; any other value gets 8, 6,
        // 8, 6.
        if (isFromBlog == "community") {
            params.setMargins(16, 6, 16, 8)
        } else {
            params.setMargins(8, 6, 8, 6)
        }
        binding.cardView.layoutParams = params

        // These ids must exist in layout_custom_native_ads, or the !! dereferences below throw.
        adView1.mediaView = adView1.findViewById(R.id.ad_media)
        adView1.headlineView = adView1.findViewById(R.id.ad_headline)
        adView1.iconView = adView1.findViewById(R.id.ivIcon)
        adView1.advertiserView = adView1.findViewById(R.id.tvAdvertiser)
        adView1.bodyView = adView1.findViewById(R.id.ad_body)
        adView1.callToActionView = adView1.findViewById(R.id.ad_call_to_action)


        (adView1.headlineView as TextView).text = ad.headline
        adView1.mediaView!!.mediaContent = ad.mediaContent
        // Optional assets are hidden when null and shown otherwise, so no empty placeholders
        // appear.
        if (ad.body == null) {
            adView1.bodyView!!.isGone = true
        } else {
            adView1.bodyView!!.isVisible = true
            (adView1.bodyView as TextView).text = ad.body
        }

        if (ad.callToAction == null) {
            adView1.callToActionView!!.isGone = true
        } else {
            adView1.callToActionView!!.isVisible = true
            (adView1.callToActionView as TextView).text = ad.callToAction
        }
        if (ad.icon == null) {
            adView1.iconView!!.isGone = true
        } else {
            (adView1.iconView as ImageView).setImageDrawable(ad.icon!!.drawable)
            adView1.iconView!!.isVisible = true
        }

        if (ad.advertiser == null) {
            adView1.advertiserView!!.isGone = true
        } else {
            (adView1.advertiserView as TextView).text = ad.advertiser
            adView1.advertiserView!!.isVisible = true
        }

        // Called after the asset views are registered and filled, which ties this ad to the view.
        adView1.setNativeAd(ad)
    }


    fun bindView(
        adUnitId: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        position: Int, nativeAds: HashMap<String, NativeAd>,
        adView: HashMap<String, AdManagerAdView>, isFromBlog: String
    ) {
        Log.d("DEBUG ADS NEWW", position.toString())
        binding.container.isVisible = true
        // Native ads take precedence: if both maps hold the id, the banner is not used.
        if (nativeAds.size > 0 && nativeAds.containsKey(adUnitId)) {
            populateNativeAdView(nativeAds[adUnitId]!!, binding.container, isFromBlog)
        } else if (adView.size > 0 && adView.containsKey(adUnitId)) {
            // Detach the cached banner from any previous holder before reattaching it here
            if (adView[adUnitId]!!.parent != null) {
                // A View can have only one parent, so addView below would throw if the banner were
                // still attached elsewhere.
                val parentView =
                    adView[adUnitId]!!.parent as ViewGroup
                parentView.removeView(adView[adUnitId]!!)
            }
            // Remove any banner left in this container by an earlier bind.
            for (i in binding.container.childCount - 1 downTo 0) {
                if (binding.container.getChildAt(i) is AdManagerAdView) {
                    binding.container.removeViewAt(i)
                }
            }
            binding.container.addView(adView[adUnitId]!!)
            // These are the params the container assigned during addView, so margins set here
            // apply inside this container.
            val params =
                adView[adUnitId]!!.layoutParams as ViewGroup.MarginLayoutParams
            if (isFromBlog == "community") {
                params.setMargins(16, 6, 16, 8)
            } else {
                // Non-community banners get 8, 6, 6, 8, which differs from the native path's
                // margins.
                params.setMargins(8, 6, 6, 8)
            }
            adView[adUnitId]!!.layoutParams = params
        }
        // Reached whether or not an ad was shown.
        isLoaded = true
    }

    override fun onDestroyed() {

    }



}
