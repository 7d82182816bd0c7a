/*
 * Abstract binding that holds a title and a subtitle text view a subclass passes in; DEFAULT_FLAG,
 * which is 0, goes to the base as its observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemProductListGstBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView titleTv;
    public final TextView subtitleTv;

    public ItemProductListGstBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleTv
            , TextView subtitleTv
        ) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
