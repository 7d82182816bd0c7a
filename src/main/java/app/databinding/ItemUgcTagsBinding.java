/*
 * Holds one TextView label for a user-generated tag item and registers no observable local fields
 * with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemUgcTagsBinding extends androidx.databinding.ViewDataBinding {

    public static final int VIEW_TYPE = 0;
    public final TextView label;

    public ItemUgcTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, TextView label) {
        super(bindingComponent, rootView, 0);
        this.label = label;
    }

}
