/*
 * Holds the single ShapeableImageView of an inner diaper-size item as the public image field.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectDiaperSizeInnerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final com.google.android.material.imageview.ShapeableImageView image;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSelectDiaperSizeInnerBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView image) {
        // Passes a literal 0 as ViewDataBinding's local field count, equal to DEFAULT_VALUE, so
        // nothing is observed.
        super(bindingComponent, root, 0);
        this.image = image;
    }
}
