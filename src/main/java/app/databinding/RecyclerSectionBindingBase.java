package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBindingBase extends p4.f_2 {

    public final RecyclerView itemList;
    public final TextView emptyText;

    public static final int NO_FLAGS = 0;

    /**
     * Both view fields are final and set only here, exactly as passed.
     */
    public RecyclerSectionBindingBase(p4.b_2 bindingComponent, View root,
                                         RecyclerView itemList, TextView emptyText) {
        super(root, 0,bindingComponent);
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
