package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemLinkBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;

    public final TextView text;

    /**
     * Container first, text second; both stay fixed once set.
     */
    public ItemLinkBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, LinearLayout container, TextView text) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.text = text;
    }
}
