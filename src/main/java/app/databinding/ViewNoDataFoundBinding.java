package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewNoDataFoundBinding
extends androidx.databinding.ViewDataBinding {
    public final TextView desc;
    public final TextView heading;
    public final TextView moveTo;
    public final ConstraintLayout rootLayout;

    /**
     * Three TextViews share a type, so order alone maps them to title, subtitle and count. The
     * component comes last.
     */
    public ViewNoDataFoundBinding(View view, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        this.desc = textView;
        this.heading = textView2;
        this.moveTo = textView3;
        this.rootLayout = constraintLayout;
    }

    /*
     * The empty state of the cycle history card reads view_no_data_found under these names; the
     * cycle history screen fills the same include by its own names (rootLayout shown, heading
     * no_log_cycle, desc keep_logging, moveTo log_period and hidden for pregnant users).
     */

    public final ConstraintLayout getEmptyStateLayout() {
        return rootLayout;
    }

    public final TextView getEmptyTitle() {
        return heading;
    }

    public final TextView getEmptySubtitle() {
        return desc;
    }

    public final TextView getLogPeriodButton() {
        return moveTo;
    }
}
