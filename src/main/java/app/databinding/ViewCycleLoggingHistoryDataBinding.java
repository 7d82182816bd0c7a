/*
 * Holds two text views, a divider view, a RecyclerView and a nested ViewNoDataFoundBinding for a
 * generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewCycleLoggingHistoryDataBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final ViewNoDataFoundBinding headerBinding;

    static {
        // Set in a static block, so DEFAULT_VALUE is not a compile-time constant and reading it
        // initialises this class.
        DEFAULT_VALUE = 0;
    }

    public ViewCycleLoggingHistoryDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText, View dividerView,
            RecyclerView recyclerView, TextView subtitleText, ViewNoDataFoundBinding includedLayout) {
        // Passes a local field count of 1 to ViewDataBinding, where the other bindings here pass
        // 0; includedLayout is stored as headerBinding.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.headerBinding = includedLayout;
    }
}
