package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

// =================================================
// Binding class for simple text card item.
// =================================================
public abstract class LayoutMemoryPermissionBinding extends androidx.databinding.ViewDataBinding {

    // Root card view
    public final CardView cardRoot;

    // Title text view
    public final TextView titleText;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public LayoutMemoryPermissionBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            CardView cardRoot,
            TextView titleText
    ) {
        // 0 since both fields are plain views rather than nested bindings. The card and the title
        // are final, so they are never replaced after construction.
        super(bindingComponent, root, 0);

        // Store root card
        this.cardRoot = cardRoot;

        // Store title text
        this.titleText = titleText;
    }
}
