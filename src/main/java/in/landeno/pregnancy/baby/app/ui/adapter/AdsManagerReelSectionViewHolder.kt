/*
 * Binds one feed slot to a preloaded ad looked up by ad unit id, and a native ad is chosen over an
 * Ad Manager banner when both maps hold that id. A native ad is inflated into a custom
 * NativeAdView inside the card view. A banner is taken out of any earlier parent and added to the
 * frame layout. Both paths first clear the frame's earlier banners and the card's children, so a
 * recycled holder shows a single ad. The ad objects live in the caller's maps and are shared
 * across binds, so one banner view can move between holders. Margins depend on whether isFrom
 * equals "community".
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import `in`.landeno.pregnancy.baby.app.R

import app.analytics.FirebaseAnalyticsUtil
import android.util.Log
import app.databinding.CardFrameBinding

class AdsManagerReelSectionViewHolder(val binding: CardFrameBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set to true at the end of every bindView call, including when neither map holds the ad unit
     * id and nothing is added.
     */
    var isLoaded: Boolean = false
    var context: Context? = null

    fun bindView(
        context: Context,
        adUnitId: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        reposition: Int,
        nativeAds: HashMap<String, NativeAd>,
        adView: HashMap<String, AdManagerAdView>,
        isFrom: String
    ) {
        this.context = context
        Log.e("JANE ADS NEWW", "" + reposition)
        binding.frameLayout.visibility = View.VISIBLE
        // The banner map is checked only when the native map lacks adUnitId, so a native ad always
        // wins for the same id.
        if (nativeAds?.size!! > 0 && nativeAds.containsKey(adUnitId)) {
            // use customised Admob Native ads
            val ad: NativeAd = nativeAds[adUnitId]!!
            populateNativeAdView(context, ad, binding.frameLayout,isFrom)
        } else if (adView?.size!! > 0 && adView.containsKey(adUnitId)) {
            // use adsManager ads
            val adsManagerView = adView[adUnitId]!!
            // A View can have only one parent, so a banner still attached to another holder's
            // frame must be detached first, or addView below throws IllegalStateException.
            if (adsManagerView?.parent != null)
                (adsManagerView?.parent as ViewGroup).removeView(adsManagerView)

            // Clears any earlier banner or native card so a rebound holder shows only this ad.
            removeBannerViews()
            binding.cardView.removeAllViews()

            binding.frameLayout.addView(adsManagerView)
            // The cast relies on the banner carrying margin params once it sits in the
            // FrameLayout; the margins are raw pixels, e.g. community gives 16 px on the left and
            // right.
            val params = adsManagerView?.layoutParams as ViewGroup.MarginLayoutParams
            if (isFrom.equals("community"))
                params.setMargins(16, 6, 16, 8)
            else
            params.setMargins(8, 6, 6, 8)
            adsManagerView.layoutParams = params
        }
        isLoaded = true

    }


    /** Removes Ad Manager banners left in the frame by an earlier bind of this holder. */
    private fun removeBannerViews() {
        // Walks the children from last to first so that removing one does not shift the indices
        // still to be visited; children of other types are kept.
        for (i in binding.frameLayout.childCount - 1 downTo 0)
            if (binding.frameLayout.getChildAt(i) is AdManagerAdView)
                binding.frameLayout.removeViewAt(i)
    }

    private fun populateNativeAdView(
        context: Context,
        ad: NativeAd,
        frameLayout: FrameLayout,
        isFrom: String
    ) {
        // Inflate a layout and add it to the parent ViewGroup.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null root, so the parent does not apply the layout's root layout_*
        // attributes; the addView call below gives it default params.
        val adView = inflater.inflate(R.layout.layout_custom_native_ads, null) as NativeAdView
        removeBannerViews()
        binding.cardView.removeAllViews()
        binding.cardView.setVisibility(View.VISIBLE)
        binding.cardView.addView(adView)
        // Non-community cards get 8 px left and right and 6 px top and bottom.
        val params = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        if (isFrom.equals("community"))
            params.setMargins(16, 6, 16, 8)
        else
            params.setMargins(8, 6, 8, 6)
        binding.cardView.layoutParams = params


        // Set the media view.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.iconView = adView.findViewById(R.id.ivIcon)
        adView.advertiserView = adView.findViewById(R.id.tvAdvertiser)

        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

        (adView.headlineView as TextView).text = ad.headline
        adView.mediaView!!.setMediaContent(ad.mediaContent)

        // Optional assets are hidden when the ad does not provide them.
        if (ad.body == null) {
            adView.bodyView!!.visibility = View.GONE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.body
        }

        if (ad.callToAction == null) {
            adView.callToActionView!!.visibility = View.GONE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                ad.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }

        if (ad.advertiser == null) {
            adView.advertiserView!!.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = ad.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // Called after every asset view is registered and filled, so the ad is attached to the
        // complete view.
        adView.setNativeAd(ad)
    }

}
