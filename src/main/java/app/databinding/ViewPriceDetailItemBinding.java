/*
 * Abstract binding that keeps two views of a row layout in final fields, set once by the
 * constructor from views a subclass resolves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ViewPriceDetailItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView badgeView;
    public final TextView tv;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Passes 0 as the count of observed local fields, the same value LOCAL_FIELD_COUNT holds.
     */
    public ViewPriceDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tv, AppCompatTextView view) {
        super(bindingComponent, root, 0);
        this.tv = tv;
        this.badgeView = view;
    }
}
