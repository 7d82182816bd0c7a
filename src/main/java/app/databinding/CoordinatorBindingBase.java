package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorBindingBase extends p4.f_2 {
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Stores three views once. Callers pass them by position in this order.
     */
    public CoordinatorBindingBase(p4.b_2 bindingComponent, View root, CoordinatorLayout coordinator, RecyclerView recyclerView, TextView titleText) {
        super(root, 0, bindingComponent);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
