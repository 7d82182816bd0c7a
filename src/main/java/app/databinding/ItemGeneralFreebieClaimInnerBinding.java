/*
 * Abstract binding that keeps two constraint layouts, a CircularImageView, a CardView and three
 * text views as final fields, each assigned once in the constructor, and tells the base class it
 * has 0 observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemGeneralFreebieClaimInnerBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final CircularImageView profileImage;
    public final CardView cardView;
    public final AppCompatTextView nameText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are matched by position: constraintLayout goes to containerLayout,
     * constraintLayout2 to contentLayout, textView to titleText and textView2 to subtitleText, so
     * subclasses must pass their views in this order.
     */
    public ItemGeneralFreebieClaimInnerBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, CircularImageView circularImageView, CardView cardView, AppCompatTextView appCompatTextView, TextView textView2) {
        super(component, view, 0);
        this.containerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleText = textView;
        this.profileImage = circularImageView;
        this.cardView = cardView;
        this.nameText = appCompatTextView;
        this.subtitleText = textView2;
    }
}
