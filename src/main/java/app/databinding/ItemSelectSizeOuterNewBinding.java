/*
 * Abstract base that keeps five views of an item layout in final fields, set once by its
 * constructor. The constructor passes the component and root to ViewDataBinding together with
 * DEFAULT_FLAG.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a list screen's views. Each field is assigned once from the constructor
 * arguments.
 */
public abstract class ItemSelectSizeOuterNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned in the static block, so callers read it at run time instead of inlining it.
     */
    public static final int DEFAULT_FLAG;

    public final CardView headerCard;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerList;
    public final TextView titleText;
    public final View dividerView;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Arguments are matched only by position, from headerCard first to dividerView last.
     */
    public ItemSelectSizeOuterNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            CardView headerCard, LinearLayout listLayout, RecyclerView recyclerList,
            TextView titleText, View dividerView) {
        // DEFAULT_FLAG is always 0 here.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.headerCard = headerCard;
        this.listLayout = listLayout;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
