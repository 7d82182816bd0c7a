/*
 * Declares a binding base that keeps a RecyclerView and a TextView from a layout root. It passes
 * the binding component and root to the base class with DEFAULT_FLAG, which is zero, as the
 * observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemProfileTabBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final RecyclerView itemList;
    public final TextView emptyTv;

    public ItemProfileTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView itemList
            , TextView emptyTv
        ) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.itemList = itemList;
        this.emptyTv = emptyTv;
    }
}
