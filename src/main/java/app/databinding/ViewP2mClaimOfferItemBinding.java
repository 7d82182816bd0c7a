/*
 * Holds typed references to the 25 views of the claim-offer item layout for a subclass to fill.
 * The constructor copies each parameter into the field declared at the same position, so parameter
 * names do not always match field names. imageView becomes bearImg, bottomCard becomes cvTimer and
 * rightLayout becomes dayCl. firstText to fourthText become dayTv1, dayTv2, dotTv1 and dotTv3, and
 * badgeImage becomes freeToImg. bannerLayout becomes hourCl and actionLayout becomes minCl.
 * actionCard and actionImage become prdCl and prdImg, and extraLayout becomes secCl.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewP2mClaimOfferItemBinding extends androidx.databinding.ViewDataBinding {

    public final         AppCompatImageView      bearImg;
    /**
     * ViewP2mClaimOfferItemBindingImpl fills this with the view mapped from R.id.bodyClaimTv.
     * subtitleText below gets R.id.claimNowTv.
     */
    public final         AppCompatTextView       titleText;
    public final         TextView                subtitleText;
    /**
     * Gets R.id.claimP2mCl; topCard gets the layout's CardView root.
     */
    public final         ConstraintLayout        leftLayout;
    public final         CardView                topCard;
    public final         CardView                cvTimer;
    public final         ConstraintLayout        dayCl;
    public final         AppCompatTextView       dayTv1;
    public final         AppCompatTextView       dayTv2;
    public final         AppCompatTextView       dotTv1;
    public final         AppCompatTextView       dotTv3;
    public final         AppCompatImageView      freeToImg;
    /**
     * footerLayout and footerText get R.id.gradientCl and R.id.headingClaimTv.
     */
    public final         ConstraintLayout        footerLayout;
    public final         AppCompatTextView       footerText;
    public final         ConstraintLayout        hourCl;
    /**
     * bannerText and bannerSubText get hourTv1 and hourTv2. actionText and actionSubText get
     * minTv1 and minTv2, and extraText and extraSubText get secTv1 and secTv2.
     */
    public final         AppCompatTextView       bannerText;
    public final         AppCompatTextView       bannerSubText;
    public final         ConstraintLayout        minCl;
    public final         AppCompatTextView       actionText;
    public final         AppCompatTextView       actionSubText;
    public final         CardView                prdCl;
    public final         AppCompatImageView      prdImg;
    public final         ConstraintLayout        secCl;
    public final         AppCompatTextView       extraText;
    public final         AppCompatTextView       extraSubText;

    public ViewP2mClaimOfferItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final AppCompatImageView imageView, final AppCompatTextView titleText,
            final TextView subtitleText, final ConstraintLayout leftLayout, final CardView topCard, final CardView bottomCard, final ConstraintLayout rightLayout,
            final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText, final AppCompatTextView fourthText,
            final AppCompatImageView badgeImage, final ConstraintLayout footerLayout, final AppCompatTextView footerText, final ConstraintLayout bannerLayout,
            final AppCompatTextView bannerText, final AppCompatTextView bannerSubText, final ConstraintLayout actionLayout, final AppCompatTextView actionText,
            final AppCompatTextView actionSubText, final CardView actionCard, final AppCompatImageView actionImage, final ConstraintLayout extraLayout,
            final AppCompatTextView extraText, final AppCompatTextView extraSubText) {
        // Passes 0 as the count of observable local fields, so no field here is watched for
        // changes.
        super(_bindingComponent, _root, 0);
        this.bearImg    = imageView;
        this.titleText    = titleText;
        this.subtitleText = subtitleText;
        this.leftLayout   = leftLayout;
        this.topCard      = topCard;
        this.cvTimer   = bottomCard;
        this.dayCl  = rightLayout;
        this.dayTv1    = firstText;
        this.dayTv2   = secondText;
        this.dotTv1    = thirdText;
        this.dotTv3   = fourthText;
        this.freeToImg   = badgeImage;
        this.footerLayout = footerLayout;
        this.footerText   = footerText;
        this.hourCl = bannerLayout;
        this.bannerText   = bannerText;
        this.bannerSubText = bannerSubText;
        this.minCl = actionLayout;
        this.actionText   = actionText;
        this.actionSubText = actionSubText;
        this.prdCl   = actionCard;
        this.prdImg  = actionImage;
        this.secCl  = extraLayout;
        this.extraText    = extraText;
        this.extraSubText = extraSubText;
    }

}
