/*
 * Gives typed access to six views of a variant-selection layout: an image, a container, a list,
 * two texts and a divider. The constructor stores each view and registers the root with
 * ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpVariantSelectionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView imageView;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final View dividerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * primaryText and secondaryText share a type, so swapping them at a call site compiles
     * unnoticed.
     */
    public ItemPdpVariantSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView, ConstraintLayout container, RecyclerView recyclerView, AppCompatTextView primaryText, AppCompatTextView secondaryText, View dividerView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dividerView = dividerView;
    }

}
