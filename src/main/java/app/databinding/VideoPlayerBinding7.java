package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding7 extends p4.f_2 {
    public final PlayerView playerView;
    public final ImageView thumbnail;
    public final LinearLayout controls;
    public final ProgressBar progressBar;

    /**
     * Each parameter has a distinct view type, so the usual swap of two arguments fails to
     * compile. A null still passes and is stored in its final field.
     */
    public VideoPlayerBinding7(p4.b_2 bindingComponent,
                                  View root,
                                  PlayerView playerView,
                                  ImageView thumbnail,
                                  LinearLayout controls,
                                  ProgressBar progressBar) {
        super(root, 0, bindingComponent);
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.controls = controls;
        this.progressBar = progressBar;
    }

    public static final int layoutIndex = 0;
}
