/*
 * Abstract data-binding base for a payment methods layout. It keeps three view references, a root
 * ConstraintLayout, a RecyclerView and a title TextView, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPaymentMethodsBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public LayoutPaymentMethodsBinding(final DataBindingComponent component,
                                 final View view, final ConstraintLayout rootLayout,
                                 final RecyclerView recyclerView, final TextView titleText) {
        // Passes 0 as the count of observed fields, so no field listeners are set up.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
