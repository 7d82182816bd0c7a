/*
 * Keeps final references to the views of a timer banner card so callers reach them without
 * lookups. ItemTimerInBannerTopBindingImpl maps layout ids to slots, casts each slot and passes
 * them here by position. The constructor stores each argument into one field and registers no
 * observable fields. The field names describe a product card, but the Impl fills them with the
 * countdown's day, hour, minute and second views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.mobile.rollingtextview.RollingTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Base holding 27 views of a card, set once in the constructor and never reassigned.
 */
public abstract class ItemTimerInBannerTopBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    /**
     * Filled from slot 26 (clBottom), the first view argument even though it is not the first
     * slot.
     */
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout discountLayout;
    public final ConstraintLayout offerLayout;
    /**
     * Filled from slot 0, the root card, which has no entry in the Impl's id table.
     */
    public final CardView cardView;
    public final ConstraintLayout summaryLayout;
    /**
     * currentPriceText and originalPriceText receive the two day digits, slots 7 and 8, and
     * titleText gets dayTxt at slot 9.
     */
    public final RollingTextView currentPriceText;
    public final RollingTextView originalPriceText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * footnoteText and badgeText receive the dot separators at slots 15 and 20, while subtitleText
     * gets the first dot at slot 10.
     */
    public final AppCompatTextView footnoteText;
    public final AppCompatTextView badgeText;
    /**
     * The rating group holds the hour views: hourCl at slot 11, digits at 12 and 13, and the label
     * at 14.
     */
    public final ConstraintLayout ratingLayout;
    public final RollingTextView ratingValueText;
    public final RollingTextView ratingCountText;
    public final AppCompatTextView ratingLabelText;
    /**
     * Gets ivBanner from slot 27, despite its rating-group name.
     */
    public final ImageView ratingIcon;
    public final LinearLayout actionBar;
    /**
     * The action group holds the minute views, slots 16 to 19.
     */
    public final ConstraintLayout actionLayout;
    public final RollingTextView actionValueText;
    public final RollingTextView actionCountText;
    public final AppCompatTextView actionLabelText;
    /**
     * The footer group holds the second views, slots 21 to 24.
     */
    public final ConstraintLayout footerLayout;
    public final RollingTextView footerValueText;
    public final RollingTextView footerCountText;
    public final AppCompatTextView footerLabelText;
    /**
     * leftText gets tvCta from slot 25, and rightText gets the heading from slot 4.
     */
    public final TextView leftText;
    public final TextView rightText;


    /**
     * Arguments map to fields strictly by position, and many names differ. ctaCard goes to
     * cardView, ctaLayout to summaryLayout, hotSale to footnoteText, tvAvailberList to badgeText
     * and imageUrl to ratingIcon. quantityContainer goes to actionLayout, pricingContainer to
     * footerLayout, tagItemCategory to leftText and quickSale to rightText. Each of the rating,
     * quantity and pricing groups passes value, count and label in that order; for example,
     * ratingEarnings, ratingId and ratingDays.
     */
    public ItemTimerInBannerTopBinding(DataBindingComponent component, View root, ConstraintLayout priceSection, ConstraintLayout discountSection, ConstraintLayout rowContainer,
                             CardView ctaCard, ConstraintLayout ctaLayout, RollingTextView priceNew, RollingTextView priceOld
            , AppCompatTextView productTitle, AppCompatTextView productSubtitle, AppCompatTextView hotSale,
                             AppCompatTextView tvAvailberList, ConstraintLayout ratingSection, RollingTextView ratingEarnings, RollingTextView ratingId, AppCompatTextView ratingDays,
                             ImageView imageUrl, LinearLayout actionRow, ConstraintLayout quantityContainer, RollingTextView quantitydays,
                             RollingTextView quantityId, AppCompatTextView quantity, ConstraintLayout pricingContainer,
                             RollingTextView pricingEarnings, RollingTextView pricingId, AppCompatTextView price,
                             TextView tagItemCategory, TextView quickSale){
        // The 0 tells ViewDataBinding there are no observable local fields, which matches the
        // Impl's onFieldChange always returning false.
        super(component, root, 0);
        this.priceLayout = priceSection;
        this.discountLayout = discountSection;
        this.offerLayout = rowContainer;
        this.cardView = ctaCard;
        this.summaryLayout = ctaLayout;
        this.currentPriceText = priceNew;
        this.originalPriceText = priceOld;
        this.titleText = productTitle;
        this.subtitleText = productSubtitle;
        this.footnoteText = hotSale;
        this.badgeText = tvAvailberList;
        this.ratingLayout = ratingSection;
        this.ratingValueText = ratingEarnings;
        this.ratingCountText = ratingId;
        this.ratingLabelText = ratingDays;
        this.ratingIcon = imageUrl;
        this.actionBar = actionRow;
        this.actionLayout = quantityContainer;
        this.actionValueText = quantitydays;
        this.actionCountText = quantityId;
        this.actionLabelText = quantity;
        this.footerLayout = pricingContainer;
        this.footerValueText = pricingEarnings;
        this.footerCountText = pricingId;
        this.footerLabelText = price;
        this.leftText = tagItemCategory;
        this.rightText = quickSale;

    }

}
