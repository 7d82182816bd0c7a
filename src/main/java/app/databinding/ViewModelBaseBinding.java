package app.databinding;

import android.view.View;

/**
 * Base that stores one nested NewP2mCardViewBinding, set once in the constructor.
 */
public abstract class ViewModelBaseBinding extends androidx.databinding.ViewDataBinding {
    public final NewP2mCardViewBinding viewModel;
    
    public static final int defaultFlags = 0;
    
    public ViewModelBaseBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final NewP2mCardViewBinding viewModel) {
        super(bindingComponent, root, 1);
        this.viewModel = viewModel;
    }
}
