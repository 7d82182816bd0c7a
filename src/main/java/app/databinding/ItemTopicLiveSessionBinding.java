/*
 * Abstract base keeping one ConstraintLayout, one RecyclerView and two TextViews as final fields.
 * ItemTopicLiveSessionBindingImpl passes its constructor arguments straight through to this
 * constructor, which stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTopicLiveSessionBinding extends androidx.databinding.ViewDataBinding
{
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;
    
    /**
     * Uses the same parameter order as ItemSearchMultipleBinding: title TextView, subtitle TextView, layout,
     * list, then bindingComponent last.
     */
    public ItemTopicLiveSessionBinding(final View parentView, final TextView tv, final TextView tv2, final ConstraintLayout cl, final RecyclerView rv, final androidx.databinding.DataBindingComponent bindingComponent) {
        // bindingComponent arrives last but is moved to the front here, with 0 local fields, which
        // is the order ViewDataBinding's constructor takes.
        super(bindingComponent, parentView, 0);
        this.rootLayout = cl;
        this.listView = rv;
        this.titleView = tv;
        // The Impl passes its viewAll argument as tv2, so subtitleView ends up referencing that
        // view.
        this.subtitleView = tv2;
    }
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
}
