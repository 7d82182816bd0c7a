package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Wraps a single RecyclerView. It has no nested bindings, so DEFAULT_INDEX of 0 goes to the
 * superclass.
 */
public abstract class RecyclerListBinding3 extends f_2 {
    public static final int DEFAULT_INDEX = 0;

    public final RecyclerView recyclerView;

    public RecyclerListBinding3(b_2 bindingComponent, View root_, RecyclerView recyclerView) {
        super(root_, DEFAULT_INDEX, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
