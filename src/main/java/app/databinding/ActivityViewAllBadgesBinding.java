/*
 * Abstract data-binding base holding a coordinator layout, a recycler list and a title text as
 * final fields that subclasses fill through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityViewAllBadgesBinding extends androidx.databinding.ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Stores three views once. Callers pass them by position in this order.
     */
    public ActivityViewAllBadgesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinator, RecyclerView recyclerView, TextView titleText) {
        // Passes 0 as the local field count because this binding observes no fields.
        super(bindingComponent, root, 0);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
