/*
 * Abstract binding for a horizontal product row that keeps an image, a label, a constraint
 * container, a linear container and a RecyclerView. The subclass supplies the five views by
 * position and the base binding registers zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewMultipleItemHorizontalProductItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final AppCompatImageView image;
    public final TextView label;
    public final ConstraintLayout container;
    public final LinearLayout linearContainer;
    public final RecyclerView itemList;

    /**
     * Arguments are stored by position; the Impl passes slot 5 as label and slot 3 as itemList, so
     * the order here must match its call.
     */
    public ViewMultipleItemHorizontalProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             AppCompatImageView image, TextView label, ConstraintLayout container, LinearLayout linearContainer, RecyclerView itemList) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.label = label;
        this.container = container;
        this.linearContainer = linearContainer;
        this.itemList = itemList;
    }
}
