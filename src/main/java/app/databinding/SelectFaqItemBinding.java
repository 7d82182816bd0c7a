package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

// =================================================
// Binding class for a category card.
// =================================================
public abstract class SelectFaqItemBinding extends androidx.databinding.ViewDataBinding {

    // Root container for category card
    public final ConstraintLayout rootLayout;

    // Inner layout
    public final ConstraintLayout innerLayout;

    // Left-side card view
    public final CardView leftCard;

    // Right-side card view
    public final CardView rightCard;

    // Bottom layout
    public final ConstraintLayout bottomLayout;

    // Icon image view
    public final ImageView iconImage;

    // Title text view
    public final TextView titleText;

    // Subtitle text view
    public final TextView subtitleText;

    // Price text view
    public final TextView priceText;

    // Count text view
    public final TextView countText;

    // Badge text view
    public final TextView badgeText;

    // Divider view
    public final View dividerView;

    // Footer text view
    public final TextView footerText;

    public static final int sLayoutId = 0;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public SelectFaqItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            ConstraintLayout innerLayout,
            CardView leftCard,
            CardView rightCard,
            ConstraintLayout bottomLayout,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView countText,
            TextView badgeText,
            View dividerView,
            TextView footerText
    ) {
        // 0 because all thirteen fields are plain views. Same-typed neighbours make order errors
        // silent: three ConstraintLayouts, two CardViews and six TextViews. The left card must
        // precede the right card. The texts run title, subtitle, price, count and badge, then
        // footer after the divider.
        super(bindingComponent, root, 0);

        // Store root
        this.rootLayout = rootLayout;

        // Store inner layout
        this.innerLayout = innerLayout;

        // Store left card
        this.leftCard = leftCard;

        // Store right card
        this.rightCard = rightCard;

        // Store bottom layout
        this.bottomLayout = bottomLayout;

        // Store icon image
        this.iconImage = iconImage;

        // Store title text
        this.titleText = titleText;

        // Store subtitle text
        this.subtitleText = subtitleText;

        // Store price text
        this.priceText = priceText;

        // Store count text
        this.countText = countText;

        // Store badge text
        this.badgeText = badgeText;

        // Store divider
        this.dividerView = dividerView;

        // Store footer text
        this.footerText = footerText;
    }
}
