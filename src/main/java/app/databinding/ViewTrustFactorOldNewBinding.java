package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a section with a recycler view and a divider line.
 */
public abstract class ViewTrustFactorOldNewBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at runtime.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;
    public final View lineView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Keeps both views as given and passes root and bindingComponent to ViewDataBinding.
     */
    public ViewTrustFactorOldNewBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, View lineView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.lineView = lineView;
    }
}
