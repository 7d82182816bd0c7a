/*
 * Abstract data binding for a layout that holds one image and one text label, which a subclass
 * constructor passes in and callers read as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ViewWhatHappenNextItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludeIndex = 0;

    public final AppCompatImageView imageView;
    public final AppCompatTextView textLabel;

    /**
     * One image and one label, both final and assigned once here.
     */
    public ViewWhatHappenNextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView textLabel) {
        // The 0 tells ViewDataBinding that this layout observes no fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textLabel = textLabel;
    }
}
