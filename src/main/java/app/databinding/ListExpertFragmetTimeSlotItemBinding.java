/*
 * Holds the root layout and title TextView of a time-slot row, set once by the constructor. The
 * base gets 0 local fields, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListExpertFragmetTimeSlotItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the root first and the binding component last, the reverse of the base ViewDataBinding
     * constructor's order.
     */
    public ListExpertFragmetTimeSlotItemBinding(View root, TextView titleText, ConstraintLayout rootLayout,
                                 DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
