package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ClinicHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;

    /**
     * titleView and subtitleView are both TextView, so a swapped call compiles; keep title first.
     */
    public ClinicHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
            TextView titleView, AppCompatImageView iconView,
            TextView subtitleView) {
        super(bindingComponent, rootView, BIND_INDEX);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public static final int BIND_INDEX = 0;
}
