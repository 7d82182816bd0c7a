package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class AbstractLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int VERSION = 0;

    public final DetailCardsBinding mItemData;
    public final RelativeLayout mRootLayout;

    /**
     * Both fields are final and assigned once here. Neither argument is checked for null.
     */
    public AbstractLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, DetailCardsBinding data, RelativeLayout rootLayout) {
        super(bindingComponent, root, 1);
        this.mItemData = data;
        this.mRootLayout = rootLayout;
    }
}
