/*
 * Abstract binding for a small item that keeps an image, a ConstraintLayout and a text view in
 * public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpaceLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x00000000;
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    /**
     * The arguments come in the order icon, root, label, which differs from the field order. No
     * observable local fields are registered.
     */
    public ItemSpaceLayoutBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, ConstraintLayout root, AppCompatTextView label) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.root = root;
        this.label = label;
    }
}
