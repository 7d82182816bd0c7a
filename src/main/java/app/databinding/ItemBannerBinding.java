/*
 * Abstract data-binding holder for a banner item that keeps the title text and layout root views
 * handed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemBannerBinding extends androidx.databinding.ViewDataBinding {
    public final TextView title;

    public final RelativeLayout root;

    public ItemBannerBinding(View _root, RelativeLayout root, TextView title, androidx.databinding.DataBindingComponent _bindingComponent) {
        // Zero observable fields are tracked by the base binding.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.root = root;
    }
}
