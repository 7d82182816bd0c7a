package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewP2mClaimOfferBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;

    public final ViewP2mClaimOfferItemBinding content;

    public ViewP2mClaimOfferBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout root, ViewP2mClaimOfferItemBinding content) {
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
