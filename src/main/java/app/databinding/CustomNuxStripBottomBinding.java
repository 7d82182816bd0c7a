/*
 * Abstract binding that keeps two images, a header RelativeLayout, three text views and a divider
 * view as final fields, and offers inflate to build a bound instance. inflate inflates the layout
 * unattached, adds it to the parent itself when asked, and wraps the root in a one-element array
 * for CustomNuxStripBottomBindingImpl, which finds the views by id.
 */
package app.databinding;

import android.view.View;

public abstract class CustomNuxStripBottomBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }
    public final androidx.appcompat.widget.AppCompatImageView primaryImage;
    public final androidx.appcompat.widget.AppCompatImageView secondaryImage;
    public final android.view.View divider;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.TextView dateText;
    public final android.widget.TextView subtitleText;

    public CustomNuxStripBottomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageView primaryImage, androidx.appcompat.widget.AppCompatImageView secondaryImage, android.widget.RelativeLayout headerLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView dateText, android.view.View divider) {
        // 0 is the count of observable local fields.
        super(bindingComponent, root, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.divider = divider;
    }
    /** Inflates R.layout.custom_nux_strip_bottom and binds it with CustomNuxStripBottomBindingImpl, its binding in DataBinderMapperImpl.getDataBinder. */
    public static CustomNuxStripBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Bound directly: the single-view path of DataBinderMapperImpl maps this layout to a root-only binding.
        android.view.View root = inflater.inflate(in.landeno.pregnancy.baby.app.R.layout.custom_nux_strip_bottom, parent, false);
        // Adding the view here instead of inflating with attach set to true keeps root as the
        // inflated view, since LayoutInflater returns the parent in that case; parent must be
        // non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The constructor of the implementation maps the views and marks the new binding dirty
        // before it is returned.
        return new CustomNuxStripBottomBindingImpl(new android.view.View[] {root});
    }
}
