package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a section with a recycler view and a divider line.
 */
public abstract class RecyclerSectionBinding3 extends f_2 {

    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at runtime.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;
    public final View lineView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Keeps both views as given and passes root and bindingComponent to f_2.
     */
    public RecyclerSectionBinding3(b_2 bindingComponent, View root, RecyclerView recyclerView, View lineView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.lineView = lineView;
    }
}
