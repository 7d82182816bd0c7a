/*
 * Stores one image and three text views of a bottom sheet in final fields, set once by the
 * constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetProductNotBoughtBinding extends ViewDataBinding {
    /**
     * Handed to ViewDataBinding as the local field count, so the binding observes no fields.
     */
    public static final int DEFAULT_INDEX = 0;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * Every argument is stored unchanged; a null view leaves its field null for good, since the
     * fields are final.
     */
    public BottomSheetProductNotBoughtBinding(DataBindingComponent bindingComponent, View root_, ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root_, DEFAULT_INDEX);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
