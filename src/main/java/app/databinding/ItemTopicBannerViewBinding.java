/*
 * Holds the two views of a banner item, a ConstraintLayout container and a ShapeableImageView, as
 * public final fields. The constructor sets them once and passes 0 observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicBannerViewBinding extends ViewDataBinding {

    /**
     * It is set in the static block, so it is not a compile-time constant, and reading it
     * initialises the class.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final com.google.android.material.imageview.ShapeableImageView image;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTopicBannerViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, com.google.android.material.imageview.ShapeableImageView image) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.image = image;
    }
}
