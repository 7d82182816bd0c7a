/*
 * Abstract binding for the empty-cart layout that holds a RecyclerView and two TextViews. A static
 * inflate() builds it from R.layout.layout_empty_cart. The constructor passes 0 local fields to
 * the superclass and stores the views by position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutEmptyCartBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;

    public LayoutEmptyCartBinding(final DataBindingComponent component,
                                  final View view, final RecyclerView recyclerView,
                                  final TextView titleView, final TextView subtitleView) {
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates layout_empty_cart, the layout the mapper binds with this base (LayoutEmptyCartBindingImpl). */
    public static LayoutEmptyCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method's signature. With attachToRoot false, root
        // only supplies layout parameters and the view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_empty_cart, root, attachToRoot);
    }

}
