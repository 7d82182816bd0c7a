/*
 * Stores the calendar, card, containers, shimmer layout, text views and a nested TopStripBinding
 * that a subclass passes in, each as a final field set once by the constructor. The constructor's
 * parameter order differs from the field order, so callers must match the parameters rather than
 * the declarations.
 */
package app.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public abstract class ActivityChangeDueDateP2mBinding extends androidx.databinding.ViewDataBinding {

    public final CalendarView calendarView;
    public final CardView cardView;
    public final ConstraintLayout consMain;
    public final ConstraintLayout parentLayout1;
    public final FrameLayout parentLayout;
    public final TextView tvReqFeatured;
    public final TopStripBinding tabStrip;
    public final ImageView unionFeatured;
    public final ShimmerFrameLayout layoutShimmer;
    public final TextView tvFeatured;
    public final TextView tvFeaturedSub;
    public final VectorDrawableTextView tvReqInfo;

    public ActivityChangeDueDateP2mBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout consMain, CardView cardView,        final CalendarView calendarView,
                           ConstraintLayout parentLayout1, FrameLayout parentLayout, TopStripBinding tabStrip,         ImageView unionFeatured,
                           ShimmerFrameLayout layoutShimmer, TextView tvFeatured, TextView tvFeaturedSub,         VectorDrawableTextView tvReqInfo,
                           TextView tvReqFeatured) {
        // 0x1 is the number of local field slots the base class reserves for observed objects.
        super(_bindingComponent, _root, 0x1);
        this.consMain = consMain;
        this.cardView = cardView;
        this.calendarView = calendarView;
        this.parentLayout1 = parentLayout1;
        this.parentLayout = parentLayout;
        // tabStrip holds a nested binding rather than a View; ActivityChangeDueDateP2mBindingImpl
        // passes slot 3 here, which is the binding of the included item_top_strip.
        this.tabStrip = tabStrip;
        this.unionFeatured = unionFeatured;
        this.layoutShimmer = layoutShimmer;
        this.tvFeatured = tvFeatured;
        this.tvFeaturedSub = tvFeaturedSub;
        // tvReqInfo is typed as VectorDrawableTextView, so the value passed for it must be cast to
        // that type and not to TextView.
        this.tvReqInfo = tvReqInfo;
        this.tvReqFeatured = tvReqFeatured;
    }
}
