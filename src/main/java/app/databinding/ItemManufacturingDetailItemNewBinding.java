/*
 * Abstract binding for the new manufacturing detail row, holding a thumbnail ImageView and two
 * TextViews in final fields assigned by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemManufacturingDetailItemNewBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final ImageView thumb;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemManufacturingDetailItemNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            ImageView thumb, TextView titleText, TextView subtitleText) {
        // This literal 0 equals LOCAL_FIELD_COUNT and is passed to ViewDataBinding as its local
        // field count.
        super(bindingComponent, root, 0);
        this.thumb = thumb;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
