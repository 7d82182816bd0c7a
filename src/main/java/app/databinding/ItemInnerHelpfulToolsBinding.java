/*
 * Abstract data binding for a helpful-tools item that holds a root constraint layout, two image
 * views and a text label. The constructor stores each view in a final field in parameter order. It
 * passes FLAG_NONE, set to 0 in the static block, as the ViewDataBinding local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInnerHelpfulToolsBinding extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final ConstraintLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView label;

    public ItemInnerHelpfulToolsBinding(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            ImageView leftImage,
            ImageView rightImage,
            TextView label
    ) {
        super(bindingComponent, root, FLAG_NONE);

        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }
}
