/*
 * Declares the abstract binding type for a request-a-callback item, holding final references to a
 * button, a layout and two text views, which the constructor assigns by name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemRequestACallbackViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Initialised at its declaration, so this is a compile-time constant that other classes inline
     * as 0.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final Button btnBuyNow;
    public final ConstraintLayout parentCl;
    public final AppCompatTextView qty_tv;
    public final TextView strikePriceTv1;

    public ItemRequestACallbackViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView strikePriceTv1, ConstraintLayout parentCl, AppCompatTextView qty_tv, Button btnBuyNow) {
        super(bindingComponent, root, 0);
        this.btnBuyNow = btnBuyNow;
        this.parentCl = parentCl;
        this.qty_tv = qty_tv;
        this.strikePriceTv1 = strikePriceTv1;
    }

}
