package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds twenty-five view references of one card layout. All fields are final, so adding a view
 * means adding a field, a constructor parameter and an assignment together.
 */
public abstract class ProductCardBinding9 extends androidx.databinding.ViewDataBinding {

    public final         AppCompatImageView      imageView;
    public final         AppCompatTextView       titleText;
    public final         TextView                subtitleText;
    public final         ConstraintLayout        leftLayout;
    public final         CardView                topCard;
    public final         CardView                bottomCard;
    public final         ConstraintLayout        rightLayout;
    public final         AppCompatTextView       firstText;
    public final         AppCompatTextView       secondText;
    public final         AppCompatTextView       thirdText;
    public final         AppCompatTextView       fourthText;
    public final         AppCompatImageView      badgeImage;
    public final         ConstraintLayout        footerLayout;
    public final         AppCompatTextView       footerText;
    public final         ConstraintLayout        bannerLayout;
    public final         AppCompatTextView       bannerText;
    public final         AppCompatTextView       bannerSubText;
    public final         ConstraintLayout        actionLayout;
    public final         AppCompatTextView       actionText;
    public final         AppCompatTextView       actionSubText;
    public final         CardView                actionCard;
    public final         AppCompatImageView      actionImage;
    public final         ConstraintLayout        extraLayout;
    public final         AppCompatTextView       extraText;
    public final         AppCompatTextView       extraSubText;

    /**
     * Parameters follow the field declaration order, after the binding component and root. Many
     * share a type, such as the ten AppCompatTextView views, so two swapped arguments of the same
     * type still compile.
     */
    public ProductCardBinding9(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final AppCompatImageView imageView, final AppCompatTextView titleText,
            final TextView subtitleText, final ConstraintLayout leftLayout, final CardView topCard, final CardView bottomCard, final ConstraintLayout rightLayout,
            final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText, final AppCompatTextView fourthText,
            final AppCompatImageView badgeImage, final ConstraintLayout footerLayout, final AppCompatTextView footerText, final ConstraintLayout bannerLayout,
            final AppCompatTextView bannerText, final AppCompatTextView bannerSubText, final ConstraintLayout actionLayout, final AppCompatTextView actionText,
            final AppCompatTextView actionSubText, final CardView actionCard, final AppCompatImageView actionImage, final ConstraintLayout extraLayout,
            final AppCompatTextView extraText, final AppCompatTextView extraSubText) {
        // This passes a literal 0 where sibling bindings pass a constant holding the same value.
        super(_bindingComponent, _root, 0);
        // Each assignment matches the parameter of the same name. None is checked for null.
        this.imageView    = imageView;
        this.titleText    = titleText;
        this.subtitleText = subtitleText;
        this.leftLayout   = leftLayout;
        this.topCard      = topCard;
        this.bottomCard   = bottomCard;
        this.rightLayout  = rightLayout;
        this.firstText    = firstText;
        this.secondText   = secondText;
        this.thirdText    = thirdText;
        this.fourthText   = fourthText;
        this.badgeImage   = badgeImage;
        this.footerLayout = footerLayout;
        this.footerText   = footerText;
        this.bannerLayout = bannerLayout;
        this.bannerText   = bannerText;
        this.bannerSubText = bannerSubText;
        this.actionLayout = actionLayout;
        this.actionText   = actionText;
        this.actionSubText = actionSubText;
        this.actionCard   = actionCard;
        this.actionImage  = actionImage;
        this.extraLayout  = extraLayout;
        this.extraText    = extraText;
        this.extraSubText = extraSubText;
    }

}
