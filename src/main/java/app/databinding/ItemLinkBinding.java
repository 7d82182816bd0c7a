package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemLinkBinding extends p4.f_2 {
    public final LinearLayout container;

    public final TextView text;

    /**
     * Container first, text second; both stay fixed once set.
     */
    public ItemLinkBinding(p4.b_2 _bindingComponent, View _root, LinearLayout container, TextView text) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.text = text;
    }
}
