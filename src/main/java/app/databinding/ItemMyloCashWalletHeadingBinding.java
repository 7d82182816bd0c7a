/*
 * Abstract data binding for a heading row holding a title and a subtitle text view; subclasses
 * supply both views, which are kept as public final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemMyloCashWalletHeadingBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemMyloCashWalletHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
