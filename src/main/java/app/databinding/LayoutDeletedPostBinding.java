/*
 * Abstract binding holding a LinearLayout and a VectorDrawableTextView. The constructor passes 0
 * local fields to the superclass and assigns container and labelText from the matching arguments
 * by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public abstract class LayoutDeletedPostBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final VectorDrawableTextView labelText;

    public LayoutDeletedPostBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                LinearLayout container,
                                VectorDrawableTextView labelText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.labelText = labelText;
    }
}
