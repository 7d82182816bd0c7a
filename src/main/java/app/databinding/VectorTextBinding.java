package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Wraps a LinearLayout container and a VectorDrawableTextView. Both references are final and set
 * only in the constructor.
 */
public abstract class VectorTextBinding extends p4.f_2 {
    public final LinearLayout container;
    public final VectorDrawableTextView labelText;

    public VectorTextBinding(p4.b_2 bindingComponent,
                                View root,
                                LinearLayout container,
                                VectorDrawableTextView labelText) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.labelText = labelText;
    }
}
