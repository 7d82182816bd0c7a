/*
 * Declares typed references to the event ticket layout's views. The constructor stores each view
 * it is given in a public final field, so callers reach the views without findViewById.
 * EventTicketOuterBindingImpl finds the views in the layout and passes them here in this parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class EventTicketOuterBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    public final ConstraintLayout rootLayout;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final AppCompatImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public EventTicketOuterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView imageLeft, ImageView imageRight, AppCompatImageView badgeImage, TextView titleText, TextView subtitleText, TextView valueText) {
        // NO_ID (0) is passed as the local field count, so no observable fields are tracked for
        // this layout.
        super(_bindingComponent, _root, NO_ID);
        this.rootLayout = rootLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
