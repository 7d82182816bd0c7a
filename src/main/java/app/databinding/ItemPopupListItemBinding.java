/*
 * Abstract binding base that holds one text view and passes the component and root to
 * ViewDataBinding with zero observed local fields. DEFAULT_VALUE is a constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemPopupListItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView labelText;
    public ItemPopupListItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }

}
