/*
 * Holds the views of a screen built from a main list, a custom toolbar with back, search and cart
 * controls, and a bottom bar with add-to-cart, buy-now, out-of-stock and service or chat controls,
 * plus two included layouts. The shown subclass maps the inflated layout into an array and hands
 * each entry here by position, so the parameter order must match its casts. All fields are public
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding 24 members. loadingAnim and options are bindings of included layouts
 * rather than views.
 */
public abstract class ActivityPdpInfographicBinding extends ViewDataBinding {

    public final TextView addToCartTv;
    public final TextView buyNowTv;
    public final ImageView chatIcon;
    public final ConstraintLayout clChatCTA;
    public final ConstraintLayout clServiceCTA;
    public final ConstraintLayout clServiceCTAS;
    public final RelativeLayout customToolbar;
    public final TextView goToCartTv;
    /**
     * Binding of the included loading layout. The subclass calls its invalidateAll,
     * hasPendingBindings and executeBindings with no null check.
     */
    public final LayoutLoadingAnimBinding loadingAnim;
    /**
     * Binding of the included toolbar layout. The subclass drives it in the same way, always
     * before loadingAnim.
     */
    public final LayoutPdpToolbarBinding options;
    /**
     * Taken from slot 1. The subclass clears its tag after construction.
     */
    public final ConstraintLayout contentContainer;
    public final RelativeLayout pdpAddCartBt;
    public final LinearLayout pdpAddCartLl;
    public final ConstraintLayout pdpBottomButton;
    public final LinearLayout pdpBottomCart;
    public final RelativeLayout pdpBuyNowBt;
    public final RelativeLayout pdpOutStockRl;
    public final RelativeLayout rlPdpBack;
    public final RelativeLayout rlPdpCart;
    public final RelativeLayout rlPdpSearch;
    public final RecyclerView rvPdpMain;
    /**
     * Taken from slot 26. Slot 25 is mapped in the subclass but kept in no field.
     */
    public final TextView tvCartPdpCount;
    public final TextView tvFormSubmitSuccessfull;
    public final TextView tvOutStock;
    public final TextView tvServiceCta;

    /**
     * Every argument is stored unchecked in the field of the same name, so a null argument leaves
     * that field null.
     */
    public ActivityPdpInfographicBinding(DataBindingComponent bindingComponent, View root, TextView addToCartTv, TextView buyNowTv, ImageView chatIcon, ConstraintLayout clChatCTA, ConstraintLayout clServiceCTA, ConstraintLayout clServiceCTAS, RelativeLayout customToolbar, TextView goToCartTv, LayoutLoadingAnimBinding loadingAnim, LayoutPdpToolbarBinding options, ConstraintLayout contentContainer, RelativeLayout pdpAddCartBt, LinearLayout pdpAddCartLl, ConstraintLayout pdpBottomButton, LinearLayout pdpBottomCart, RelativeLayout pdpBuyNowBt, RelativeLayout pdpOutStockRl, RelativeLayout rlPdpBack, RelativeLayout rlPdpCart, RelativeLayout rlPdpSearch, RecyclerView rvPdpMain, TextView tvCartPdpCount, TextView tvFormSubmitSuccessfull, TextView tvOutStock, TextView tvServiceCta) {
        // The 2 passed up matches the two nested bindings held here, loadingAnim and options.
        super(bindingComponent, root, 2);
        this.addToCartTv = addToCartTv;
        this.buyNowTv = buyNowTv;
        this.chatIcon = chatIcon;
        this.clChatCTA = clChatCTA;
        this.clServiceCTA = clServiceCTA;
        this.clServiceCTAS = clServiceCTAS;
        this.customToolbar = customToolbar;
        this.goToCartTv = goToCartTv;
        // Stored here so the subclass can link it as a contained binding once this constructor
        // returns.
        this.loadingAnim = loadingAnim;
        this.options = options;
        this.contentContainer = contentContainer;
        this.pdpAddCartBt = pdpAddCartBt;
        this.pdpAddCartLl = pdpAddCartLl;
        this.pdpBottomButton = pdpBottomButton;
        this.pdpBottomCart = pdpBottomCart;
        this.pdpBuyNowBt = pdpBuyNowBt;
        this.pdpOutStockRl = pdpOutStockRl;
        this.rlPdpBack = rlPdpBack;
        this.rlPdpCart = rlPdpCart;
        this.rlPdpSearch = rlPdpSearch;
        this.rvPdpMain = rvPdpMain;
        this.tvCartPdpCount = tvCartPdpCount;
        this.tvFormSubmitSuccessfull = tvFormSubmitSuccessfull;
        this.tvOutStock = tvOutStock;
        this.tvServiceCta = tvServiceCta;
    }
}
