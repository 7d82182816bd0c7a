/*
 * Holds the views of a timer card as public final fields, so callers reach them without
 * findViewById. The constructor receives the views already found, stores each one in a field and
 * passes 0 observable fields to ViewDataBinding, so no observed data drives these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemTimerMiniBinding extends androidx.databinding.ViewDataBinding {
    public final CardView card;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatImageView image;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView priceText;
    public final ConstraintLayout priceRow;
    public final AppCompatTextView priceValue;
    public final AppCompatTextView discountText;
    public final ConstraintLayout detailsRow;
    public final ConstraintLayout actionRow;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    public final CardView badgeCard;
    public final ConstraintLayout badgeRow;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView timerText;
    /**
     * hintText is a plain TextView, unlike the AppCompat text fields above it.
     */
    public final TextView hintText;

    /**
     * Parameter order differs from field order: image comes first, before card and container.
     * Subclasses must therefore pass views in this parameter order. Two arguments of the same type
     * given in the wrong order still compile but land in the wrong fields.
     */
    public ItemTimerMiniBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView image, CardView card, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatTextView actionText, AppCompatTextView footerText, AppCompatTextView priceText, ConstraintLayout priceRow, AppCompatTextView priceValue, AppCompatTextView discountText, ConstraintLayout detailsRow, ConstraintLayout actionRow, AppCompatTextView statusText, AppCompatTextView countText, CardView badgeCard, ConstraintLayout badgeRow, AppCompatTextView badgeText, AppCompatTextView timerText, TextView hintText) {
        // The 0 is the count of local observable fields. ItemTimerMiniBindingImpl's onFieldChange
        // returns false for every change it is told about.
        super(bindingComponent, view, 0);
        this.image = image;
        this.card = card;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.priceRow = priceRow;
        this.priceValue = priceValue;
        this.discountText = discountText;
        this.detailsRow = detailsRow;
        this.actionRow = actionRow;
        this.statusText = statusText;
        this.countText = countText;
        this.badgeCard = badgeCard;
        this.badgeRow = badgeRow;
        this.badgeText = badgeText;
        this.timerText = timerText;
        this.hintText = hintText;
    }

    /**
     * Always 0. NewHomeCardsAdapter reads it before inflating this layout, only to have the class
     * initialised, as the STATIC_INIT_MARKER fields of ItemProductVariantSizeBinding and ItemPromoSurveyBinding are.
     */
    public static final int STATIC_INIT = 0;
}
