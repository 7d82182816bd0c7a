/*
 * Base binding for a services-offered item that stores an image, a divider view and four text
 * views passed to its constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemServicesOfferedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView image;
    /**
     * A plain View serves as the divider, so any View subclass fits.
     */
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView detailText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutItemServicesOfferedBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, View divider,
                             TextView titleText, TextView subtitleText, TextView priceText, TextView detailText) {
        // 0 is ViewDataBinding's count of observed local fields; the views are then stored as
        // given, with no null check.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
    }
}
