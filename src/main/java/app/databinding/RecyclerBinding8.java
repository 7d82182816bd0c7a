package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding8 extends p4.f_2 {
    // views
    public final RecyclerView recyclerView;

    public RecyclerBinding8(p4.b_2 bindingComponent, View root,
                            RecyclerView recyclerView) {
        // Passes 0 directly, since this class declares no LOCAL_FIELD_COUNT. The view is stored as
        // given, including null.
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
