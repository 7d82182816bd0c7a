package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of the notification date row (item_notif_date): the one text that shows the date or title.
 */
public abstract class ItemNotifDateBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public ItemNotifDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
