/*
 * Holds an ImageView and a RecyclerView as final fields, each set once by the constructor. Because
 * 0 is passed to ViewDataBinding, it watches no observable fields and has no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for image with recycler views.
 */
public abstract class ItemAllNewGeneralCategoryBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultMode = 0;
    public final ImageView imageView;
    public final RecyclerView itemRecycler;

    public ItemAllNewGeneralCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView, RecyclerView itemRecycler) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.itemRecycler = itemRecycler;
    }
}
