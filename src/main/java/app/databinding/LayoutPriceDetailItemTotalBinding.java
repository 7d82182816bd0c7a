package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// Binding header class for header item view.
public abstract class LayoutPriceDetailItemTotalBinding extends androidx.databinding.ViewDataBinding {

    // Root container for header layout.
    public final ConstraintLayout rootLayout;

    // Title text view for header.
    public final TextView titleText;

    // Subtitle text view for header.
    public final TextView subtitleText;

    public static final int sLayoutId = 0;

    // Main constructor.
    public LayoutPriceDetailItemTotalBinding(View root, TextView titleTextView,
                         TextView subtitleTextView,
                         ConstraintLayout rootLayout,
                         androidx.databinding.DataBindingComponent bindingComponent) {
        // 0 since the three fields are plain views. Unlike most siblings, the binding component
        // comes last here, and the root layout comes after the two texts.
        super(bindingComponent, root, 0);

        // Store root layout.
        this.rootLayout = rootLayout;

        // Store title text view.
        this.titleText = titleTextView;

        // Store subtitle text view.
        this.subtitleText = subtitleTextView;
    }
}
