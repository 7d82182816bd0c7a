package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NestedListBinding extends p4.f_2 {

    public static final int NONE = 0;

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    /**
     * The component comes last here but is passed third to the superclass. Callers must follow
     * this order, not the superclass's order.
     */
    public NestedListBinding(View root
        , LinearLayout container
        , RecyclerView recyclerView
        , p4.b_2 bindingComponent
    ) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
