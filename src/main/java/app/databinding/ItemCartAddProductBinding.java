/*
 * Holds direct references to the views of one item layout so callers can reach them without
 * looking them up by id. The subclass maps the inflated views into an array and passes them to the
 * constructor, which stores each one once in a final field, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemCartAddProductBinding
        extends androidx.databinding.ViewDataBinding {

    /**
     * Passed as the second superclass argument; FragmentPeriodTrackerBinding passes 1 in that position.
     */
    public static final int unsetValue = 0;

    public final ConstraintLayout root;
    public final CardView cardView;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;

    /**
     * Arguments are stored by position only. The subclass decides which layout view fills each
     * field, so titleText is whatever view the subclass passes third among the text views.
     */
    public ItemCartAddProductBinding(androidx.databinding.DataBindingComponent db, View view,
                               ConstraintLayout constraintLayoutValue,
                               CardView cardViewValue,
                               AppCompatImageView imageViewValue,
                               TextView t1,TextView t2,TextView t3,TextView t4) {
        // unsetValue fills ViewDataBinding's local-field-count parameter, so this binding
        // registers no observable fields.
        super(db, view, unsetValue);
        this.root = constraintLayoutValue;
        this.cardView = cardViewValue;
        this.iconImage = imageViewValue;
        this.titleText = t1;
        this.subtitleText = t2;
        this.descriptionText = t3;
        this.footerText = t4;
    }
}
