/*
 * Gives a subclass typed, final access to four views of one layout: a root ConstraintLayout, a
 * RecyclerView and two TextViews. The constructor hands the component and root view to
 * ViewDataBinding, then stores each view in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSearchMultipleBinding extends androidx.databinding.ViewDataBinding
{
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;
    
    /**
     * bindingComponent is the last parameter here, unlike ItemQuickToolsBinding. The two TextViews come
     * first and map to title and then subtitle.
     */
    public ItemSearchMultipleBinding(final View parentView, final TextView tv, final TextView tv2, final ConstraintLayout cl, final RecyclerView rv, final androidx.databinding.DataBindingComponent bindingComponent) {
        // The 0 tells ViewDataBinding there are no observable local fields, the same value
        // LOCAL_FIELD_COUNT holds.
        super(bindingComponent, parentView, 0);
        this.rootLayout = cl;
        this.listView = rv;
        this.titleView = tv;
        this.subtitleView = tv2;
    }
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
}
