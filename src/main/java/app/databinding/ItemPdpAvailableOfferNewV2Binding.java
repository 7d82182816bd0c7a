/*
 * Abstract holder for an offer card layout: a subclass finds the views and passes them in, and
 * this class keeps each one in a public final field that callers read directly. It registers zero
 * observed fields with ViewDataBinding, so no field change can ever mark it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpAvailableOfferNewV2Binding extends ViewDataBinding {

    /**
     * Passed to the superclass as the count of observed fields; 0 means this binding watches no
     * observable fields at all.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView description;
    public final AppCompatTextView getThisTv;
    public final AppCompatTextView heading;
    public final View line;
    public final View line1;
    public final AppCompatTextView offerTv;
    public final AppCompatTextView taptoCopyTv;
    public final AppCompatTextView tvCodeV2;
    public final TextView tvPricePerUnit;
    public final AppCompatTextView valueTv;

    /**
     * Subclasses must pass views in exactly this order; ItemPdpAvailableOfferNewV2BindingImpl
     * forwards its arguments unchanged.
     */
    public ItemPdpAvailableOfferNewV2Binding(
            DataBindingComponent component,
            View root,
            ConstraintLayout rootLayout,
            AppCompatTextView description,
            AppCompatTextView getThisTv,
            AppCompatTextView heading,
            View line,
            View line1,
            AppCompatTextView offerTv,
            AppCompatTextView taptoCopyTv,
            AppCompatTextView tvCodeV2,
            TextView tvPricePerUnit,
            AppCompatTextView valueTv
    ) {
        super(component, root, FLAG_NONE);

        this.rootLayout = rootLayout;
        this.description = description;
        this.getThisTv = getThisTv;
        this.heading = heading;
        this.line = line;
        this.line1 = line1;
        this.offerTv = offerTv;
        this.taptoCopyTv = taptoCopyTv;
        this.tvCodeV2 = tvCodeV2;
        this.tvPricePerUnit = tvPricePerUnit;
        this.valueTv = valueTv;
    }
}
