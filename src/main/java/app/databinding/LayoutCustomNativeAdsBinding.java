/*
 * Stores the NativeAdView passed to the constructor in a final field. The superclass gets 0 as its
 * local field count, the value of defaultMode.
 */
package app.databinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Data binding for native ad item views.
 */
public abstract class LayoutCustomNativeAdsBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultMode = 0;
    public final NativeAdView nativeAdView;

    public LayoutCustomNativeAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, NativeAdView nativeAdView) {
        super(bindingComponent, root, 0);
        this.nativeAdView = nativeAdView;
    }
}
