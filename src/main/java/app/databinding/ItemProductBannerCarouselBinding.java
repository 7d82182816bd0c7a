/*
 * Abstract binding base that stores a single AppCompatImageView and passes the component and root
 * to ViewDataBinding with zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductBannerCarouselBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconView;

    static {
        // DEFAULT_VALUE is assigned in a static block rather than inline, so it is not a
        // compile-time constant. Each read loads the field.
        DEFAULT_VALUE = 0;
    }

    public ItemProductBannerCarouselBinding(DataBindingComponent bindingComponent, View _root, AppCompatImageView iconView) {
        super(bindingComponent, _root, 0);
        this.iconView = iconView;
    }
}
