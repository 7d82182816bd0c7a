package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BaseBinding;
import binding.BindingComponent;

/**
 * Base binding that holds a title text view and its container.
 */
public abstract class TextCardBindingBase extends BaseBinding {
    /**
     * Matches the 0 this constructor passes to the superclass.
     */
    public static final int bindingCount = 0;
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;

    public TextCardBindingBase(View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, BindingComponent dataBindingComponent) {
        // The text view comes first in the parameters but is stored second.
        super(view, 0, dataBindingComponent);
        this.container = constraintLayout;
        this.titleView = appCompatTextView;
    }
}
