/*
 * Declares the base holder for a task-detail layout: its constructor passes the binding component
 * and root view to ViewDataBinding with 0, then stores each view argument in its final field.
 * ItemPsTaskDetailBindingImpl builds it from 41 mapped slots, so each field's view comes from a
 * fixed slot there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract holder with 29 view fields, all final and set only in the constructor.
 */
public abstract class ItemPsTaskDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout actionsRow;
    public final LinearLayout detailsRow;
    public final AppCompatTextView titleText;
    public final CardView thirdCard;
    /**
     * Receives slot 0, the root ConstraintLayout, which the Impl constructor then untags through
     * this field.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout imageLayout;
    public final ConstraintLayout infoLayout;
    /**
     * The Impl passes slot 28 (couponTv) here.
     */
    public final TextView dateText;
    public final CardView firstCard;
    public final CardView secondCard;
    public final ImageView icon;
    public final AppCompatImageView leftIcon;
    public final LinearLayout tagsRow;
    public final AppCompatImageView rightIcon;
    /**
     * Filled from slot 32 (llSmartLiner), so that id must be a ShimmerFrameLayout in the layout or
     * the Impl cast throws.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView footerText;
    /**
     * Receives slot 25 (tvCodelock).
     */
    public final AppCompatTextView countText;
    public final AppCompatTextView nameText;
    public final TextView ratingText;
    public final AppCompatTextView roleText;
    public final TextView lineOneText;
    public final TextView lineTwoText;
    public final TextView lineThreeText;
    public final TextView lineFourText;
    public final TextView lineFiveText;
    public final TextView lineSixText;
    public final TextView lineSevenText;
    public final TextView lineEightText;
    /**
     * The only plain View field; the Impl passes slot 1, viewLineDetail.
     */
    public final View divider;

    static {
        // Set in the static block, so it is not a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    /**
     * lineOneText through lineEightText must be passed in sequence. They share the TextView type
     * with dateText and ratingText, so an off-by-one compiles and shifts every line. titleText,
     * nameText, roleText, countText and footerText are all AppCompatTextView. footerText comes
     * last, after divider. firstCard, secondCard and thirdCard are likewise matched only by
     * position.
     */
    public ItemPsTaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,ConstraintLayout headerLayout, LinearLayout tagsRow, AppCompatTextView titleText, ConstraintLayout imageLayout, ConstraintLayout infoLayout, TextView dateText, CardView firstCard, CardView secondCard, CardView thirdCard, ImageView icon, AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout detailsRow, LinearLayout actionsRow, ShimmerFrameLayout shimmerLayout, AppCompatTextView nameText, AppCompatTextView roleText, TextView ratingText, AppCompatTextView countText, TextView lineOneText, TextView lineTwoText, TextView lineThreeText, TextView lineFourText, TextView lineFiveText, TextView lineSixText, TextView lineSevenText, TextView lineEightText, View divider, AppCompatTextView footerText) {
        // 0 is the count of observable local fields passed to ViewDataBinding, which fits the
        // Impl's onFieldChange always returning false.
        super(bindingComponent, view, 0);
        this.headerLayout = headerLayout;
        this.tagsRow = tagsRow;
        this.titleText = titleText;
        this.imageLayout = imageLayout;
        this.infoLayout = infoLayout;
        this.dateText = dateText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.icon = icon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.detailsRow = detailsRow;
        this.actionsRow = actionsRow;
        this.shimmerLayout = shimmerLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.ratingText = ratingText;
        this.countText = countText;
        // lineOneText to lineEightText receive slots 5, 6, 38, 40, 7, 10, 8 and 9 in that order,
        // so line order is not slot order.
        this.lineOneText = lineOneText;
        this.lineTwoText = lineTwoText;
        this.lineThreeText = lineThreeText;
        this.lineFourText = lineFourText;
        this.lineFiveText = lineFiveText;
        this.lineSixText = lineSixText;
        this.lineSevenText = lineSevenText;
        this.lineEightText = lineEightText;
        this.divider = divider;
        // Assigned last, from slot 31 (visitTv).
        this.footerText = footerText;
    }
}
