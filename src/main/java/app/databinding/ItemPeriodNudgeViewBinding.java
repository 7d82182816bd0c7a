/*
 * Abstract data-binding holder for one layout, keeping five TextViews and one ConstraintLayout as
 * public final fields. A subclass supplies the views it has already found along with the binding
 * component, and the constructor hands the component and root to ViewDataBinding before storing
 * each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPeriodNudgeViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int            DEFAULT_FLAG = 0;
    public final        TextView       discountText;
    public final        TextView       footerText;
    public final        TextView       oldPriceText;
    public final        TextView       priceText;
    public final        ConstraintLayout summaryLayout;
    public final        TextView       titleText;

    /**
     * The root comes first and the binding component last, and the views are not in field order.
     * All six are set once.
     */
    public ItemPeriodNudgeViewBinding(final View _root, final TextView titleText, final TextView priceText, final TextView oldPriceText, final TextView discountText,
            final TextView footerText, final ConstraintLayout summaryLayout, final androidx.databinding.DataBindingComponent _bindingComponent) {
        // DEFAULT_FLAG is 0.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        // Five of the view parameters share the TextView type, so swapping two of them at a call
        // site still compiles and binds each field to the other view.
        this.titleText    = titleText;
        this.summaryLayout = summaryLayout;
        this.priceText    = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.footerText   = footerText;
    }
}
