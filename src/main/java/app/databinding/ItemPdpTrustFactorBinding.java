/*
 * Holds the views of a trust-factor item, namely two images, a relative layout, a title and a
 * divider, as final fields. A static inflate() lets DataBindingUtil build the concrete binding for
 * its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemPdpTrustFactorBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView bannerIv;
    public final RelativeLayout rootLayout;
    public final TextView titleTv;
    public final AppCompatImageView iconIv;
    public final View viewLine;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPdpTrustFactorBinding(androidx.databinding.DataBindingComponent bindingComponent,View view,AppCompatImageView bannerIv,AppCompatImageView iconIv,RelativeLayout rootLayout,TextView titleTv,View viewLine) {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, view, 0);
        this.bannerIv=bannerIv;
        this.iconIv=iconIv;
        this.rootLayout=rootLayout;
        this.titleTv=titleTv;
        this.viewLine=viewLine;
    }

    /**
     * Inflates item_pdp_trust_factor (the layout the data-binding mapper builds this binding for).
     */
    public static ItemPdpTrustFactorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the data-binding mapper creates for this layout id. When
        // attachToRoot is true, the inflated view is also added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_pdp_trust_factor, root, attachToRoot);
    }
}
