/*
 * Abstract binding holding a RecyclerView and two TextViews that a subclass constructor supplies
 * once. ItemGeneralMarqueeBindingImpl passes its slot 3 view as list, and its slots 1 and 2 as
 * emptyText and header.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGeneralMarqueeBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView list;

    public final TextView emptyText;

    public final TextView header;

    public ItemGeneralMarqueeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView list, TextView emptyText, TextView header) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.emptyText = emptyText;
        this.header = header;
    }
}
