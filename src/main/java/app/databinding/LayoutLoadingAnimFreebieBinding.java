/*
 * Base binding for a loading strip. It stores five views that a subclass constructor passes in,
 * and it registers the root view with ViewDataBinding without declaring any observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutLoadingAnimFreebieBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout mStripLayoutOne;
    public final ConstraintLayout mStripLayoutTwo;
    public final LinearLayout mStripLinear;
    public final TextView mStripTextOne;
    public final TextView mStripTextTwo;


    /**
     * The LinearLayout sits between the two ConstraintLayouts. The layouts and the texts are
     * same-typed pairs, so swapped arguments still compile.
     */
    public LayoutLoadingAnimFreebieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                            ConstraintLayout stripLayoutOne, LinearLayout stripLinear,
                            ConstraintLayout stripLayoutTwo, TextView stripTextOne,
                            TextView stripTextTwo) {
        // The 0 is the count of observable fields, so the base sets up no field listeners.
        super(bindingComponent, view, 0);
        // Each field is final and is assigned only here, so the views are fixed once the binding
        // is built. A null argument is stored as given.
        mStripLayoutOne = stripLayoutOne;
        mStripLinear = stripLinear;
        mStripLayoutTwo = stripLayoutTwo;
        mStripTextOne = stripTextOne;
        mStripTextTwo = stripTextTwo;
    }
}
