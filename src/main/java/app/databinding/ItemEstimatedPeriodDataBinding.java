package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

// =================================================
// Binding class for row item with title, icon, and price.
// =================================================
public abstract class ItemEstimatedPeriodDataBinding extends androidx.databinding.ViewDataBinding {

    // Root constraint layout
    public final ConstraintLayout chanceCl;

    // Title text view
    public final AppCompatTextView titleText;

    // Subtitle text view
    public final AppCompatTextView subtitleText;

    // Icon image view
    public final AppCompatImageView ivChance;

    // Price text view
    public final TextView logPeriod;

    // Left layout container
    public final ConstraintLayout leftLayout;

    // Right layout container
    public final ConstraintLayout predictedPeriodCl;

    // Bottom layout container
    public final ConstraintLayout bottomLayout;

    // Note text view
    public final TextView noteText;

    // Root card view
    public final CardView cardRoot;

    // Action layout container
    public final ConstraintLayout todayCl;

    // Action text view
    public final AppCompatTextView actionText;

    // Footer text view
    public final TextView footerText;

    // Rating text view
    public final TextView ratingText;

    // Review text view
    public final TextView reviewText;

    // Time text view
    public final TextView timeText;

    // Status text view
    public final TextView statusText;

    // Count text view
    public final TextView countText;

    public static final int sLayoutId = 0;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public ItemEstimatedPeriodDataBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatImageView iconImage,
            TextView priceText,
            ConstraintLayout leftLayout,
            ConstraintLayout rightLayout,
            ConstraintLayout bottomLayout,
            TextView noteText,
            CardView cardRoot,
            ConstraintLayout actionLayout,
            AppCompatTextView actionText,
            TextView footerText,
            TextView ratingText,
            TextView reviewText,
            TextView timeText,
            TextView statusText,
            TextView countText
    ) {
        // 0 because all eighteen fields are plain views. Many parameters share a type: five
        // ConstraintLayouts, three AppCompatTextViews and eight TextViews. A swapped argument
        // therefore compiles silently, so callers must follow the parameter order exactly. For
        // example, the left, right and bottom layouts are three adjacent ConstraintLayout
        // parameters.
        super(bindingComponent, root, 0);

        // Store root layout
        this.chanceCl = rootLayout;

        // Store title text
        this.titleText = titleText;

        // Store subtitle text
        this.subtitleText = subtitleText;

        // Store icon image
        this.ivChance = iconImage;

        // Store price text
        this.logPeriod = priceText;

        // Store left layout
        this.leftLayout = leftLayout;

        // Store right layout
        this.predictedPeriodCl = rightLayout;

        // Store bottom layout
        this.bottomLayout = bottomLayout;

        // Store note text
        this.noteText = noteText;

        // Store root card
        this.cardRoot = cardRoot;

        // Store action layout
        this.todayCl = actionLayout;

        // Store action text
        this.actionText = actionText;

        // Store footer text
        this.footerText = footerText;

        // Store rating text
        this.ratingText = ratingText;

        // Store review text
        this.reviewText = reviewText;

        // Store time text
        this.timeText = timeText;

        // Store status text
        this.statusText = statusText;

        // Store count text
        this.countText = countText;
    }
}
