/*
 * Keeps a media player view, a thumbnail image, a controls container and a progress bar as final
 * fields, each set once in the constructor. The 0 given to ViewDataBinding means no observable
 * fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerView;

public abstract class ItemAplusPdpVideoBinding extends androidx.databinding.ViewDataBinding {
    public final PlayerView exoPlayerView;
    public final ImageView ivThumbNail;
    public final LinearLayout controls;
    public final ProgressBar progressNew;

    /**
     * Fields are assigned in parameter order, so the nth view argument fills the nth field.
     */
    public ItemAplusPdpVideoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  PlayerView exoPlayerView,
                                  ImageView ivThumbNail,
                                  LinearLayout controls,
                                  ProgressBar progressNew) {
        super(bindingComponent, root, 0);
        this.exoPlayerView = exoPlayerView;
        this.ivThumbNail = ivThumbNail;
        this.controls = controls;
        this.progressNew = progressNew;
    }

    public static final int layoutIndex = 0;
}
