package app.databinding;

import android.view.View;

/**
 * Base that stores one nested DetailCardsBinding, set once in the constructor.
 */
public abstract class ViewModelBaseBinding extends androidx.databinding.ViewDataBinding {
    public final DetailCardsBinding viewModel;
    
    public static final int defaultFlags = 0;
    
    public ViewModelBaseBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final DetailCardsBinding viewModel) {
        super(bindingComponent, root, 1);
        this.viewModel = viewModel;
    }
}
