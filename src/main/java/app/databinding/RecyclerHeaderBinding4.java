package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding4 extends p4.f_2 {

    public static final int rootIndex = 0;

    public final RecyclerView topRecyclerView;

    public RecyclerHeaderBinding4(p4.b_2 bindingComponent, View rootView, RecyclerView topRecyclerView) {
        super(rootView, rootIndex, bindingComponent);
        this.topRecyclerView = topRecyclerView;
    }
}
