package app.databinding;

import android.view.View;

public abstract class LegendBinding extends p4.f_2 {

    public final androidx.appcompat.widget.AppCompatImageView legendDetailIcon;
    public final com.landeno.dalnolor.calendar.ui.legenddetail.LegendDetailView legendView;

    public LegendBinding(p4.b_2 bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView legendDetailIcon,
            com.landeno.dalnolor.calendar.ui.legenddetail.LegendDetailView legendView) {
        // Passes 0 because both fields are views, not nested bindings.
        super(root, 0, bindingComponent);
        this.legendDetailIcon = legendDetailIcon;
        this.legendView = legendView;
    }

}
