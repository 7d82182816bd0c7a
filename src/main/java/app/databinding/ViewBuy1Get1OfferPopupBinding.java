/*
 * Abstract binding with final references to title, subtitle and description text views, a
 * checkbox, a price text, an icon, a divider and two buttons. FLAG_NONE is set to 0 in a static
 * block and passed to ViewDataBinding as the observed field count. The constructor then stores
 * each view in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBuy1Get1OfferPopupBinding extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final CheckBox selectCheckBox;
    public final AppCompatTextView priceText;
    public final ImageView iconImage;
    public final View divider;
    public final Button positiveButton;
    public final Button negativeButton;

    public ViewBuy1Get1OfferPopupBinding(
            DataBindingComponent component,
            View root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView descriptionText,
            CheckBox selectCheckBox,
            AppCompatTextView priceText,
            ImageView iconImage,
            View divider,
            Button positiveButton,
            Button negativeButton
    ) {
        // FLAG_NONE is a static final set in a static initializer, so it already holds 0 before
        // any instance is built.
        super(component, root, FLAG_NONE);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.selectCheckBox = selectCheckBox;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
