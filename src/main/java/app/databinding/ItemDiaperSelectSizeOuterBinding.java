/*
 * Keeps two final view references for a list layout on a data-binding base.
 * ItemDiaperSelectSizeOuterBindingImpl passes the view mapped from rvItems as itemList and the
 * heading mapped from tvHeading as emptyText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDiaperSelectSizeOuterBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView itemList;
    public final TextView emptyText;

    public static final int NO_FLAGS = 0;

    /**
     * Both view fields are final and set only here, exactly as passed.
     */
    public ItemDiaperSelectSizeOuterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         RecyclerView itemList, TextView emptyText) {
        // The 0 matches NO_FLAGS but is written as a literal.
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
