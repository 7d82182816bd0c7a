package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

// View binding for a row with a label and an action text.
public abstract class LayoutFeedDetailContestTopBinding extends androidx.databinding.ViewDataBinding {

    // Root view
    public final RelativeLayout layoutRoot;

    // Label text
    public final TextView titleText;

    // Action text
    public final VectorDrawableTextView actionText;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public LayoutFeedDetailContestTopBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            RelativeLayout layoutRoot,
            TextView titleText,
            VectorDrawableTextView actionText
    ) {
        // The middle argument is 0, matching the absence of nested binding fields. The three
        // fields are final, so each keeps the view passed in for the life of the binding.
        super(bindingComponent, root, 0);

        // Store root view
        this.layoutRoot = layoutRoot;

        // Store title view
        this.titleText = titleText;

        // Store action view
        this.actionText = actionText;
    }
}
