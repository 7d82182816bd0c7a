/*
 * An abstract base for a past-winner item. It holds final references to two cards, a circular
 * avatar image, an icon image and three text views, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemPastWinnersBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final CardView imageCard;
    public final CircularImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final TextView headingText;
    public final TextView bodyText;
    public final TextView footerText;

    static {
        // Set in the static block, so DEFAULT_VALUE is 0 but is not a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters map by position: cardView2 becomes imageCard, circularImageView becomes
     * avatarImage, and the three text views become headingText, bodyText and footerText in that
     * order.
     */
    public ItemPastWinnersBinding(androidx.databinding.DataBindingComponent component, View view, CardView cardView, CardView cardView2, CircularImageView circularImageView, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, TextView textView3) {
        // Passes the literal 0 as the local field count, the same value DEFAULT_VALUE holds.
        super(component, view, 0);
        this.cardView = cardView;
        this.imageCard = cardView2;
        this.avatarImage = circularImageView;
        this.iconImage = appCompatImageView;
        this.headingText = textView;
        this.bodyText = textView2;
        this.footerText = textView3;
    }
}
