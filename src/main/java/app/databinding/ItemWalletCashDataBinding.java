/*
 * Base binding for a wallet cash row holding three text views, assigned once by the constructor
 * that ItemWalletCashDataBindingImpl calls.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemWalletCashDataBinding extends androidx.databinding.ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    
    public static final int defaultFlags = 0;
    
    public ItemWalletCashDataBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final TextView firstText, final TextView secondText, final TextView thirdText) {
        // defaultFlags (0) is passed as the count of observed local fields.
        super(bindingComponent, root, defaultFlags);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
