/*
 * Holds one ad view for an ad section item in a final field, set once when the binding is built.
 */
package app.databinding;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView;

/**
 * Wraps one AdMobAdsView. The item view and 0 reach the superclass first.
 */
public abstract class ItemGeneralAdsSectionBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final AdMobAdsView adView;

    public ItemGeneralAdsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View itemView
            , AdMobAdsView adView) {
        // Passes 0 observable local fields, so no change tracking is set up.
        super(bindingComponent, itemView, 0);
        this.adView = adView;
    }

}
