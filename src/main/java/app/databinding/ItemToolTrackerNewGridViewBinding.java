/*
 * Declares the abstract binding for a grid tracker item: five views are handed in once through the
 * constructor and kept as public final fields. ItemToolTrackerNewGridViewBindingImpl looks the
 * views up by id and passes them in, with the divider taken from the line view and the list from
 * rvItems.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemToolTrackerNewGridViewBinding extends androidx.databinding.ViewDataBinding
{
    public static final int LOCAL_FIELD_COUNT;
    public final View dividerView;
    public final AppCompatTextView titleView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView subtitleView;
    public final RecyclerView listView;
    
    /**
     * The divider comes first. The two AppCompatTextView arguments are title and then subtitle, so
     * swapping them compiles but wires the wrong view.
     */
    public ItemToolTrackerNewGridViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View parentView, final View div, final AppCompatTextView tv, final LinearLayout ll, final AppCompatTextView tv2, final RecyclerView rv) {
        // The third argument is the literal 0, not LOCAL_FIELD_COUNT, so changing that constant
        // leaves this call unchanged.
        super(bindingComponent, parentView, 0);
        this.dividerView = div;
        this.titleView = tv;
        this.contentLayout = ll;
        this.subtitleView = tv2;
        this.listView = rv;
    }
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
}
