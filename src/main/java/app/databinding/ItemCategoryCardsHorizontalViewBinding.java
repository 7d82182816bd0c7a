/*
 * Holds final references to a root layout, a RecyclerView, two text views and a divider view for a
 * horizontal category row. The constructor sets each one once, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCategoryCardsHorizontalViewBinding extends androidx.databinding.ViewDataBinding  {

    public final ConstraintLayout rootLayout;
    /**
     * The subclass fills this from the rvCategories view.
     */
    public final RecyclerView paymentMethodsList;
    public final TextView headingText;
    public final TextView subheadingText;
    public final View dividerView;
    public static final int bindingIndex = 0;
    public  ItemCategoryCardsHorizontalViewBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root,  ConstraintLayout rootLayout,  RecyclerView paymentMethodsList,  TextView headingText,  TextView subheadingText,  View dividerView) {
        // bindingIndex, which is 0, goes to ViewDataBinding's local-field-count parameter, so no
        // observable fields are registered.
        super(bindingComponent, root, bindingIndex);
        this.rootLayout = rootLayout;
        this.paymentMethodsList = paymentMethodsList;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.dividerView = dividerView;
    }


}
