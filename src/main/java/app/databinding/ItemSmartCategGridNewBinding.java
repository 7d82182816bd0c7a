/*
 * Abstract binding for a grid cell that holds a ConstraintLayout, an image, a label and a divider
 * view. The constructor stores each of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSmartCategGridNewBinding extends ViewDataBinding {
    /**
     * This is a blank final set in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout constraintRoot;

    public final AppCompatImageView imageIcon;

    public final TextView textLabel;

    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSmartCategGridNewBinding(final DataBindingComponent bindingComponent,
            final View root,
            final ConstraintLayout constraintRoot,
            final AppCompatImageView imageIcon,
            final TextView textLabel,
            final View dividerView) {
        // The 0 registers no observable local fields with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.constraintRoot = constraintRoot;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
        this.dividerView = dividerView;
    }

}
