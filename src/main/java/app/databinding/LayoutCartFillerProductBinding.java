/*
 * Declares the cart filler product binding: twenty-six final view references, a mix of layouts,
 * cards, images and texts, each assigned once in the constructor. The constructor takes its
 * parameters in a different order than it assigns the fields, so callers must match parameters by
 * position, not by field order. It gives ViewDataBinding zero observed local fields. VIEW_INDICES
 * is a static constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutCartFillerProductBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout ratingCl;

    public final AppCompatTextView soldOutTv;

    public final TextView actualTv;

    public final TextView discountTVNew;

    public final ConstraintLayout cardTwo;

    public final TextView leftCountTv;

    public final TextView detailText;

    public final RelativeLayout amountCl;

    public final TextView labelOne;

    public final RelativeLayout prodImgCl;

    public final RelativeLayout rowFour;

    public final TextView statusText;

    public final ConstraintLayout cardThree;

    /**
     * One of three AppCompatImageView fields, with prodImg and prdsImg.
     */
    public final AppCompatImageView lockImg;

    public final RelativeLayout prodCl;

    public final TextView noteText;

    public final ConstraintLayout cardOne;

    public final ConstraintLayout newAbRl;

    public final AppCompatImageView prodImg;

    public final RelativeLayout rowTwo;

    public final TextView valueText;

    /**
     * The only CardView field.
     */
    public final CardView wideCard;

    public final TextView dateText;

    public final TextView footerText;

    public final TextView extraText;

    public final AppCompatImageView prdsImg;

    public static final int VIEW_INDICES = 0;

    /**
     * Parameters run actualTv, amountCl, dateText and valueText, then cardOne to cardThree and
     * wideCard, and so on. Several RelativeLayouts and TextViews share a type, so swapping two
     * positions still compiles but stores the wrong view.
     */
    public LayoutCartFillerProductBinding( androidx.databinding.DataBindingComponent dataBindingComponent, View root_view, TextView actualTv,
        RelativeLayout amountCl, TextView dateText, TextView valueText,
        ConstraintLayout cardOne, ConstraintLayout cardTwo,
        ConstraintLayout cardThree, CardView wideCard, TextView labelOne,
        TextView discountTVNew, TextView leftCountTv, AppCompatImageView lockImg,
        ConstraintLayout newAbRl, AppCompatImageView prdsImg,
        RelativeLayout prodCl, RelativeLayout rowTwo, AppCompatImageView prodImg,
        RelativeLayout prodImgCl, RelativeLayout rowFour, TextView noteText, RelativeLayout ratingCl,
        TextView footerText, AppCompatTextView soldOutTv, TextView statusText,
        TextView detailText, TextView extraText) {
        // Zero observed local fields.
        super(dataBindingComponent, root_view, 0);
        this.ratingCl = ratingCl;
        this.soldOutTv = soldOutTv;
        this.actualTv = actualTv;
        this.discountTVNew = discountTVNew;
        this.cardTwo = cardTwo;
        this.leftCountTv = leftCountTv;
        this.detailText = detailText;
        this.amountCl = amountCl;
        this.labelOne = labelOne;
        this.prodImgCl = prodImgCl;
        this.rowFour = rowFour;
        this.statusText = statusText;
        this.cardThree = cardThree;
        this.lockImg = lockImg;
        this.prodCl = prodCl;
        this.noteText = noteText;
        this.cardOne = cardOne;
        this.newAbRl = newAbRl;
        this.prodImg = prodImg;
        this.rowTwo = rowTwo;
        this.valueText = valueText;
        this.wideCard = wideCard;
        this.dateText = dateText;
        this.footerText = footerText;
        this.extraText = extraText;
        this.prdsImg = prdsImg;
    }

}
