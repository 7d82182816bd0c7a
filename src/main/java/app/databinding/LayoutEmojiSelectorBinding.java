/*
 * Abstract holder for a layout's single RecyclerView. It passes rootIndex, which is 0, to the base
 * as its count of observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutEmojiSelectorBinding extends androidx.databinding.ViewDataBinding {

    public static final int rootIndex = 0;

    public final RecyclerView topRecyclerView;

    public LayoutEmojiSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RecyclerView topRecyclerView) {
        super(bindingComponent, rootView, rootIndex);
        this.topRecyclerView = topRecyclerView;
    }
}
