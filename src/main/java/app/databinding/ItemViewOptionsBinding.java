/*
 * Base binding for an options row: it keeps a left and a right TextView as final fields, filled
 * once by the constructor that ItemViewOptionsBindingImpl calls after mapping the layout's views.
 */
package app.databinding;

import android.view.View;

public abstract class ItemViewOptionsBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.TextView leftText;
    public final android.widget.TextView rightText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemViewOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.TextView leftText
        , android.widget.TextView rightText
    ) {
        super(bindingComponent, root, 0);
        this.leftText = leftText;
        this.rightText = rightText;
    }

}
