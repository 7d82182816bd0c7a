/*
 * Gives callers typed references to the views of the item_general_exo_player_view layout, so each
 * view is reached as a field instead of being looked up by id. Instances come from inflate, which
 * hands the layout id to DataBindingUtil and casts the result to this type. The constructor is
 * where a concrete subclass passes in the views it found in the inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so the cast in inflate succeeds only when the binding DataBindingUtil
 * builds for this layout is a subclass of it.
 */
public abstract class ExoPlayerItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a binding keeps the same
     * views for its whole life. No null check is made on any of them.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView thumbnailImage;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout controlsLayout;
    public final ConstraintLayout playerLayout;
    public final TextView durationText;
    public final PlayerView playerView;
    public final AppCompatImageView playButton;
    public final AppCompatImageView pauseButton;
    public final ImageView closeImage;
    public final LinearLayout bottomBar;
    public final LinearLayout topBar;
    public final CardView cardContainer;
    public final AppCompatImageView fullscreenButton;
    public final TextView elapsedText;
    public final TextView totalText;
    public final TextView volumeText;
    public final TextView speedText;
    public final View divider;

    public ExoPlayerItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            TextView titleText,
            TextView subtitleText,
            AppCompatImageView thumbnailImage,
            ConstraintLayout rootLayout,
            ConstraintLayout controlsLayout,
            ConstraintLayout playerLayout,
            TextView durationText,
            PlayerView playerView,
            AppCompatImageView playButton,
            AppCompatImageView pauseButton,
            ImageView closeImage,
            LinearLayout bottomBar,
            LinearLayout topBar,
            CardView cardContainer,
            AppCompatImageView fullscreenButton,
            TextView elapsedText,
            TextView totalText,
            TextView volumeText,
            TextView speedText,
            View divider
    ) {
        // The trailing 0 is the local field count, meaning this binding observes no observable
        // fields.
        super(bindingComponent, root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.rootLayout = rootLayout;
        this.controlsLayout = controlsLayout;
        this.playerLayout = playerLayout;
        this.durationText = durationText;
        this.playerView = playerView;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.closeImage = closeImage;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.cardContainer = cardContainer;
        this.fullscreenButton = fullscreenButton;
        this.elapsedText = elapsedText;
        this.totalText = totalText;
        this.volumeText = volumeText;
        this.speedText = speedText;
        this.divider = divider;
    }

    /**
     * Passing false keeps the new view out of parent, which only supplies layout parameters, so
     * the caller must attach getRoot() itself.
     */
    public static ExoPlayerItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // DataBindingUtil returns the base ViewDataBinding type, so this cast throws
        // ClassCastException if the layout's binding is of another class.
        return (ExoPlayerItemBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.item_general_exo_player_view,
                parent,
                false
        );
    }
}
