/*
 * Declares the two views of a GIF image item, an image and a progress bar, and keeps them in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemPdpGifImageBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatImageView ivImageGif;
    public final ProgressBar progress;
    public ItemPdpGifImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , AppCompatImageView ivImageGif
        , ProgressBar progress
    ) {
        // Passes 0 as the count of observable fields to track, and NONE holds the same value.
        super(bindingComponent, root, 0);
        this.ivImageGif = ivImageGif;
        this.progress = progress;
    }

}
