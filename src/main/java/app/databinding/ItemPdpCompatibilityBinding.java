/*
 * Base binding that keeps a ConstraintLayout and two TextViews of one layout as final fields,
 * assigned once in the constructor, with 0 observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPdpCompatibilityBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout root;
    public final TextView labelTextOne;
    public final TextView labelTextTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two TextViews come before the container: textView becomes labelTextOne and textView2
     * becomes labelTextTwo.
     */
    public ItemPdpCompatibilityBinding(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.root = constraintLayout;
        this.labelTextOne = textView;
        this.labelTextTwo = textView2;
    }

}
