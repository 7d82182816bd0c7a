package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Holds the review card's views plus reviewInfo, which is a LinearColumnsBinding rather than a view. Every
 * field is final and set only in the constructor.
 */
public abstract class ReviewCardBinding2 extends androidx.databinding.ViewDataBinding {
    public final CardView cardAction;
    public final CardView cardBody;
    public final CardView cardFooter;
    public final CardView cardMain;
    public final View divider;
    public final AppCompatImageView iconPrimary;
    public final AppCompatImageView iconSecondary;
    public final ConstraintLayout layoutLeft;
    public final ConstraintLayout layoutRight;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final LinearColumnsBinding reviewInfo;
    public final CustomRatingBar ratingBar;
    public final ConstraintLayout root;
    public final ImageView starFour;
    public final ImageView starOne;
    public final ImageView starThree;
    public final ImageView starTwo;
    public final TextView titleText;

    public ReviewCardBinding2(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout root, TextView titleText, CustomRatingBar ratingBar, CardView cardMain, ImageView starOne, ImageView starTwo, ImageView starThree, ImageView starFour, CardView cardBody, CardView cardFooter, CardView cardAction, AppCompatImageView iconPrimary, AppCompatImageView iconSecondary, LinearColumnsBinding reviewInfo, ConstraintLayout layoutLeft, ConstraintLayout layoutRight, TextView labelOne, TextView labelTwo, TextView labelThree, View divider) {
        // Passes 1 here, where RelativeFooterBinding, ProcedureViewBinding and
        // RelativeLayoutBinding pass 0. Four ImageView stars, four CardViews and three TextView
        // labels arrive by position, so swapping any two still compiles.
        super(component, view, 1);
        this.root = root;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.cardMain = cardMain;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.cardBody = cardBody;
        this.cardFooter = cardFooter;
        this.cardAction = cardAction;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.reviewInfo = reviewInfo;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
    }
}
