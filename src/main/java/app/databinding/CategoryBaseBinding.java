package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding four views and one included binding.
 */
public abstract class CategoryBaseBinding extends p4.f_2 {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final IncludedLayoutBinding includedLayout;

    static {
        // Always 0, assigned in the static block rather than at the declaration.
        DEFAULT_VALUE = 0;
    }

    public CategoryBaseBinding(p4.b_2 bindingComponent, View root, TextView titleText, View dividerView,
            RecyclerView recyclerView, TextView subtitleText, IncludedLayoutBinding includedLayout) {
        // Passes 1 here, where the other base classes in this package pass 0.
        super(root, 1, bindingComponent);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.includedLayout = includedLayout;
    }
}
