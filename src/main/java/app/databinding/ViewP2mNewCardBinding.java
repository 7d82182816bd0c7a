package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewP2mNewCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludeIndex = 0;

    public final ConstraintLayout constraintLayout;
    public final NewP2mCardViewBinding includedBinding;

    public ViewP2mNewCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, NewP2mCardViewBinding includedBinding) {
        // This passes 1 to the base, where the sibling bindings pass 0. It also keeps one nested
        // NewP2mCardViewBinding alongside its own layout.
        super(bindingComponent, root, 1);
        this.constraintLayout = constraintLayout;
        this.includedBinding = includedBinding;
    }
}
