/*
 * Base binding for a baby tracker item that holds the binding of an included card layout and the
 * root relative layout, and passes 1 as its observed local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class ItemWombbabyTrackerBinding extends androidx.databinding.ViewDataBinding {
    public static final int VERSION = 0;

    public final NewP2mCardViewBinding mItemData;
    public final RelativeLayout mRootLayout;

    public ItemWombbabyTrackerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, NewP2mCardViewBinding data, RelativeLayout rootLayout) {
        super(bindingComponent, root, 1);
        this.mItemData = data;
        this.mRootLayout = rootLayout;
    }
}
