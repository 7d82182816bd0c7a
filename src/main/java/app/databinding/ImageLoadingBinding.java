package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base binding that pairs an image with its progress bar. Both references are stored as passed,
 * with no null check.
 */
public abstract class ImageLoadingBinding extends p4.f_2 {

    public static final int NONE = 0;

    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public ImageLoadingBinding(p4.b_2 bindingComponent, View root
        , AppCompatImageView imageView
        , ProgressBar progressBar
    ) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

}
