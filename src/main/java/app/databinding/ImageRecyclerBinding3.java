package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for image with recycler views.
 */
public abstract class ImageRecyclerBinding3 extends p4.f_2 {
    /**
     * This is a compile-time constant, so callers keep their own copy, and changing it needs them
     * recompiled.
     */
    public static final int defaultMode = 0;
    public final ImageView imageView;
    public final RecyclerView itemRecycler;

    public ImageRecyclerBinding3(p4.b_2 bindingComponent, View root, ImageView imageView, RecyclerView itemRecycler) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.itemRecycler = itemRecycler;
    }
}
