/*
 * Declares nineteen final view fields for a coupon card: a title, two card layouts, a badge icon,
 * three icons, a list container, a footer, an action text and nine plain texts. Each field is set
 * once, from a constructor argument of the same name. A subclass supplies every view and hands
 * them over in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutAvailableCouponViewBinding extends androidx.databinding.ViewDataBinding
{
    // Set once when the class is initialized.
    public static final int INIT_MARKER;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView actionText;
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardTwo;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final ConstraintLayout footerLayout;
    public final LinearLayout listContainer;
    public final TextView titleText;
    public final TextView valueEight;
    public final TextView valueFive;
    public final TextView valueFour;
    public final TextView valueNine;
    public final TextView valueOne;
    public final TextView valueSeven;
    public final TextView valueSix;
    public final TextView valueThree;
    public final TextView valueTwo;

    static {
        // Assigned 0 in a static block, so reading it never depends on instance state.
        INIT_MARKER = 0;
    }
    
    /**
     * Parameter order differs from field declaration order, so a subclass must follow this list.
     * For example, LayoutAvailableCouponViewBindingImpl passes its ivSideArrow seventh, and that
     * view lands in iconTwo, not iconThree. The 0 given to super means no local observable fields
     * are tracked.
     */
    public LayoutAvailableCouponViewBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final TextView titleText, final ConstraintLayout cardOne, final ConstraintLayout cardTwo, final AppCompatImageView badgeIcon, final ImageView iconOne, final ImageView iconTwo, final ImageView iconThree, final LinearLayout listContainer, final ConstraintLayout footerLayout, final AppCompatTextView actionText, final TextView valueOne, final TextView valueTwo, final TextView valueThree, final TextView valueFour, final TextView valueFive, final TextView valueSix, final TextView valueSeven, final TextView valueEight, final TextView valueNine) {
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.badgeIcon = badgeIcon;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.listContainer = listContainer;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
    }
}
