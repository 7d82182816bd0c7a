/*
 * Holds typed references to the views of a screen that combines a custom rating bar, text
 * sections, a card with name and date, a Lottie animation, a circular avatar and an embedded
 * YouTube player view. The constructor takes the binding component and root, then twenty-seven
 * views, and stores each unchanged in the matching final field. The class carries no behaviour:
 * starting the animation, loading the player or reading the rating all happen in whatever code
 * holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public abstract class VideoRatingBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * CustomRatingBar is the only view type here from the app's own package, so a change to its
     * class signature affects this binding directly.
     */
    public final CustomRatingBar ratingBar;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout linksLayout;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    /**
     * closeIcon and playIcon are AppCompatImageViews while leftIcon and rightIcon are plain
     * ImageViews, so the two pairs are not interchangeable as constructor arguments.
     */
    public final AppCompatImageView closeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView ctaText;
    public final TextView labelText;
    public final AppCompatImageView playIcon;
    public final ConstraintLayout playerLayout;
    public final TextView durationText;
    public final ConstraintLayout bottomLayout;
    public final CardView cardView;
    public final TextView nameText;
    public final TextView dateText;
    public final LinearLayout ratingLayout;
    public final LinearLayout tagsLayout;
    /**
     * Only the view is stored; the binding does not start, stop or configure the animation.
     */
    public final LottieAnimationView animation;
    public final CircleImageView avatarImage;
    public final TextView firstLine;
    public final TextView secondLine;
    /**
     * Holding this player view here gives no lifecycle handling, so any caller must manage the
     * player through its own API.
     */
    public final YouTubePlayerView youtubeView;

    /**
     * Parameters are positional: bindingComponent first, root second, then rootLayout third,
     * ratingBar fourth, avatarImage twenty-sixth and youtubeView twenty-ninth. Many adjacent
     * parameters are TextViews, so reordering them at a call site compiles but binds the wrong
     * text.
     */
    public VideoRatingBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 ConstraintLayout rootLayout,
                                 CustomRatingBar ratingBar,
                                 ImageView leftIcon,
                                 ImageView rightIcon,
                                 LinearLayout linksLayout,
                                 ConstraintLayout sectionOne,
                                 ConstraintLayout sectionTwo,
                                 AppCompatImageView closeIcon,
                                 TextView titleText,
                                 TextView subtitleText,
                                 TextView bodyText,
                                 TextView ctaText,
                                 TextView labelText,
                                 AppCompatImageView playIcon,
                                 ConstraintLayout playerLayout,
                                 TextView durationText,
                                 ConstraintLayout bottomLayout,
                                 CardView cardView,
                                 TextView nameText,
                                 TextView dateText,
                                 LinearLayout ratingLayout,
                                 LinearLayout tagsLayout,
                                 LottieAnimationView animation,
                                 CircleImageView avatarImage,
                                 TextView firstLine,
                                 TextView secondLine,
                                 YouTubePlayerView youtubeView) {
        // A count of zero registers no observable local fields with the base binding.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.linksLayout = linksLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.ctaText = ctaText;
        this.labelText = labelText;
        this.playIcon = playIcon;
        this.playerLayout = playerLayout;
        this.durationText = durationText;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.nameText = nameText;
        this.dateText = dateText;
        this.ratingLayout = ratingLayout;
        this.tagsLayout = tagsLayout;
        this.animation = animation;
        this.avatarImage = avatarImage;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        // Each field is assigned once here and is final, so the binding cannot later point at a
        // different player view.
        this.youtubeView = youtubeView;
    }
}
