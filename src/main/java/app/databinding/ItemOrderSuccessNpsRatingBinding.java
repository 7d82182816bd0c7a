/*
 * Holds 23 final references to the views of a rating layout, each set once by the constructor. The
 * subclass fills them from one array of views found under the root, and passes them by position.
 * No field is changed after construction, and the base class is told there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds one text input, five numbered icons, six numbered rows, two labels, two layouts, an action
 * text and icon, and a footer with two texts.
 */
public abstract class ItemOrderSuccessNpsRatingBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final EditText input;
    public final AppCompatImageView actionIcon;
    /**
     * Declaration order does not matter, since each field is assigned by name. Through the Impl,
     * iconOne gets slot 10 and iconFive gets slot 6, so the numbered names do not follow slot
     * order.
     */
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconFive;
    public final AppCompatTextView hintText;
    public final AppCompatTextView actionText;
    public final ConstraintLayout footer;
    /**
     * Through the Impl, layoutOne is slot 0, the outer layout whose tag is cleared, and layoutTwo
     * is slot 1.
     */
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final CardView card;
    /**
     * The rows are not in slot order either: rowOne is slot 9, rowFour is slot 15 and rowSix is
     * slot 5.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    /**
     * footerTextOne takes slot 3 and footerTextTwo takes slot 2, the reverse of their slot
     * numbers.
     */
    public final TextView footerTextOne;
    public final TextView footerTextTwo;
    public final TextView labelOne;
    public final TextView labelTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each field is assigned from the parameter of the same name. Callers must still pass views in
     * exactly this order, because runs of one type (five icons, six rows, two layouts) cannot be
     * checked by the compiler.
     */
    public ItemOrderSuccessNpsRatingBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView labelOne,
            TextView labelTwo, CardView card, EditText input, AppCompatTextView hintText,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            AppCompatImageView iconFour, AppCompatImageView iconFive, LinearLayout rowOne,
            LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
            LinearLayout rowSix, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
            AppCompatTextView actionText, AppCompatImageView actionIcon, ConstraintLayout footer,
            TextView footerTextOne, TextView footerTextTwo) {
        // The 0 is the count of observed local fields, which fits the Impl's onFieldChange always
        // returning false.
        super(dataBindingComponent, view, 0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.card = card;
        this.input = input;
        this.hintText = hintText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.footer = footer;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
    }
}
