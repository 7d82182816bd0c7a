/*
 * Abstract holder for a bordered call-to-action's root layout and title TextView, both stored once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutCtaBorderRectangularBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final ConstraintLayout rootLayout;


    public final TextView titleText;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The implementation passes ctaText as titleText and mainCl as rootLayout; the component comes
     * last here but goes first to the base.
     */
    public LayoutCtaBorderRectangularBinding(View root,TextView titleText,ConstraintLayout rootLayout,
                              androidx.databinding.DataBindingComponent bindingComponent){
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
