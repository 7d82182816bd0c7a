/*
 * Abstract data-binding holder that keeps final references to one layout's views plus one nested
 * binding. A subclass supplies every reference through the constructor, which hands the binding
 * component and root to ViewDataBinding and copies each argument into the field of the same name.
 * No view is looked up by id here, and because every field is final, the references are fixed once
 * construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of one layout. reportLayoutTopCl is a LayoutLoadingAnimInsideSalesBinding, not a
 * view.
 */
public abstract class ActivityInsideSalesPaymentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Static compile-time constant with value 0, shared by all instances and not tied to any view.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final View divider4;
    public final ConstraintLayout headerRoot;
    public final ImageView ivCart;
    public final ImageView ivWishList;
    public final TextView tvDate;
    public final TextView tvDuration;
    public final TextView tvLabReportTime;
    public final TextView tvOptionToBeFollowed;
    public final TextView tvPrice;
    /**
     * Must be non-null: the Impl subclass calls invalidateAll, hasPendingBindings,
     * executeBindingsOn and setLifecycleOwner on it without a null check.
     */
    public final LayoutLoadingAnimInsideSalesBinding reportLayoutTopCl;
    public final ConstraintLayout requestedRootCl;
    public final ConstraintLayout rootOrderItem;
    public final CardView layoutSymptomsByUserCv;
    public final ConstraintLayout layoutSymptomsByUserCl;
    public final ConstraintLayout parentAppointMentBodyConstraint;
    public final CardView parentCard;
    public final TextView tvFees;
    public final CardView tvPending;
    public final CardView cardView;
    public final ConstraintLayout parentViewAppointmentFeeRowInclude;
    public final TextView tvLabel;
    public final TextView tvValue;

    /**
     * Arguments are grouped by type, not in field order. Runs of ConstraintLayouts, CardViews and
     * TextViews can be swapped without a compile error, so callers must match the order here
     * exactly.
     */
    public ActivityInsideSalesPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout headerRoot, ConstraintLayout layoutSymptomsByUserCl, ConstraintLayout parentAppointMentBodyConstraint, ConstraintLayout rootOrderItem, CardView parentCard, CardView tvPending,
                                CardView layoutSymptomsByUserCv, CardView cardView, ImageView ivCart, ImageView ivWishList, LayoutLoadingAnimInsideSalesBinding reportLayoutTopCl, View divider4, ConstraintLayout requestedRootCl, ConstraintLayout parentViewAppointmentFeeRowInclude,
            TextView tvDate, TextView tvDuration, TextView tvLabReportTime, TextView tvOptionToBeFollowed, TextView tvPrice, TextView tvFees, TextView tvLabel, TextView tvValue) {
        // The final 1 is the local field count, which tells ViewDataBinding how many
        // observable-field listener slots to allocate for this binding.
        super(bindingComponent, root, 1);
        // Each argument is matched to its field by name, so the stored references follow the
        // parameter positions rather than the order the fields are declared in above.
        this.headerRoot = headerRoot;
        this.layoutSymptomsByUserCl = layoutSymptomsByUserCl;
        this.parentAppointMentBodyConstraint = parentAppointMentBodyConstraint;
        this.rootOrderItem = rootOrderItem;
        this.parentCard = parentCard;
        this.tvPending = tvPending;
        this.layoutSymptomsByUserCv = layoutSymptomsByUserCv;
        this.cardView = cardView;
        this.ivCart = ivCart;
        this.ivWishList = ivWishList;
        this.reportLayoutTopCl = reportLayoutTopCl;
        this.divider4 = divider4;
        this.requestedRootCl = requestedRootCl;
        this.parentViewAppointmentFeeRowInclude = parentViewAppointmentFeeRowInclude;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvLabReportTime = tvLabReportTime;
        this.tvOptionToBeFollowed = tvOptionToBeFollowed;
        this.tvPrice = tvPrice;
        this.tvFees = tvFees;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

}
