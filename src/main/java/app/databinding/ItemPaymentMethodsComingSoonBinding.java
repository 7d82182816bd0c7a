/*
 * Holds seven final view references for a payment method row: a card, a container, two images, a
 * row, a divider and a title. A subclass supplies the views through the constructor, which stores
 * each one once and passes the root and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPaymentMethodsComingSoonBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final LinearLayout detailsLayout;
    public final View dividerView;
    public final TextView titleView;

    public ItemPaymentMethodsComingSoonBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
            CardView cardView, ConstraintLayout containerLayout,
            AppCompatImageView primaryImage, AppCompatImageView secondaryImage,
            LinearLayout detailsLayout, View dividerView, TextView titleView) {
        // BIND_INDEX is declared further down but is a constant 0, so it can be used here; as the
        // local field count it means no observable fields are watched.
        super(bindingComponent, rootView, BIND_INDEX);
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.detailsLayout = detailsLayout;
        this.dividerView = dividerView;
        this.titleView = titleView;
    }

    public static final int BIND_INDEX = 0;
}
