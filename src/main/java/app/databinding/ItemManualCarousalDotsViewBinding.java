/*
 * Abstract binding for the manual carousel dots item, keeping three image views, a LinearLayout
 * and a RecyclerView in final fields set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemManualCarousalDotsViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView badgeImage;
    public final LinearLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView closeIcon;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemManualCarousalDotsViewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, AppCompatImageView badgeImage, AppCompatImageView imageView, LinearLayout container, AppCompatImageView closeIcon, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.badgeImage = badgeImage;
        // Parameter order is badgeImage, imageView, container, closeIcon, recyclerView; imageView
        // is stored as iconImage, so callers must follow this order, not the field order.
        this.iconImage = imageView;
        this.container = container;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
    }
}
