package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Wraps a layout that exposes a single RecyclerView, fixed at construction.
 */
public abstract class RecyclerBinding9 extends f_2 {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final RecyclerView recyclerView;

    public RecyclerBinding9(
            b_2 component,
            View root,
            RecyclerView recyclerView
    ) {
        super(root, FLAG_NONE, component);
        this.recyclerView = recyclerView;
    }
}
