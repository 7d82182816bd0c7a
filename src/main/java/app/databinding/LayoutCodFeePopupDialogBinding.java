/*
 * Declares the COD fee popup binding as eleven final view references: four cards, one image and
 * six text views. Subclasses pass in views that are already resolved. The constructor registers
 * the root with ViewDataBinding, declaring no observed fields, and stores each view unchanged, so
 * the set of views is fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCodFeePopupDialogBinding extends ViewDataBinding {
    /**
     * Holds 0, the same value the constructor passes as the observed field count.
     */
    public static final int defaultFlag = 0;

    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final CardView cardFourth;
    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;

    public LayoutCodFeePopupDialogBinding(final DataBindingComponent component,
                           final View view,
                           final CardView cardFirst, final CardView cardSecond,
                           final CardView cardThird, final CardView cardFourth,
                           final AppCompatImageView imageView, final TextView titleView,
                           final TextView subtitleView, final TextView labelFirst,
                           final TextView labelSecond, final TextView labelThird,
                           final TextView labelFourth) {
        // The 0 is the count of observable fields that the base class tracks for this layout.
        super(component, view, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }
}
