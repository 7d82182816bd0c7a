package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding four views and one included binding.
 */
public abstract class CategoryBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final ThreeTextBindingBase headerBinding;

    static {
        // Always 0, assigned in the static block rather than at the declaration.
        DEFAULT_VALUE = 0;
    }

    public CategoryBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText, View dividerView,
            RecyclerView recyclerView, TextView subtitleText, ThreeTextBindingBase includedLayout) {
        // Passes 1 here, where the other base classes in this package pass 0.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.headerBinding = includedLayout;
    }
}
