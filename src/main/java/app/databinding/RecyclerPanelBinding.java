package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Same shape as RecyclerListBinding3: one RecyclerView, no nested bindings, and 0 passed to the
 * superclass.
 */
public abstract class RecyclerPanelBinding extends f_2 {
    public static final int DEFAULT_INDEX = 0;

    public final RecyclerView recyclerView;

    public RecyclerPanelBinding(b_2 bindingComponent, View root_, RecyclerView recyclerView) {
        super(root_, DEFAULT_INDEX, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
