/*
 * Base binding holding the reviews list, a heading text view and a divider view, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for list item with recycler view.
 */
public abstract class LayoutItemVerticalReviewsBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultMode = 0;
    public final RecyclerView itemRecycler;
    public final TextView textView;
    public final View dividerView;

    /**
     * parent is the root passed to ViewDataBinding; child becomes dividerView, childItem becomes
     * textView and parentItem becomes itemRecycler.
     */
    public LayoutItemVerticalReviewsBinding(View parent, View child, TextView childItem, RecyclerView parentItem, androidx.databinding.DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, parent, 0);
        this.itemRecycler = parentItem;
        this.textView = childItem;
        this.dividerView = child;
    }
}
