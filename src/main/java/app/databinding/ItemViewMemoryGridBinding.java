/*
 * Abstract binding base exposing a RecyclerView, a TextView and three plain Views as final fields,
 * assigned once in the constructor. It registers no observable fields. The constructor takes the
 * recycler, footer, divider, top divider and bottom divider in that order, which differs from the
 * order the fields are declared in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewMemoryGridBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerList;

    public final View divider;

    public final TextView footerText;

    public final View topDivider;

    public final View bottomDivider;

    public ItemViewMemoryGridBinding( androidx.databinding.DataBindingComponent dataBindingComponent, View root_view, RecyclerView recyclerList,
        TextView footerText, View divider, View topDivider,
        View bottomDivider) {
        super(dataBindingComponent, root_view, 0);
        this.recyclerList = recyclerList;
        this.divider = divider;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
