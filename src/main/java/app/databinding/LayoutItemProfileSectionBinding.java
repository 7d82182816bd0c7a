/*
 * Holds typed references to 47 views of a profile section item and registers no observable fields
 * with ViewDataBinding. The generated subclass casts each view from its bindings array and passes
 * them all to the constructor in one positional call. The constructor stores each in a final
 * field. Most parameters are stored under a field with a different name, so the mapping from
 * layout view to field is fixed by argument order alone. To change which view a field holds,
 * change the argument position, not the names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemProfileSectionBinding extends ViewDataBinding {
    /**
     * Equals the 0 the constructor passes to ViewDataBinding, although the constructor uses the
     * literal rather than this constant.
     */
    public static final int ROOT_INDEX = 0;

    /**
     * Filled from imageVideoPlay, which the subclass takes from slot 5, the slot registered for
     * ivProfileImage.
     */
    public final ImageView playIcon;

    public final CardView topCard;

    public final CardView videoCard;

    /**
     * The only PlayerView in the class; the subclass supplies slot 38, registered for mPlayerView.
     */
    public final PlayerView player;

    public final AppCompatImageView shareIcon;

    public final LinearLayout statsLayout;

    public final TextView captionText;

    public final TextView likesText;

    public final TextView viewsText;

    public final RelativeLayout playerContainer;

    public final CircularImageView userAvatar;

    public final CircularImageView coverAvatar;

    public final CircularImageView badgeAvatar;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout mediaLayout;

    public final ConstraintLayout controlsLayout;

    public final ConstraintLayout infoLayout;

    public final LinearLayout chipsLayout;

    public final ConstraintLayout bottomLayout;

    public final CardView middleCard;

    public final CardView imageCard;

    /**
     * The only ProgressBar, taken from slot 30, registered for followUnfollowProgressBar.
     */
    public final ProgressBar loadingBar;

    public final CircularImageView thumbnail;

    public final ImageView muteIcon;

    public final AppCompatImageView pauseIcon;

    public final CircularImageView creatorAvatar;

    public final LinearLayout tagsLayout;

    public final LinearLayoutCompat toolbar;

    public final RelativeLayout footerContainer;

    /**
     * Taken from slot 46, registered for rvAboutExtras.
     */
    public final RecyclerView commentsList;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView commentsText;

    public final TextView sharesText;

    public final TextView durationText;

    public final TextView categoryText;

    public final TextView locationText;

    public final TextView usernameText;

    public final TextView followText;

    public final TextView ageText;

    public final TextView replyText;

    public final TextView emptyText;

    public final TextView hintText;

    public final TextView countText;

    public final TextView badgeText;

    /**
     * topDivider and bottomDivider are plain Views taken from slots 24 and 20, the two separator
     * ids.
     */
    public final View topDivider;

    public final View bottomDivider;

    /**
     * Inside this constructor, unqualified names such as categoryText, replyText, statsLayout and
     * tagsLayout refer to the parameters, which shadow the fields of the same name.
     */
    public LayoutItemProfileSectionBinding(DataBindingComponent bindingComponent, View root, CircularImageView ivCreatorIcon, CircularImageView ivCover, CircularImageView ivCategoryImage, ConstraintLayout creatorLayout, ConstraintLayout superExcLogo, ConstraintLayout containerLayout, ConstraintLayout titleLayout, LinearLayout tagIcon, ConstraintLayout statsLayout, CardView itemLayout, CardView fullLayout, CardView categoryLayout, CardView cardScanner, ProgressBar progressBar, CircularImageView imageVideoThumbnail, ImageView imageVideoPlay, AppCompatImageView shareButton, ImageView imageViewFullScreen, AppCompatImageView imageViewMute, CircularImageView ivUserIcon, LinearLayout tagsLayout, LinearLayout likeLayout, PlayerView buttonOneClick, RelativeLayout layoutRoot, LinearLayoutCompat asquLayout, RelativeLayout layoutContainerUI4, RecyclerView bottomRv, TextView titleText2, TextView timeAgoTextView, TextView viewsCount, TextView likesCount, TextView commentsCount, TextView sharesCount, TextView captionText2, TextView totalDurationText, TextView recommendCount, TextView categoryText, TextView userLocationTextView, TextView userNickTextView, TextView replyText, TextView emptyRvTextView, TextView hideTextView, TextView reportTextView, TextView likesTextView, TextView commentsTextView, View statusDividerTOP, View statusDivider) {
        // 0 tells ViewDataBinding there are no local observable fields, which matches the
        // subclass's onFieldChange always returning false.
        super(bindingComponent, root, 0);

        // The subclass passes slot 52 here, which sViewsWithIds maps to circularImage1, so
        // userAvatar ends up holding that view. coverAvatar and badgeAvatar follow with slots 53
        // and 54.
        this.userAvatar = ivCreatorIcon;
        this.coverAvatar = ivCover;
        this.badgeAvatar = ivCategoryImage;
        this.rootLayout = creatorLayout;
        this.mediaLayout = superExcLogo;
        this.controlsLayout = containerLayout;
        this.infoLayout = titleLayout;
        this.chipsLayout = tagIcon;
        // The statsLayout parameter, a ConstraintLayout, fills bottomLayout. The statsLayout field
        // is filled from likeLayout further down.
        this.bottomLayout = statsLayout;
        // topCard and videoCard take slots 32 and 34, registered for cvBookAppointment and
        // cvSeeAllProducts. middleCard and imageCard take slots 37 and 29.
        this.topCard = itemLayout;
        this.middleCard = fullLayout;
        this.imageCard = categoryLayout;
        this.videoCard = cardScanner;
        this.loadingBar = progressBar;
        this.thumbnail = imageVideoThumbnail;
        this.playIcon = imageVideoPlay;
        this.shareIcon = shareButton;
        // imageViewFullScreen fills muteIcon and imageViewMute fills pauseIcon. Both are image
        // views, so swapping them still compiles.
        this.muteIcon = imageViewFullScreen;
        this.pauseIcon = imageViewMute;
        this.creatorAvatar = ivUserIcon;
        this.tagsLayout = tagsLayout;
        this.statsLayout = likeLayout;
        // The PlayerView arrives in buttonOneClick. layoutRoot fills playerContainer.
        this.player = buttonOneClick;
        this.playerContainer = layoutRoot;
        this.toolbar = asquLayout;
        this.footerContainer = layoutContainerUI4;
        this.commentsList = bottomRv;
        // The twenty TextView arguments from titleText2 to commentsTextView are assigned by
        // position, so a misplaced one shows text in the wrong view.
        this.titleText = titleText2;
        this.dateText = timeAgoTextView;
        this.viewsText = viewsCount;
        this.likesText = likesCount;
        this.commentsText = commentsCount;
        this.sharesText = sharesCount;
        this.captionText = captionText2;
        this.durationText = totalDurationText;
        // recommendCount fills categoryText, while the categoryText parameter fills locationText.
        this.categoryText = recommendCount;
        this.locationText = categoryText;
        // userLocationTextView fills usernameText and userNickTextView fills followText.
        this.usernameText = userLocationTextView;
        this.followText = userNickTextView;
        // The replyText parameter fills ageText, and the replyText field is filled from
        // emptyRvTextView.
        this.ageText = replyText;
        this.replyText = emptyRvTextView;
        // The last four text fields take slots 35, 10, 26 and 27 in that order.
        this.emptyText = hideTextView;
        this.hintText = reportTextView;
        this.countText = likesTextView;
        this.badgeText = commentsTextView;
        this.topDivider = statusDividerTOP;
        this.bottomDivider = statusDivider;
    }
}
