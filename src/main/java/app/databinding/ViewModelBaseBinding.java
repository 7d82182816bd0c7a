package app.databinding;

import android.view.View;

/**
 * Base that stores one nested DetailCardsBinding, set once in the constructor.
 */
public abstract class ViewModelBaseBinding extends p4.f_2 {
    public final DetailCardsBinding viewModel;
    
    public static final int defaultFlags = 0;
    
    public ViewModelBaseBinding(final p4.b_2 bindingComponent, final View root, final DetailCardsBinding viewModel) {
        super(root, 1, bindingComponent);
        this.viewModel = viewModel;
    }
}
