/*
 * Abstract base with no view fields; its constructor only reorders its three arguments into the
 * order ViewDataBinding expects.
 */
package app.databinding;

import android.view.View;

public abstract class ItemViewSearchIconBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0, set once in the static block.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ItemViewSearchIconBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
