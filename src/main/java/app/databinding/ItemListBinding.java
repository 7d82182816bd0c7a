package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends p4.f_2 {
    public final RecyclerView list;

    public final TextView emptyText;

    public final TextView header;

    /**
     * emptyText and header are both TextView. Passing them in the wrong order swaps them without
     * any error.
     */
    public ItemListBinding(p4.b_2 _bindingComponent, View _root, RecyclerView list, TextView emptyText, TextView header) {
        super(_root, 0, _bindingComponent);
        this.list = list;
        this.emptyText = emptyText;
        this.header = header;
    }
}
