/*
 * Holds typed references to the views of one layout, plus the nested emptyState binding, so screen
 * code reads fields instead of looking views up by id. A generated subclass maps the inflated
 * layout into a slot array and passes each entry here by position. This constructor only stores
 * them. Invalidation and rebinding live in that subclass, which forwards them to emptyState.
 */
package app.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Abstract holder with 34 final fields, one of them the nested emptyState binding. Each field is
 * set only in the constructor.
 */
public abstract class ActivityGetBabyInfoP2mBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView coverImage;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView menuIcon;
    public final TextView captionText;
    public final EditText searchInput;
    public final TextView subtitleText;
    /**
     * Filled from the ctaText parameter. The Impl passes views[42], the slot mapped to the tvSkip
     * id.
     */
    public final VectorDrawableTextView tvSkip;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView discountText;
    public final ProgressBar progressBar;
    public final CalendarView calendar;
    public final ConstraintLayout eventLayout;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final FrameLayout contentFrame;
    public final CardView headerCard;
    public final RecyclerView itemsList;
    public final LottieAnimationView loadingAnim;
    /**
     * Filled from the monthLayout parameter, which the Impl supplies from slot 30, the clEnterName
     * id.
     */
    public final ConstraintLayout clEnterName;
    public final ShimmerFrameLayout shimmerLayout;
    public final LottieAnimationView lottieAnim;
    /**
     * A child binding for the included item_top_strip layout, not a view. The Impl forwards
     * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner to it.
     */
    public final TopStripBinding emptyState;
    public final CardView bottomCard;
    public final CardView topCard;
    public final LinearLayout divider1;
    public final ConstraintLayout divider2;
    public final LinearLayout labelGroup;
    /**
     * Filled from the weekLayout parameter. The Impl passes slot 38, which is mapped to the
     * clDateStrip id.
     */
    public final ConstraintLayout clDateStrip;
    public final ConstraintLayout dayLayout;
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * Callers must follow this exact order. Several types repeat: six ConstraintLayouts, four
     * AppCompatImageViews, three CardViews, two LottieAnimationViews, and many TextViews. A swap
     * among same-typed views compiles but binds the wrong one. divider1 is a LinearLayout while
     * divider2 is a ConstraintLayout, so the names do not show the type.
     */
    public ActivityGetBabyInfoP2mBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, LottieAnimationView loadingAnim, CardView headerCard, TextView titleText, CalendarView calendar, ConstraintLayout weekLayout, ConstraintLayout monthLayout, ConstraintLayout dayLayout, ConstraintLayout eventLayout, CardView topCard, CardView bottomCard, EditText searchInput, FrameLayout contentFrame, TopStripBinding emptyState, ImageView coverImage, AppCompatImageView closeIcon, AppCompatImageView backIcon, AppCompatImageView shareIcon, AppCompatImageView menuIcon, LinearLayout labelGroup, LinearLayout divider1, ConstraintLayout divider2, LinearLayout footerLayout, ShimmerFrameLayout shimmerLayout, LottieAnimationView lottieAnim, ProgressBar progressBar, RecyclerView itemsList, TextView subtitleText, TextView captionText, TextView extraText, TextView priceText, TextView oldPriceText, TextView discountText, VectorDrawableTextView ctaText, TextView footerText) {
        // The 1 is the local field count handed to ViewDataBinding. The Impl's onFieldChange
        // returns false for any change.
        super(bindingComponent, view, 1);
        // Assignments follow the parameter list, not the field order. Adding a view means adding a
        // parameter, a field and an assignment, and putting the Impl's cast at the same position
        // in its super call.
        this.rootLayout = rootLayout;
        this.loadingAnim = loadingAnim;
        this.headerCard = headerCard;
        this.titleText = titleText;
        this.calendar = calendar;
        // Parameter and field names differ here and on the next line, so match an argument by its
        // position rather than by its name.
        this.clDateStrip = weekLayout;
        this.clEnterName = monthLayout;
        this.dayLayout = dayLayout;
        this.eventLayout = eventLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.searchInput = searchInput;
        this.contentFrame = contentFrame;
        // emptyState is the fourteenth argument. The Impl casts views[3] to TopStripBinding for
        // it.
        this.emptyState = emptyState;
        this.coverImage = coverImage;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.labelGroup = labelGroup;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.footerLayout = footerLayout;
        this.shimmerLayout = shimmerLayout;
        this.lottieAnim = lottieAnim;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        // ctaText is the only VectorDrawableTextView parameter, so a wrong slot here throws
        // ClassCastException in the Impl instead of silently binding another view.
        this.tvSkip = ctaText;
        this.footerText = footerText;
    }
}
