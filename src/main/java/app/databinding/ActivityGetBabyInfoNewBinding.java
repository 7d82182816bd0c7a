/*
 * Abstract holder for the views of one layout plus a nested TopStripBinding, all final and filled
 * once by the subclass constructor. The constructor maps its 31 view or binding arguments onto 30
 * fields by position. Most parameter names do not match the field they fill, so the assignment
 * list, not the parameter names, shows where each argument lands.
 */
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
abstract public class ActivityGetBabyInfoNewBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView animationView;
    /**
     * cardView and parentCard are declared together but arrive at separate constructor positions.
     */
    public final CardView btnDone, cvBoy;
    public final TextView btnPost;
    public final CalendarView calendar;
    public final ConstraintLayout clBoy;
    public final ConstraintLayout clDateStrip;
    public final ConstraintLayout clGirl;
    public final ConstraintLayout clPregnancyDays;
    public final CardView cvGirl;
    public final FrameLayout flCalendar;
    public final TopStripBinding tabStrip;
    public final AppCompatImageView ivBgTop;
    public final AppCompatImageView ivBoy;
    public final AppCompatImageView ivCurve;
    public final AppCompatImageView ivGirl;
    public final LinearLayout llAnim;
    public final ConstraintLayout llPageChange;
    public final LinearLayout llSelectDate;
    public final ShimmerFrameLayout llSmartLiner;
    public final ProgressBar pbStageChange;
    public final ConstraintLayout topCl;
    public final TextView tvBabyDateHeading, tvBoy;
    public final VectorDrawableTextView tvDontKnow;
    public final TextView tvGirl;
    public final TextView tvHeading;
    public final TextView tvOnboardWeekPreg;
    public final TextView tvSelectedDate;
    public final TextView tvSubHeading;

    // The TextView passed as tvDescription is not kept by this binding.
    public ActivityGetBabyInfoNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, LottieAnimationView animationView, CardView cardView, final TextView dateTv,
                                CalendarView dateView, ConstraintLayout expandableButtonsConstraint, ConstraintLayout expandableLayout, ConstraintLayout layoutExpandTv, ConstraintLayout mainConstraint,
                                CardView parentCard, CardView qrCv, FrameLayout retailerLayout, TopStripBinding tabStrip, AppCompatImageView thumbnail,
                                AppCompatImageView thumbnailFrame, AppCompatImageView thumbnailIcon, AppCompatImageView thumbnailLockIcon, LinearLayout totalMovies, ConstraintLayout weekView,
                                LinearLayout weekdayslist, ShimmerFrameLayout layoutShimmer, ProgressBar progressBar, ConstraintLayout layoutApiError, TextView textView, TextView textViewOrders,
                                VectorDrawableTextView vectorDrawableTextView, TextView tvDescription, TextView tvRate, TextView tvSave,
                                TextView tvTime, TextView tvTitle, TextView watchHistory) {
        // Passes 1 to match the single nested binding tabStrip, as the other bases here that hold
        // one nested binding do.
        super(_bindingComponent, _root, 1);
        this.animationView = animationView;
        // Fields are named after layout ids while most parameters are not, so each assignment
        // pairs them by position; for example cardView fills btnDone and parentCard fills cvBoy.
        this.btnDone = cardView;
        this.btnPost = dateTv;
        this.calendar = dateView;
        // Six ConstraintLayout arguments share one type, so a subclass that swaps two of them
        // still compiles and fills the wrong fields. The same holds for the TextView, CardView and
        // AppCompatImageView runs.
        this.clBoy = expandableButtonsConstraint;
        this.clDateStrip = expandableLayout;
        this.clGirl = layoutExpandTv;
        this.clPregnancyDays = mainConstraint;
        this.cvBoy = parentCard;
        this.cvGirl = qrCv;
        this.flCalendar = retailerLayout;
        // tabStrip is the nested binding, and its own views are reached through it rather than
        // through this class.
        this.tabStrip = tabStrip;
        this.ivBgTop = thumbnail;
        this.ivBoy = thumbnailFrame;
        this.ivCurve = thumbnailIcon;
        this.ivGirl = thumbnailLockIcon;
        this.llAnim = totalMovies;
        this.llPageChange = weekView;
        this.llSelectDate = weekdayslist;
        this.llSmartLiner = layoutShimmer;
        this.pbStageChange = progressBar;
        this.topCl = layoutApiError;
        // textView and textViewOrders fill tvBabyDateHeading and tvBoy, the two fields that share
        // one declaration.
        this.tvBabyDateHeading = textView;
        this.tvBoy = textViewOrders;
        this.tvDontKnow = vectorDrawableTextView;
        // tvRate comes after tvDescription, so from here on the TextView fields skip one argument,
        // and tvGirl takes the argument after the dropped one.
        this.tvGirl = tvRate;
        this.tvHeading = tvSave;
        this.tvOnboardWeekPreg = tvTime;
        this.tvSelectedDate = tvTitle;
        // watchHistory, the last argument, fills tvSubHeading; since every field is final, the
        // compiler guarantees none is left unassigned.
        this.tvSubHeading = watchHistory;
    }
}
