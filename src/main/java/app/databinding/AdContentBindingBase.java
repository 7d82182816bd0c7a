package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.BaseBinding;
import binding.BindingComponent;

/**
 * Base binding that holds an ad card with title and body text views.
 */
public abstract class AdContentBindingBase extends BaseBinding {
    public static final int bindingCount = 0;
    public final TextView bodyView;
    public final CardView cardView;
    public final TextView titleView;

    public AdContentBindingBase(BindingComponent dataBindingComponent, View view, CardView cardView2, TextView textView, TextView textView2) {
        // The 0 matches bindingCount, and the views are stored in parameter order.
        super(view, 0, dataBindingComponent);
        this.cardView = cardView2;
        this.titleView = textView;
        this.bodyView = textView2;
    }
}
