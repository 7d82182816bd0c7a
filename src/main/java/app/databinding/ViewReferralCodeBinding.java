/*
 * Stores five views, a relative layout, a card, an image and two text views, as final fields
 * assigned from constructor arguments in a fixed order. It gives the base ViewDataBinding NO_ID,
 * which is 0, as the number of locally observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class ViewReferralCodeBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final CardView cardContainer;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public static final int NO_ID = 0;

    /**
     * Both text parameters are TextView, so passing them in reverse order compiles yet fills the
     * wrong fields.
     */
    public ViewReferralCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                              RelativeLayout rootLayout, CardView cardContainer, AppCompatImageView iconImage,
                              TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, NO_ID);
        this.rootLayout = rootLayout;
        this.cardContainer = cardContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
