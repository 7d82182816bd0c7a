/*
 * Inflates the layout_admob_ads layout into this LinearLayout and keeps references to its ad
 * slots: three Google Mobile Ads AdView banners of different sizes and a CardView meant to hold a
 * native ad. The references are public fields that also have getters and setters. A setter only
 * swaps the stored reference and does not add or remove any view in the inflated hierarchy.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;

import in.landeno.pregnancy.baby.app.R;

public final class AdMobAdsView extends LinearLayout {
    public AdView adLargeBanner;

    public AdView adMediumRectangle;

    public AdView adSmallBanner;

    public CardView cvNativeAdView;

    /**
     * Inflation must come first so the four findViewById lookups find the children. Each cast
     * throws ClassCastException if its id maps to a different view type in the layout.
     */
    public AdMobAdsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_admob_ads, this);
        this.adSmallBanner = (AdView) findViewById(R.id.ad_small_banner);
        this.adLargeBanner = (AdView) findViewById(R.id.ad_large_banner);
        this.adMediumRectangle = (AdView) findViewById(R.id.ad_medium_rectangle);
        this.cvNativeAdView = (CardView) findViewById(R.id.cvNativeAdView);
    }

    public final AdView getAdLargeBanner() {
        return this.adLargeBanner;
    }

    public final AdView getAdMediumRectangle() {
        return this.adMediumRectangle;
    }

    public final AdView getAdSmallBanner() {
        return this.adSmallBanner;
    }

    public final CardView getCvNativeAdView() {
        return this.cvNativeAdView;
    }

    public final void setAdLargeBanner(AdView adLargeBanner) {
        this.adLargeBanner = adLargeBanner;
    }

    public final void setAdMediumRectangle(AdView adMediumRectangle) {
        this.adMediumRectangle = adMediumRectangle;
    }

    public final void setAdSmallBanner(AdView adSmallBanner) {
        this.adSmallBanner = adSmallBanner;
    }

    public final void setCvNativeAdView(CardView cvNativeAdView) {
        this.cvNativeAdView = cvNativeAdView;
    }
}
