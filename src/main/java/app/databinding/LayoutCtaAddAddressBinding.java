/*
 * Base binding that holds one ConstraintLayout passed in at construction and exposes it as a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single ConstraintLayout. Zero observable fields are registered with the base.
 */
public abstract class LayoutCtaAddAddressBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final ConstraintLayout contentLayout;

    public LayoutCtaAddAddressBinding(final DataBindingComponent component,
                                    final View view, final ConstraintLayout contentLayout) {
        super(component, view, 0);
        // The layout is stored as passed, with no null check, so a null argument stays null.
        this.contentLayout = contentLayout;
    }
}
