/*
 * Abstract binding holder that exposes one AppCompatImageView from its layout; the constructor
 * hands the component and root to ViewDataBinding, then stores the image view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemPeriodTrackerBannerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0, passed to the base constructor as the binding index.
     */
    public static final int bindingIndex = 0;
    public final AppCompatImageView imageView;

    public ItemPeriodTrackerBannerBinding(androidx.databinding.DataBindingComponent dataBindingComponent,
            View rootView, AppCompatImageView imageView) {
        super(dataBindingComponent, rootView, bindingIndex);
        this.imageView = imageView;
    }
}
