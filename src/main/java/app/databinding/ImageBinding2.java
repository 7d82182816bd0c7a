package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding2 extends androidx.databinding.ViewDataBinding {

    public final View divider;

    public final ImageView imageView;

    /**
     * A nested binding rather than a view. Like the views, it is final and set once.
     */
    public final AvailableCouponBinding pillBinding;

    public ImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_, View divider, ImageView imageView, AvailableCouponBinding pillBinding) {
        super(bindingComponent, root_, 1);
        this.divider = divider;
        this.imageView = imageView;
        this.pillBinding = pillBinding;
    }

    public static final int DEFAULT_FLAGS = (0);

}
