/*
 * Declares the view fields of a data-binding class for a promo card layout: a card, layouts, three
 * images, a progress bar, a list and seven text views. The constructor receives each view already
 * located by a subclass and stores it in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPromoSurveyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * It is assigned 0 in the static block rather than at declaration, so it is not a compile-time
     * constant and is read from this class at run time.
     */
    public static final int STATIC_INIT_MARKER;

    public final View cardDivider;

    public final ConstraintLayout cardLayout;

    public final CardView cardView;

    public final AppCompatImageView iconImage;

    public final ShapeableImageView avatarImage;

    public final AppCompatImageView badgeImage;

    public final ProgressBar progressBar;

    public final RecyclerView itemsList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView oldPriceText;

    public final TextView ratingText;

    public final TextView ctaText;

    public final TextView labelText;

    public final View footerDivider;

    static {
        STATIC_INIT_MARKER = 0;
    }

    /**
     * Arguments are positional, and several share a type (seven TextViews, two
     * AppCompatImageViews, two plain Views). A subclass that swaps two of the same type still
     * compiles but fills the wrong fields.
     */
    public ItemPromoSurveyBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, View cardDivider, ConstraintLayout cardLayout, CardView cardView, AppCompatImageView iconImage, ShapeableImageView avatarImage, AppCompatImageView badgeImage, ProgressBar progressBar, RecyclerView itemsList, TextView titleText, TextView subtitleText, TextView priceText, TextView oldPriceText, TextView ratingText, TextView ctaText, TextView labelText, View footerDivider) {
        // The 0 is ViewDataBinding's local field count, so no observable-field listeners are set
        // up for this binding.
        super(bindingComponent, rootView, 0);
        this.cardDivider = cardDivider;
        this.cardLayout = cardLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.ratingText = ratingText;
        this.ctaText = ctaText;
        this.labelText = labelText;
        this.footerDivider = footerDivider;
    }
}
