package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

// =================================================
// Binding class for row item with icon and texts.
// =================================================
public abstract class ItemFaqsBinding extends androidx.databinding.ViewDataBinding {

    // Root layout
    public final ConstraintLayout rootLayout;

    // Icon image view
    public final AppCompatImageView iconImage;

    // Title text view
    public final TextView titleText;

    // Subtitle text view
    public final TextView subtitleText;

    // Divider view
    public final View dividerView;

    public static final int sLayoutId = 0;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public ItemFaqsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            AppCompatImageView iconImage,
            TextView titleText,
            TextView subtitleText,
            View dividerView
    ) {
        // 0 since all five fields are plain views. Title and subtitle share the TextView type, so
        // swapping those two arguments compiles. Keep them in parameter order.
        super(bindingComponent, root, 0);

        // Store root
        this.rootLayout = rootLayout;

        // Store icon
        this.iconImage = iconImage;

        // Store title text
        this.titleText = titleText;

        // Store subtitle text
        this.subtitleText = subtitleText;

        // Store divider
        this.dividerView = dividerView;
    }
}
