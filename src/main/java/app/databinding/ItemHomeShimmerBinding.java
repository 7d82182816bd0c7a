/*
 * Abstract binding for a loading placeholder layout that keeps only its root LinearLayout as
 * container; the implementation passes slot 0, the root, and no other view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeShimmerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public ItemHomeShimmerBinding(
            DataBindingComponent component,
            View root,
            LinearLayout container
    ) {
        super(component, root, 0);
        this.container = container;
    }
}
