/*
 * Declares the binding for a rating feedback item layout, holding a ConstraintLayout, an image and
 * a text view in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemRatingFeedbackBinding extends androidx.databinding.ViewDataBinding {
    public static final int bindingIndex = 0;
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView imageView;
    public final TextView textView;

    /**
     * Unlike the other bindings, the root view comes first and the binding component last, and the
     * three views arrive in text, image, layout order; subclasses must call it that way.
     */
    public ItemRatingFeedbackBinding(View rootView, TextView textView, AppCompatImageView imageView,
            ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent dataBindingComponent) {
        // bindingIndex, which is 0, is passed as ViewDataBinding's local field count, so no
        // observable fields are tracked.
        super(dataBindingComponent, rootView, bindingIndex);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
