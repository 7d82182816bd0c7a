/*
 * Holds the seven views of the order success card as public final fields, each set once from the
 * constructor argument in the same position. The root view and binding component go to
 * ViewDataBinding, and a subclass must supply the rebind methods that ViewDataBinding leaves
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * The binding of the order success section (layout_order_success_section), its views named by their ids.
 */
public abstract class LayoutOrderSuccessSectionBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cvOrderSuccess;
    public final ImageView ivArrivingText;
    public final TextView tvArrivingText;
    public final TextView tvEstimatedDeliveryDate;
    public final TextView tvOrderId;
    public final TextView tvOrderSuccessful;
    public final TextView tvRelax;

    public LayoutOrderSuccessSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cvOrderSuccess, ImageView ivArrivingText, TextView tvArrivingText, TextView tvEstimatedDeliveryDate, TextView tvOrderId, TextView tvOrderSuccessful, TextView tvRelax) {
        // The 0 is the count of observable fields, so ViewDataBinding creates no field listeners
        // for this layout.
        super(bindingComponent, root, 0);
        this.cvOrderSuccess = cvOrderSuccess;
        this.ivArrivingText = ivArrivingText;
        this.tvArrivingText = tvArrivingText;
        this.tvEstimatedDeliveryDate = tvEstimatedDeliveryDate;
        this.tvOrderId = tvOrderId;
        this.tvOrderSuccessful = tvOrderSuccessful;
        this.tvRelax = tvRelax;
    }
}
