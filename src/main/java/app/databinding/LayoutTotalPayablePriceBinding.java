/*
 * Stores the root layout and three text views of a total payable price block as final fields. The
 * constructor takes the root first and the binding component last, and registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTotalPayablePriceBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ConstraintLayout mRootLayout;
    public final TextView mTitleText;
    public final TextView mBodyText;
    public final TextView mFooterText;

    public LayoutTotalPayablePriceBinding(View root_, TextView tvTitle, TextView tvDesc, TextView tvDate, ConstraintLayout clMainLayout, DataBindingComponent bindingComponent) {
        // The component and the root are handed to ViewDataBinding with a local field count of 0.
        super(bindingComponent, root_, 0);
        // The constructor's parameter order (title, description, date, layout) differs from the
        // order the fields are declared.
        this.mRootLayout = clMainLayout;
        this.mTitleText = tvTitle;
        this.mBodyText = tvDesc;
        this.mFooterText = tvDate;
    }
}
