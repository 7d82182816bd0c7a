/*
 * Abstract ViewDataBinding base with no view fields. Its constructor only reorders its three
 * arguments into the superclass call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemViewHelpfulUserBinding extends ViewDataBinding {
    public ItemViewHelpfulUserBinding(View root_, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root_, localFieldCount);
    }
}
