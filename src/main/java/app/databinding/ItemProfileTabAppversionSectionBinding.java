/*
 * Declares a binding base holding one image view and three text views from a layout root. The
 * constructor hands the binding component and root to the base class with no observed fields and
 * keeps the four views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileTabAppversionSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView icon;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemProfileTabAppversionSectionBinding(final DataBindingComponent bindingComponent,
            final View root, final ImageView icon,
            final TextView labelOne,
            final TextView labelTwo,
            final TextView labelThree) {
        // The 0 means the base class watches no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
