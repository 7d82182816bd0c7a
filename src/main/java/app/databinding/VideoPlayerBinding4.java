/*
 * Abstract data binding that holds a video player screen's views as public final fields, each set
 * once from a constructor argument. It passes zero to ViewDataBinding as the local field count, so
 * the superclass tracks no observable local fields. DEFAULT_FLAGS is fixed at zero by the static
 * initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding4 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    /**
     * Each field is assigned only in the constructor and cannot change after construction.
     */
    public final AppCompatImageView coverImage;    public final AppCompatImageView thumbImage;    public final AppCompatImageView playIcon;    public final RelativeLayout playerContainer;    public final RelativeLayout controlsLayout;    public final PlayerView playerView;    public final ProgressBar loadingBar;    public final RelativeLayout overlayLayout;    public final AppCompatImageView closeIcon;    public final TextView titleText;    public final TextView subtitleText;    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public VideoPlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
 AppCompatImageView cover,
 AppCompatImageView thumb,
 AppCompatImageView icon,
 RelativeLayout video_container,
 RelativeLayout layout,
 PlayerView player,
 ProgressBar progress,
 RelativeLayout overlay,
 AppCompatImageView close,
 TextView tvTitle,
 TextView subtitle,
 ConstraintLayout parent) {
        super(bindingComponent, root, 0);
        // Arguments map to fields by position, so callers must pass the views in parameter order;
        // swapping two views of the same type would still compile.
        this.coverImage = cover;
 this.thumbImage = thumb;
 this.playIcon = icon;
 this.playerContainer = video_container;
 this.controlsLayout = layout;
 this.playerView = player;
 this.loadingBar = progress;
 this.overlayLayout = overlay;
 this.closeIcon = close;
 this.titleText = tvTitle;
 this.subtitleText = subtitle;
 this.rootLayout = parent;
    }
}
