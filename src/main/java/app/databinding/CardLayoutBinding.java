package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludeIndex = 0;

    public final ConstraintLayout constraintLayout;
    public final DetailCardsBinding includedBinding;

    public CardLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, DetailCardsBinding includedBinding) {
        // This passes 1 to the base, where the sibling bindings pass 0. It also keeps one nested
        // DetailCardsBinding alongside its own layout.
        super(bindingComponent, root, 1);
        this.constraintLayout = constraintLayout;
        this.includedBinding = includedBinding;
    }
}
