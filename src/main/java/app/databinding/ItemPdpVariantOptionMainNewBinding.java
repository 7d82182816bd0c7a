/*
 * Holds a container and a list for a newer variant-option block as final fields, and registers the
 * root with ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpVariantOptionMainNewBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    /**
     * The binding component is the last parameter here, unlike the other bindings, yet it still
     * goes first to super.
     */
    public ItemPdpVariantOptionMainNewBinding(View root
        , LinearLayout container
        , RecyclerView recyclerView
        , androidx.databinding.DataBindingComponent bindingComponent
    ) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
