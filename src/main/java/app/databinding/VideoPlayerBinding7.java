package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding7 extends androidx.databinding.ViewDataBinding {
    public final PlayerView playerView;
    public final ImageView thumbnail;
    public final LinearLayout controls;
    public final ProgressBar progressBar;

    /**
     * Each parameter has a distinct view type, so the usual swap of two arguments fails to
     * compile. A null still passes and is stored in its final field.
     */
    public VideoPlayerBinding7(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  PlayerView playerView,
                                  ImageView thumbnail,
                                  LinearLayout controls,
                                  ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.controls = controls;
        this.progressBar = progressBar;
    }

    public static final int layoutIndex = 0;
}
