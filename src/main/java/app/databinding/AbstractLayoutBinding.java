package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class AbstractLayoutBinding extends p4.f_2 {
    public static final int VERSION = 0;

    public final DetailCardsBinding mItemData;
    public final RelativeLayout mRootLayout;

    /**
     * Both fields are final and assigned once here. Neither argument is checked for null.
     */
    public AbstractLayoutBinding(p4.b_2 bindingComponent, View root, DetailCardsBinding data, RelativeLayout rootLayout) {
        super(root, 1, bindingComponent);
        this.mItemData = data;
        this.mRootLayout = rootLayout;
    }
}
