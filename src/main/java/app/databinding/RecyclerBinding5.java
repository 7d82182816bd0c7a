package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// =================================================
// Binding class for a card holding a list.
// =================================================
public abstract class RecyclerBinding5 extends androidx.databinding.ViewDataBinding {

    // Recycler view for list items
    public final RecyclerView recyclerView;

    public static final int sLayoutId = 0;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public RecyclerBinding5(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            RecyclerView recyclerView
    ) {
        // 0 because the only field is a plain RecyclerView, not a nested binding. It is final and
        // fixed for the life of this binding.
        super(bindingComponent, root, 0);

        // Store recycler view
        this.recyclerView = recyclerView;
    }
}
