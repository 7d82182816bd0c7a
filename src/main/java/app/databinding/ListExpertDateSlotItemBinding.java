package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// Binding for subheader item view.
public abstract class ListExpertDateSlotItemBinding extends androidx.databinding.ViewDataBinding {

    // Root container for subheader layout.
    public final ConstraintLayout rootLayout;

    // Title text view for subheader.
    public final TextView titleText;

    // Subtitle text view for subheader.
    public final TextView subtitleText;

    /**
     * Fixed at 0, as in the sibling binding classes.
     */
    public static final int sLayoutId = 0;

    // Main constructor.
    public ListExpertDateSlotItemBinding(View root, TextView titleTextView,
                         TextView subtitleTextView,
                         ConstraintLayout rootLayout,
                         androidx.databinding.DataBindingComponent bindingComponent) {
        // 0 since the three fields are plain views. The binding component comes last here, and the
        // root layout comes after the two texts.
        super(bindingComponent, root, 0);

        // Store root layout.
        this.rootLayout = rootLayout;

        // Store title text view.
        this.titleText = titleTextView;

        // Store subtitle text view.
        this.subtitleText = subtitleTextView;
    }

    /** Inflates list_expert_date_slot_item, the layout this binding is generated for. */
    public static ListExpertDateSlotItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.list_expert_date_slot_item, root, attachToRoot);
    }
}
