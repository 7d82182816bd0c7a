/*
 * Holds the views of one native ad and starts loading an ad as soon as it is constructed. The
 * constructor stores every view and builds an AdLoader for the ad unit id that NativeKeyManager
 * returns for "production". Loaded native ads go to an AdCallback of kind 7, and load events go to
 * an AdEventListener that is given the click view and the ad view. The constructor then sends a
 * default AdRequest.
 */
package community;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import in.landeno.pregnancy.baby.app.utils.NativeKeyManager;

import handlers.AdCallback;

public final class NativeAdViewHolder {
    public final NativeAdView adView;
    public final MediaView mediaView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final TextView advertiserView;
    public final ImageView iconView;
    public final TextView callToActionView;
    public final TextView priceView;
    public final TextView storeView;
    public final View clickView;
    public final AdLoader adLoader;

    public NativeAdViewHolder(Context context, NativeAdView adView, MediaView mediaView, TextView headlineView, TextView bodyView,
                              TextView advertiserView, ImageView iconView, TextView callToActionView,
                              TextView priceView, TextView storeView, View clickView) {
        this.adView = adView;
        this.mediaView = mediaView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.advertiserView = advertiserView;
        this.iconView = iconView;
        this.callToActionView = callToActionView;
        this.priceView = priceView;
        this.storeView = storeView;
        this.clickView = clickView;

        // Every view is assigned before the loader is built, so the fields are set by the time
        // either callback receives this holder.
        AdLoader.Builder builder = new AdLoader.Builder(context, NativeKeyManager.getGoogleAdUnitId("production"));
        builder.forNativeAd(new AdCallback(this, 7));
        builder.withAdListener(new AdEventListener(this, clickView, adView, 0));
        adLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(requestBuilder.build());
    }
}
