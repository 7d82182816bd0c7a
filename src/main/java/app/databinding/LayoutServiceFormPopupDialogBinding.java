package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// =================================================
// Binding class for row item with icon.
// =================================================
public abstract class LayoutServiceFormPopupDialogBinding extends androidx.databinding.ViewDataBinding {

    // Icon image view
    public final ImageView iconImage;

    // Row content layout
    public final LinearLayout contentLayout;

    // Frame container
    public final FrameLayout frameContainer;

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
    public LayoutServiceFormPopupDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ImageView iconImage,
            LinearLayout contentLayout,
            FrameLayout frameContainer,
            TextView titleText,
            TextView subtitleText,
            View dividerView
    ) {
        // 0 since all six fields are plain views, and the divider is typed only as View. The
        // parameter order matches the field order: icon, content layout, frame, title, subtitle,
        // divider.
        super(bindingComponent, root, 0);

        // Store icon
        this.iconImage = iconImage;

        // Store content layout
        this.contentLayout = contentLayout;

        // Store frame container
        this.frameContainer = frameContainer;

        // Store title text
        this.titleText = titleText;

        // Store subtitle text
        this.subtitleText = subtitleText;

        // Store divider
        this.dividerView = dividerView;
    }
}
