/*
 * Holds final references to seven views of a landscape YouTube player screen: a constraint layout,
 * two plain and two AppCompat image views, a progress bar and a YouTubePlayerView.
 * ActivityYoutubeLandscapeBindingImpl finds these views in the inflated layout and passes them in.
 * No observable fields are registered, so the views are read directly and are never rebound from
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYoutubeLandscapeBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final ProgressBar progress;

    public final AppCompatImageView imageFour;

    public final YouTubePlayerView youTubePlayer;

    public ActivityYoutubeLandscapeBinding(final DataBindingComponent bindingComponent,
            final View root,
            final ConstraintLayout constraintRoot,
            final ImageView imageOne,
            final ImageView imageTwo,
            final AppCompatImageView imageThree,
            final ProgressBar progress,
            final AppCompatImageView imageFour,
            final YouTubePlayerView youTubePlayer) {
        // The third argument is the number of observable fields to watch, and zero fits the
        // subclass's onFieldChange(), which always returns false.
        super(bindingComponent, root, 0);
        this.constraintRoot = constraintRoot;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.progress = progress;
        this.imageFour = imageFour;
        this.youTubePlayer = youTubePlayer;
    }

}
