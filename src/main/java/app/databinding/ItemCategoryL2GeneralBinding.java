package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.CategoryViews;

// Binding for category item view.
public abstract class ItemCategoryL2GeneralBinding extends androidx.databinding.ViewDataBinding {

    // Root container for category item.
    public final ConstraintLayout rootLayout;

    // Category view.
    public final CategoryViews categoryView;

    // Title text view.
    public final TextView titleText;

    // Subtitle text view.
    public final TextView subtitleText;

    // Count text view.
    public final TextView countText;

    public static final int sLayoutId = 0;

    // Main constructor.
    public ItemCategoryL2GeneralBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            CategoryViews categoryView,
            TextView titleText,
            TextView subtitleText,
            TextView countText
    ) {
        // 0 because CategoryViews is held as a view, not a nested binding, like the four other
        // fields. All five fields are final and set once here.
        super(bindingComponent, root, 0);

        // Store root layout.
        this.rootLayout = rootLayout;

        // Store category view.
        this.categoryView = categoryView;

        // Store title text view.
        this.titleText = titleText;

        // Store subtitle text view.
        this.subtitleText = subtitleText;

        // Store count text view.
        this.countText = countText;
    }
}
