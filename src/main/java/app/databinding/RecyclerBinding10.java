package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding10 extends p4.f_2 {
    public static final int STATIC_INIT_MARKER;

    public final RecyclerView recyclerView;

    static {
        STATIC_INIT_MARKER = 0;
    }

    /**
     * The RecyclerView is stored without an adapter or layout manager being set here.
     */
    public RecyclerBinding10(p4.b_2 bindingComponent, View rootView, RecyclerView recyclerView) {
        super(rootView, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
