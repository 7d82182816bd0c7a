/*
 * Keeps twenty final view references on a data-binding base, filled by position from a subclass
 * that maps ids to slots. Field names do not match the ids they receive: badgeLayout gets the root
 * from slot 0, the dayCl group fills detailsLayout, badgeCount, badgeStatus and badgeText, the
 * hourCl group fills footerLayout, discountText, expiryText and footerAction, the minCl group
 * fills headerLayout, footerSubtitle, footerTitle and oldPriceText, and the secCl group fills
 * rootLayout, priceText, subtitleText and titleText. Within each group the order is the Cl view,
 * then Tv1, Tv2 and Txt.
 */
package app.databinding;

import android.view.View;

/**
 * Abstract, so only a subclass can be constructed.
 */
public abstract class ItemDiaperTimerBinding extends androidx.databinding.ViewDataBinding      {

    public static final int DEFAULT_INDEX = 0 ;

    /**
     * All fields are final and set once by the constructor.
     */
    public final androidx.appcompat.widget.AppCompatTextView badgeCount ;
    public final androidx.appcompat.widget.AppCompatTextView badgeStatus ;
    public final androidx.appcompat.widget.AppCompatTextView badgeText ;
    /**
     * Receives dotTv3 from slot 18 in ItemDiaperTimerBindingImpl; dotTv1 and dotTv2 are only cast
     * there and never stored.
     */
    public final androidx.appcompat.widget.AppCompatTextView couponText ;
    public final androidx.appcompat.widget.AppCompatTextView discountText ;
    public final androidx.appcompat.widget.AppCompatTextView expiryText ;
    public final androidx.appcompat.widget.AppCompatTextView footerAction ;
    public final androidx.appcompat.widget.AppCompatTextView footerSubtitle ;
    public final androidx.appcompat.widget.AppCompatTextView footerTitle ;
    public final androidx.appcompat.widget.AppCompatTextView oldPriceText ;
    public final androidx.appcompat.widget.AppCompatTextView priceText ;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText ;
    public final androidx.appcompat.widget.AppCompatTextView titleText ;
    /**
     * There are five ConstraintLayouts. rootLayout among them is passed in like any other view,
     * not taken from root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout badgeLayout ;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout ;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout ;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout ;
    /**
     * ItemDiaperTimerBindingImpl passes secCl from slot 19 here and clears this view's tag before
     * calling setRootTag.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout ;
    /**
     * Gets tvTimerHeading from slot 2 as the last argument, and is the only field typed as plain
     * TextView.
     */
    public final android.widget.TextView hintText ;
    /**
     * Gets ivBgMain from slot 1, the only image view passed.
     */
    public final androidx.appcompat.widget.AppCompatImageView logoImage ;
    

    /**
     * Takes twenty views in parameter order, which differs from field order. Most are
     * AppCompatTextView, so a swapped pair compiles but binds the wrong view. vocLogo is stored as
     * logoImage and tekendateTv as hintText.
     */
    public ItemDiaperTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root , androidx.constraintlayout.widget.ConstraintLayout     badgeLayout, androidx.constraintlayout.widget.ConstraintLayout     detailsLayout, androidx.appcompat.widget.AppCompatTextView     badgeCount, androidx.appcompat.widget.AppCompatTextView     badgeStatus, androidx.appcompat.widget.AppCompatTextView     badgeText, androidx.appcompat.widget.AppCompatTextView     couponText, androidx.constraintlayout.widget.ConstraintLayout     footerLayout, androidx.appcompat.widget.AppCompatTextView     discountText, androidx.appcompat.widget.AppCompatTextView     expiryText, androidx.appcompat.widget.AppCompatTextView     footerAction, androidx.appcompat.widget.AppCompatImageView     vocLogo, androidx.constraintlayout.widget.ConstraintLayout     headerLayout, androidx.appcompat.widget.AppCompatTextView     footerSubtitle, androidx.appcompat.widget.AppCompatTextView     footerTitle, androidx.appcompat.widget.AppCompatTextView     oldPriceText, androidx.constraintlayout.widget.ConstraintLayout     rootLayout, androidx.appcompat.widget.AppCompatTextView     priceText, androidx.appcompat.widget.AppCompatTextView     subtitleText, androidx.appcompat.widget.AppCompatTextView     titleText, android.widget.TextView     tekendateTv) {
        // Passes 0 as a literal, the same value as DEFAULT_INDEX.
        super(bindingComponent, root, 0);
        // Assignments follow parameter order; adding a view needs a parameter, a final field and
        // an assignment here, since a final field left unassigned does not compile.
        this.badgeLayout = badgeLayout;
        this.detailsLayout = detailsLayout;
        this.badgeCount = badgeCount;
        this.badgeStatus = badgeStatus;
        this.badgeText = badgeText;
        this.couponText = couponText;
        this.footerLayout = footerLayout;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.footerAction = footerAction;
        // vocLogo is the eleventh view parameter, placed between the hourCl and minCl groups, as
        // couponText is placed between the dayCl and hourCl groups.
        this.logoImage = vocLogo;
        this.headerLayout = headerLayout;
        this.footerSubtitle = footerSubtitle;
        this.footerTitle = footerTitle;
        this.oldPriceText = oldPriceText;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.hintText = tekendateTv;
    }

}
