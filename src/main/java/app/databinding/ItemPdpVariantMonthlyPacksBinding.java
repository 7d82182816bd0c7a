/*
 * Holds final references to the views of a monthly-pack variant row: four row containers, nine
 * text views and two dividers. The constructor takes each view already found, stores it, and
 * passes the root to ViewDataBinding with no observable fields. No binding logic is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPdpVariantMonthlyPacksBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than at the declaration, so it is not a compile-time
     * constant, and other classes read the field at run time instead of inlining it.
     */
    public static final int ROOT_INDEX;
    public final ConstraintLayout priceRow;
    public final ConstraintLayout discountRow;
    public final ConstraintLayout amountRow;
    public final ConstraintLayout deliveryRow;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView oldPriceView;
    public final TextView discountView;
    public final TextView amountView;
    public final TextView actualView;
    public final TextView deliveryView;
    public final TextView ratingView;
    public final TextView reviewView;
    public final View dividerTop;
    public final View dividerBottom;

    static {
        ROOT_INDEX = 0;
    }

    /**
     * Parameters follow the field order. With four ConstraintLayout, nine TextView and two View
     * parameters in a row, a misplaced argument still compiles.
     */
    public ItemPdpVariantMonthlyPacksBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout priceRow, final ConstraintLayout discountRow, final ConstraintLayout amountRow, final ConstraintLayout deliveryRow, final TextView titleView, final TextView priceView, final TextView oldPriceView, final TextView discountView, final TextView amountView, final TextView actualView, final TextView deliveryView, final TextView ratingView, final TextView reviewView, final View dividerTop, final View dividerBottom) {
        // Zero observable local fields for the base class to watch.
        super(dataBindingComponent, view, 0);
        this.priceRow = priceRow;
        this.discountRow = discountRow;
        this.amountRow = amountRow;
        this.deliveryRow = deliveryRow;
        this.titleView = titleView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.amountView = amountView;
        this.actualView = actualView;
        this.deliveryView = deliveryView;
        this.ratingView = ratingView;
        this.reviewView = reviewView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
