/*
 * Abstract data-binding base holding a root ConstraintLayout and a title TextView for a payment
 * mode text layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutPaymentModeTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final ConstraintLayout rootLayout;


    public final TextView titleText;

    static {
        // Because it is set in the static block rather than at its declaration, it is not a
        // compile-time constant and is read from this class at run time.
        DEFAULT_INDEX = 0;
    }

    /**
     * bindingComponent comes last and titleText comes before rootLayout, as in LayoutCtaBorderRectangularBinding.
     */
    public LayoutPaymentModeTextBinding(View root,TextView titleText,ConstraintLayout rootLayout,
                               androidx.databinding.DataBindingComponent bindingComponent){
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
