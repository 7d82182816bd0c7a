/*
 * Stores the views and nested bindings that the implementation subclass maps from one layout, each
 * set once and never changed. The subclass casts its slots into this constructor and then drives
 * the five nested bindings; nothing here inflates views or runs bindings.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Home cards section made of five child bindings around two card views, a layout and a recycler.
 */
public abstract class ActivityCartAndOrderSummaryBinding extends ViewDataBinding {
    public final CardView topCard;

    /**
     * Nested binding, not a view; the implementation registers it with setContainedBinding.
     */
    public final LayoutCommonNewCardviewOfferStripBinding firstHolder;

    public final LayoutCartCtaStripBinding secondHolder;

    public final LayoutCommonShopTitleBarBinding thirdHolder;

    public final LayoutLoadingAnimBinding fourthHolder;

    public final CardView bottomCard;

    /**
     * The implementation fills this from binding slot 0.
     */
    public final ConstraintLayout bottomLayout;

    public final RecyclerView recycler;

    public final LayoutStickyOfferStripBinding footerHolder;

    /**
     * Arguments are stored in parameter order, null included. topCard and bottomCard are both
     * CardViews, so swapping them still compiles but binds the wrong card.
     */
    public ActivityCartAndOrderSummaryBinding(DataBindingComponent _bindingComponent, View _root,
            CardView topCard, LayoutCommonNewCardviewOfferStripBinding firstHolder, LayoutCartCtaStripBinding secondHolder,
            LayoutCommonShopTitleBarBinding thirdHolder, LayoutLoadingAnimBinding fourthHolder, CardView bottomCard,
            ConstraintLayout bottomLayout, RecyclerView recycler,
            LayoutStickyOfferStripBinding footerHolder) {
        // Passes 5 to the parent, matching the child binding fields firstHolder, secondHolder,
        // thirdHolder, fourthHolder and footerHolder.
        super(_bindingComponent, _root, 5);
        this.topCard = topCard;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.fourthHolder = fourthHolder;
        this.bottomCard = bottomCard;
        this.bottomLayout = bottomLayout;
        this.recycler = recycler;
        this.footerHolder = footerHolder;
    }

}
