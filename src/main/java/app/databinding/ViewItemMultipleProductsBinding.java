/*
 * Holds two plain views, a RecyclerView and a TextView as final fields, each set once from
 * constructor arguments that a subclass maps out of a layout. rootIndex, which is 0, goes to
 * ViewDataBinding as its observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemMultipleProductsBinding extends ViewDataBinding {

    public static final int rootIndex = 0;
    public final View footerView;
    public final View headerView;
    public final RecyclerView listView;
    public final TextView titleView;

    public ViewItemMultipleProductsBinding(DataBindingComponent bindingComponent, View root, View view, View view2, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, rootIndex);
        this.headerView = view;
        this.footerView = view2;
        this.listView = recyclerView;
        this.titleView = textView;
    }

}
