/*
 * Holds thirteen final view references for an expert card layout, each assigned once from the
 * constructor; subclasses pass the views in and implement the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemExpertViewV3Binding extends ViewDataBinding {
    /**
     * Compile-time constant 0, so classes that read it get the value inlined.
     */
    public static final int bindingCount = 0;
    public final CardView cardView;
    public final AppCompatImageView categoryIcon;
    public final TextView counterView;
    public final View divider;
    public final AppCompatTextView noteView;
    public final ConstraintLayout primaryContainer;
    public final CardView shadowCard;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout secondaryContainer;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView labelView;
    public final TextView subLabelView;

    /**
     * Parameters are matched to fields by position, not by declaration order: the first TextView
     * becomes titleView, textView2 to textView5 become labelView, subLabelView, counterView and
     * statusView, and cardView2 becomes cardView while cardView3 becomes shadowCard.
     */
    public ItemExpertViewV3Binding(DataBindingComponent dataBindingComponent, View view, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView2, CardView cardView3, View view2, AppCompatImageView appCompatImageView, ShimmerFrameLayout shimmerFrameLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, AppCompatTextView appCompatTextView) {
        // The 0 means the base class tracks no observable local fields.
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.primaryContainer = constraintLayout;
        this.secondaryContainer = constraintLayout2;
        this.cardView = cardView2;
        this.shadowCard = cardView3;
        // The divider is typed as plain View, so any view type is accepted for it.
        this.divider = view2;
        this.categoryIcon = appCompatImageView;
        this.shimmerLayout = shimmerFrameLayout;
        this.labelView = textView2;
        this.subLabelView = textView3;
        this.counterView = textView4;
        this.statusView = textView5;
        this.noteView = appCompatTextView;
    }
}
