package app.databinding;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView;

/**
 * Wraps one AdMobAdsView. The item view and 0 reach the superclass first.
 */
public abstract class AdBannerBinding extends p4.f_2 {
    public static final int layoutVersion = 0;
    public final AdMobAdsView adView;

    public AdBannerBinding(p4.b_2 bindingComponent
            , View itemView
            , AdMobAdsView adView) {
        super(itemView, 0, bindingComponent);
        this.adView = adView;
    }

}
