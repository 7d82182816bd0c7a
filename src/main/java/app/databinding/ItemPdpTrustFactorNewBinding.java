/*
 * Exposes the views of a newer trust-factor row, namely two images, a linear row layout, a title
 * and a divider, as final fields. A static inflate() obtains the concrete binding from
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemPdpTrustFactorNewBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView bannerIv;

    public final AppCompatImageView iconIv;

    public final LinearLayout rowLayout;

    public final View viewLine;

    public final TextView titleTv;

    public ItemPdpTrustFactorNewBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            AppCompatImageView bannerIv,
            AppCompatImageView iconIv,
            LinearLayout rowLayout,
            TextView titleTv,
            View viewLine) {
        // Passing 0 tells ViewDataBinding there are no observable fields to listen to.
        super(bindingComponent, root, 0);
        this.bannerIv = bannerIv;
        this.iconIv = iconIv;
        this.rowLayout = rowLayout;
        this.titleTv = titleTv;
        this.viewLine = viewLine;
    }

    /**
     * Matches the 0 passed to the superclass constructor above.
     */
    public static final int sLocalFieldCount = 0;

    /**
     * Inflates item_pdp_trust_factor_new (the layout the data-binding mapper builds this binding for).
     */
    public static ItemPdpTrustFactorNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is typed through DataBindingUtil's generic return. When attachToRoot is
        // false, root only supplies layout parameters and may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_pdp_trust_factor_new, root, attachToRoot);
    }
}
