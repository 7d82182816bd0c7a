package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends p4.f_2 {

    public static final int rootIndex = 0;

    public final RecyclerView bottomRecyclerView;

    public RecyclerFooterBinding(p4.b_2 bindingComponent, View rootView, RecyclerView bottomRecyclerView) {
        super(rootView, rootIndex, bindingComponent);
        this.bottomRecyclerView = bottomRecyclerView;
    }
}
