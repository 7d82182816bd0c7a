/*
 * Holds fourteen view references for the cart strip as public final fields, each set once from the
 * constructor argument of the same name; subclasses find the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of the cart call-to-action strip (layout_cart_cta_strip): price link, proceed buttons, pay-using row and their texts, named by their ids; cvView is the root card.
 */
public abstract class LayoutCartCtaStripBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout clPriceDetailLink;
    public final CardView cvProceedToBuyOrPay;
    public final CardView cvProceedToBuyOrPayNew;
    /**
     * Subclasses pass the inflated root here, the view whose tag they clear.
     */
    public final CardView cvView;
    public final ImageView icon;
    public final ConstraintLayout newCl;
    public final ConstraintLayout oldCl;
    public final ConstraintLayout payUsingCl;
    public final TextView tvAmount;
    public final TextView tvIncOfTax;
    public final TextView tvMethod;
    public final TextView tvPriceAmount;
    public final TextView tvPriceDetailLink;
    public final TextView tvProceedToBuyOrPay;

    /**
     * Parameters follow field order, not layout order. There are three CardViews, four
     * ConstraintLayouts and six TextViews, so a swapped argument of the same type compiles and
     * binds the wrong view.
     */
    public LayoutCartCtaStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clPriceDetailLink, CardView cvProceedToBuyOrPay, CardView cvProceedToBuyOrPayNew, CardView cvView, ImageView icon, ConstraintLayout newCl, ConstraintLayout oldCl, ConstraintLayout payUsingCl, TextView tvAmount, TextView tvIncOfTax, TextView tvMethod, TextView tvPriceAmount, TextView tvPriceDetailLink, TextView tvProceedToBuyOrPay) {
        // Passes 0 observed local fields, so field-change callbacks have nothing to react to.
        super(bindingComponent, root, 0);
        this.clPriceDetailLink = clPriceDetailLink;
        this.cvProceedToBuyOrPay = cvProceedToBuyOrPay;
        this.cvProceedToBuyOrPayNew = cvProceedToBuyOrPayNew;
        this.cvView = cvView;
        this.icon = icon;
        this.newCl = newCl;
        this.oldCl = oldCl;
        this.payUsingCl = payUsingCl;
        this.tvAmount = tvAmount;
        this.tvIncOfTax = tvIncOfTax;
        this.tvMethod = tvMethod;
        this.tvPriceAmount = tvPriceAmount;
        this.tvPriceDetailLink = tvPriceDetailLink;
        this.tvProceedToBuyOrPay = tvProceedToBuyOrPay;
    }
}
