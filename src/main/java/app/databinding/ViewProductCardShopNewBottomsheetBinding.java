/*
 * Holds 24 views of the bottom sheet product card as public final fields for
 * ViewProductCardShopNewBottomsheetBindingImpl, which resolves 39 slots by id and passes 24 of
 * them here by position. Field names do not follow the ids they receive: headerTitle gets
 * actualTvNewSh and doctorName gets tvCtaSh. The root card at slot 0 is kept by the base class,
 * not by any field here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one screen's views in 24 final fields. Each field is set once from the constructor
 * argument of the same name, so a subclass must pass the views in exactly the declared order.
 */
public abstract class ViewProductCardShopNewBottomsheetBinding extends ViewDataBinding {
    /**
     * Its only use in this class is as the base-class argument in the constructor; the product
     * card binding passes a literal 0 in the same place.
     */
    public static final int NO_ID = 0;
    /**
     * headerTitle, headerSubtitle and headerDate receive actualTvNewSh, amountTvNewSh and
     * discountTVNewSh.
     */
    public final TextView headerTitle;
    public final TextView headerSubtitle;
    public final TextView headerDate;
    /**
     * iconLeft receives ivSizeSh and iconRight receives ivVariantsSh.
     */
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    /**
     * containerA, containerB and shimmerView receive llDeliveryInfoSh, llMainSmartLinerNew and
     * llSmartLinerNew; containerC receives llVariantSizeInfoSh.
     */
    public final LinearLayout containerA;
    public final LinearLayout containerB;
    public final ShimmerFrameLayout shimmerView;
    public final LinearLayout containerC;
    public final LottieAnimationView lottieView;
    /**
     * iconCenter receives prdImageNew; cardView receives prdNewCv (slot 5), not the root card.
     */
    public final AppCompatImageView iconCenter;
    public final CardView cardView;
    /**
     * labelText receives prodNameNewSh and valueText receives ratingTvNewSh; rootLayout2 receives
     * rlCtaSh.
     */
    public final AppCompatTextView labelText;
    public final TextView valueText;
    public final ConstraintLayout rootLayout2;
    /**
     * doctorTitle, doctorName and doctorTime receive trendTvNew, tvCtaSh and tvRatingSh.
     */
    public final TextView doctorTitle;
    public final TextView doctorName;
    public final TextView doctorTime;
    /**
     * subtext receives tvSizeSh; tvDayOffset and tvDayOffsetSmall receive tvSmartLinerSubTitleNew
     * (slot 4) and tvSmartLinerTitleNew (slot 3).
     */
    public final AppCompatTextView subtext;
    public final TextView tvDayOffset;
    public final TextView tvDayOffsetSmall;
    public final AppCompatTextView footerText;
    /**
     * divider_top receives viewLineAmountSh and divider_bottom receives viewLineSh; both are plain
     * View.
     */
    public final View divider_top;
    public final View divider_bottom;

    /**
     * Nine parameters are TextView, and three each are LinearLayout, AppCompatImageView and
     * AppCompatTextView. Swapping two arguments of one type still compiles but binds the wrong
     * view, and no argument is checked for null.
     */
    public ViewProductCardShopNewBottomsheetBinding(final DataBindingComponent bindingComponent,
                                final View view,
                                final TextView headerTitle,
                                final TextView headerSubtitle,
                                final TextView headerDate,
                                final AppCompatImageView iconLeft,
                                final AppCompatImageView iconRight,
                                final LinearLayout containerA,
                                final LinearLayout containerB,
                                final ShimmerFrameLayout shimmerView,
                                final LinearLayout containerC,
                                final LottieAnimationView lottieView,
                                final AppCompatImageView iconCenter,
                                final CardView cardView,
                                final AppCompatTextView labelText,
                                final TextView valueText,
                                final ConstraintLayout rootLayout2,
                                final TextView doctorTitle,
                                final TextView doctorName,
                                final TextView doctorTime,
                                final AppCompatTextView subtext,
                                final TextView tvDayOffset,
                                final TextView tvDayOffsetSmall,
                                final AppCompatTextView footerText,
                                final View divider_top,
                                final View divider_bottom) {
        // NO_ID (0) is the second superclass argument. Java requires super to run first, so every
        // final field below is assigned only after it returns.
        super(bindingComponent, view, NO_ID);

        // Each argument is stored as the same reference, with nothing reordered or checked.
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerDate = headerDate;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.containerA = containerA;
        this.containerB = containerB;
        this.shimmerView = shimmerView;
        this.containerC = containerC;
        this.lottieView = lottieView;
        this.iconCenter = iconCenter;
        this.cardView = cardView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.rootLayout2 = rootLayout2;
        this.doctorTitle = doctorTitle;
        this.doctorName = doctorName;
        this.doctorTime = doctorTime;
        this.subtext = subtext;
        this.tvDayOffset = tvDayOffset;
        this.tvDayOffsetSmall = tvDayOffsetSmall;
        this.footerText = footerText;
        this.divider_top = divider_top;
        this.divider_bottom = divider_bottom;
    }
}
