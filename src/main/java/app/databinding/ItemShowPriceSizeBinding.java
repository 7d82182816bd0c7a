/*
 * Abstract binding for an item that holds an image, two text views, a LinearLayout and a
 * RelativeLayout as public final fields. The constructor sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShowPriceSizeBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final RelativeLayout imageLayout;
    public final TextView subtitleText;

    public static final int zeroValue = 0;

    // Constructor
    public ItemShowPriceSizeBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView iconImage, TextView titleText, LinearLayout contentLayout, RelativeLayout imageLayout, TextView subtitleText) {
        // Zero local fields are registered, so ViewDataBinding watches no observable objects for
        // this binding.
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.imageLayout = imageLayout;
        this.subtitleText = subtitleText;
    }

}
