package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FrameLayout frameLayout;
    public final TextView emptyView;

    /**
     * All three parameters have different types, so a misordered call fails to compile.
     */
    public RecyclerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
            RecyclerView recyclerView, FrameLayout frameLayout,
            TextView emptyView) {
        super(bindingComponent, rootView, BIND_INDEX);
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.emptyView = emptyView;
    }

    /**
     * A compile-time constant, usable in the constructor even though it is declared after it.
     */
    public static final int BIND_INDEX = 0;
}
