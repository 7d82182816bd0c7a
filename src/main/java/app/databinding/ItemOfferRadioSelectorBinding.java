package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the cloth-diaper offer row (layout item_offer_radio_selector). The offer adapter
 * finds the views by id and passes them in; the root layout also serves as the row's click
 * container.
 */
public final class ItemOfferRadioSelectorBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;
    public final TextView heading;
    public final AppCompatImageView image;
    public final View line;
    public final AppCompatTextView perunitprice;
    public final TextView price;
    public final RadioButton radioBtn;
    public final TextView strikePrice;

    public ItemOfferRadioSelectorBinding(ConstraintLayout rootView, ConstraintLayout container, TextView heading,
            AppCompatImageView image, View line, AppCompatTextView perunitprice, TextView price,
            RadioButton radioBtn, TextView strikePrice) {
        this.rootView = rootView;
        this.container = container;
        this.heading = heading;
        this.image = image;
        this.line = line;
        this.perunitprice = perunitprice;
        this.price = price;
        this.radioBtn = radioBtn;
        this.strikePrice = strikePrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
