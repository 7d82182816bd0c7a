/*
 * Declares the binding type for a row with a title, a subtitle and a container layout, and stores
 * the three views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemEstimatedLogBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout containerLayout;

    public ItemEstimatedLogBinding(View itemView
            , TextView titleText
            , TextView subtitleText
            , ConstraintLayout containerLayout
            , androidx.databinding.DataBindingComponent bindingComponent) {
        // The component comes last in this constructor's parameter list but is forwarded first to
        // super, along with 0 observable fields.
        super(bindingComponent, itemView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
    }

}
