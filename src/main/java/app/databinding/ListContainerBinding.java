package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends p4.f_2 {

    public static final int NONE = 0;

    public final View contentView;
    public final RecyclerView recyclerView;
    /**
     * Takes the list before the content view, the reverse of the field order. Callers pass
     * positionally, so they must follow this order.
     */
    public ListContainerBinding(p4.b_2 bindingComponent, View root
        , RecyclerView recyclerView
        , View contentView
    ) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

}
