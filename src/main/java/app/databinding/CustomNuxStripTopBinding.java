/*
 * Abstract binding that keeps two images, two LinearLayout containers, a row RelativeLayout and
 * three text views as final fields, and offers inflate to build a bound instance. inflate inflates
 * the layout unattached, adds it to the parent itself when asked, and hands the root as a
 * one-element array to CustomNuxStripTopBindingImpl, which finds the views by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class CustomNuxStripTopBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to super as the number of observed local fields, which is 0.
     */
    public static final int NO_ID = 0;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final LinearLayout containerStart;
    public final TextView titleText;
    public final RelativeLayout rowLayout;
    public final TextView subtitleText;
    public final LinearLayout containerEnd;
    public final TextView footerText;

    public CustomNuxStripTopBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView imageStart, ImageView imageEnd, LinearLayout containerStart, TextView titleText, RelativeLayout rowLayout, TextView subtitleText, LinearLayout containerEnd, TextView footerText) {
        super(_bindingComponent, _root, NO_ID);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.containerStart = containerStart;
        this.titleText = titleText;
        this.rowLayout = rowLayout;
        this.subtitleText = subtitleText;
        this.containerEnd = containerEnd;
        this.footerText = footerText;
    }

    /** Inflates R.layout.custom_nux_strip_top and binds it with CustomNuxStripTopBindingImpl, its binding in DataBinderMapperImpl.getDataBinder. */
    public static CustomNuxStripTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Bound directly: the single-view path of DataBinderMapperImpl maps this layout to a root-only binding.
        android.view.View root = inflater.inflate(in.landeno.pregnancy.baby.app.R.layout.custom_nux_strip_top, parent, false);
        // Adding the view here rather than passing true to inflate keeps root as the inflated
        // layout, because LayoutInflater would otherwise return the parent; parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The implementation's constructor maps the views and calls invalidateAll, so the result
        // starts with a rebind pending.
        return new CustomNuxStripTopBindingImpl(new android.view.View[] {root});
    }
}
