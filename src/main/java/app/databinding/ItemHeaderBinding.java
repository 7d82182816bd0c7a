package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;

    public final ProductCardBinding9 content;

    public ItemHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout root, ProductCardBinding9 content) {
        // Passes 1 rather than 0. content is the only field typed as a binding rather than a view.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.content = content;
    }

    /**
     * Always 0. NewHomeCardsAdapter reads it before inflating this layout, only to have the class
     * initialised, as the STATIC_INIT_MARKER fields of ItemProductVariantSizeBinding and ItemPromoSurveyBinding are.
     */
    public static final int STATIC_INIT = 0;
}
