package app.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Holds references to the views of one layout. tabStrip is a TopStripBinding, not a view.
 */
abstract public class HomeDashboardBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView animationView;
    /**
     * cardView and parentCard are declared together but arrive at separate constructor positions.
     */
    public final CardView cardView, parentCard;
    public final TextView dateTv;
    public final CalendarView dateView;
    public final ConstraintLayout expandableButtonsConstraint;
    public final ConstraintLayout expandableLayout;
    public final ConstraintLayout layoutExpandTv;
    public final ConstraintLayout mainConstraint;
    public final CardView qrCv;
    public final FrameLayout retailerLayout;
    public final TopStripBinding tabStrip;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView thumbnailFrame;
    public final AppCompatImageView thumbnailIcon;
    public final AppCompatImageView thumbnailLockIcon;
    public final LinearLayout totalMovies;
    public final ConstraintLayout weekView;
    public final LinearLayout weekdayslist;
    public final ShimmerFrameLayout layoutShimmer;
    public final ProgressBar progressBar;
    public final ConstraintLayout layoutApiError;
    public final TextView textView, textViewOrders;
    public final VectorDrawableTextView vectorDrawableTextView;
    public final TextView tvRate;
    public final TextView tvSave;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView watchHistory;

    // The TextView passed as tvDescription is not kept by this binding.
    public HomeDashboardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, LottieAnimationView animationView, CardView cardView, final TextView dateTv,
                                CalendarView dateView, ConstraintLayout expandableButtonsConstraint, ConstraintLayout expandableLayout, ConstraintLayout layoutExpandTv, ConstraintLayout mainConstraint,
                                CardView parentCard, CardView qrCv, FrameLayout retailerLayout, TopStripBinding tabStrip, AppCompatImageView thumbnail,
                                AppCompatImageView thumbnailFrame, AppCompatImageView thumbnailIcon, AppCompatImageView thumbnailLockIcon, LinearLayout totalMovies, ConstraintLayout weekView,
                                LinearLayout weekdayslist, ShimmerFrameLayout layoutShimmer, ProgressBar progressBar, ConstraintLayout layoutApiError, TextView textView, TextView textViewOrders,
                                VectorDrawableTextView vectorDrawableTextView, TextView tvDescription, TextView tvRate, TextView tvSave,
                                TextView tvTime, TextView tvTitle, TextView watchHistory) {
        super(_bindingComponent, _root, 1);
        this.animationView = animationView;
        this.cardView = cardView;
        this.dateTv = dateTv;
        this.dateView = dateView;
        this.expandableButtonsConstraint = expandableButtonsConstraint;
        this.expandableLayout = expandableLayout;
        this.layoutExpandTv = layoutExpandTv;
        this.mainConstraint = mainConstraint;
        this.parentCard = parentCard;
        this.qrCv = qrCv;
        this.retailerLayout = retailerLayout;
        this.tabStrip = tabStrip;
        this.thumbnail = thumbnail;
        this.thumbnailFrame = thumbnailFrame;
        this.thumbnailIcon = thumbnailIcon;
        this.thumbnailLockIcon = thumbnailLockIcon;
        this.totalMovies = totalMovies;
        this.weekView = weekView;
        this.weekdayslist = weekdayslist;
        this.layoutShimmer = layoutShimmer;
        this.progressBar = progressBar;
        this.layoutApiError = layoutApiError;
        this.textView = textView;
        this.textViewOrders = textViewOrders;
        this.vectorDrawableTextView = vectorDrawableTextView;
        this.tvRate = tvRate;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.watchHistory = watchHistory;
    }
}
