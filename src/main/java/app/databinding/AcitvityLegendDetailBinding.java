/*
 * Holds the two views that AcitvityLegendDetailBindingImpl keeps from the legend detail layout and
 * passes up from its mapped binding slots.
 */
package app.databinding;

import android.view.View;

public abstract class AcitvityLegendDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Filled with the view of id ivBack, taken from binding slot 2.
     */
    public final androidx.appcompat.widget.AppCompatImageView legendDetailIcon;
    /**
     * Filled with the view of id legendViewRv, taken from binding slot 4.
     */
    public final com.landeno.dalnolor.calendar.ui.legenddetail.LegendDetailView legendView;

    public AcitvityLegendDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView legendDetailIcon,
            com.landeno.dalnolor.calendar.ui.legenddetail.LegendDetailView legendView) {
        // Passes 0 because both fields are views, not nested bindings.
        super(bindingComponent, root, 0);
        this.legendDetailIcon = legendDetailIcon;
        this.legendView = legendView;
    }

}
