/*
 * Holds the seven views of the offer strip layout as final fields. Each field is set once from the
 * constructor arguments and is never reassigned, and the class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonNewCardviewOfferStripBinding extends ViewDataBinding {

    public final View divider;

    public final TextView labelText;

    public final LinearLayout leftLayout;

    public final RelativeLayout rootLayout;

    public final LinearLayout rightLayout;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Arguments fill fields by position: parent becomes leftLayout, the LinearLayout named
     * relativeLayout becomes rightLayout, textView2 becomes valueText, textView3 becomes labelText
     * and view becomes divider.
     */
    public LayoutCommonNewCardviewOfferStripBinding(DataBindingComponent bindingComponent, View root, RelativeLayout listItemLayout, TextView textView, LinearLayout parent, LinearLayout relativeLayout, TextView textView2, TextView textView3, View view) {
        // The 0 means no observable fields are tracked, which matches the subclass's onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // The RelativeLayout argument becomes rootLayout, and the first TextView becomes
        // titleText.
        this.rootLayout = listItemLayout;
        this.titleText = textView;
        this.leftLayout = parent;
        this.rightLayout = relativeLayout;
        this.valueText = textView2;
        this.labelText = textView3;
        this.divider = view;
    }
}
