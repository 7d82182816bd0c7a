/*
 * Base binding for the filter item. The constructor sets a ConstraintLayout, two RelativeLayouts,
 * a ShimmerFrameLayout and two TextViews once, and a static inflate() goes through
 * DataBindingUtil. ItemFilterBindingImpl and ItemFilterBindingHiImpl both extend it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterBinding extends ViewDataBinding {
    /**
     * Passed to the ViewDataBinding constructor as the local field count, so 0 means no observable
     * fields are registered.
     */
    public static final int NO_ID = 0;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final ShimmerFrameLayout shimmerView;
    public final TextView titleView;

    public final TextView subtitleView;

    public ItemFilterBinding(final DataBindingComponent bindingComponent,
                                     final View view,
                                     final ConstraintLayout rootLayout,
                                     final RelativeLayout firstLayout,
                                     final RelativeLayout secondLayout,
                                     final ShimmerFrameLayout shimmerView,
                                     final TextView titleView,
                                     final TextView subtitleView) {
        super(bindingComponent, view, NO_ID);

        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.shimmerView = shimmerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates R.layout.item_filter, whose binding this is. */
    public static ItemFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent. The generic result is
        // checked against ItemFilterBinding here and throws ClassCastException if the layout
        // resolves to another binding type.
        return DataBindingUtil.inflate(inflater, R.layout.item_filter, parent, attachToParent);
    }
}
