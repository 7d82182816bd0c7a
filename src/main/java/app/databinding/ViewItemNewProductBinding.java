/*
 * Abstract data-binding base holding one AppCompatImageView and one AppCompatTextView as final
 * fields; it declares no inflate helper and no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemNewProductBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    /**
     * Stores the icon and text view unchanged and passes 0 as the second superclass argument.
     */
    public ViewItemNewProductBinding(DataBindingComponent bVar, View root, AppCompatImageView ivLeftIcon,
                               AppCompatTextView textView) {
        // Zero local fields means no observables are watched here.
        super(bVar, root, 0);
        this.iconView = ivLeftIcon;
        this.textView = textView;
    }
}
