package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class TitleImageBinding extends androidx.databinding.ViewDataBinding {

    public static final int               DEFAULT_FLAG = 0;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView       subtitleText;

    /**
     * The title comes before the icon here, although the fields declare the icon first. Swapping
     * them would not compile, since their types differ.
     */
    public TitleImageBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final TextView titleText, final AppCompatImageView iconImage,
            final TextView subtitleText) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.titleText    = titleText;
        this.iconImage    = iconImage;
        this.subtitleText = subtitleText;
    }

}
