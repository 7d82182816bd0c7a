/*
 * Abstract binding that holds two RelativeLayouts and a label text view, which a subclass passes
 * in that order; 0 goes to the base as the observed-field count, and STATIC_INIT_MARKER is set to
 * 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemProductVariantSizeBinding extends androidx.databinding.ViewDataBinding {
    public static final int STATIC_INIT_MARKER;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final TextView labelView;

    static {
        STATIC_INIT_MARKER = 0;
    }

    public ItemProductVariantSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView labelView) {
        super(bindingComponent, rootView, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelView = labelView;
    }
}
