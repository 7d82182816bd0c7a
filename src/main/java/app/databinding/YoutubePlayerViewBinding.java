/*
 * Holds typed references to the views of one layout as public final fields, filled only through
 * the constructor, where each view is matched to its field by position. The superclass is told
 * that there are no observable fields, so nothing in this class reacts to data changes. ZERO is
 * set once when the class loads and never changes after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the video detail screen. It has 40 view references, including a YouTube
 * player, reaction controls, vote icons and several tag, comment and reply rows.
 */
public abstract class YoutubePlayerViewBinding extends ViewDataBinding {
  /**
   * ZERO is assigned in the static block, so it is not a compile-time constant and is read at run
   * time.
   */
  public static final int ZERO;

  /**
   * The first view argument after root_ lands here, the second lands in authorText, and so on down
   * to videoPlayer, in the order the fields are declared.
   */
  public final TextView titleText;

  public final TextView authorText;

  /**
   * Image fields come in two declared types. An AppCompatImageView field needs that type, while an
   * ImageView field accepts any ImageView, including an AppCompatImageView.
   */
  public final AppCompatImageView avatarImage;

  public final TextView dateText;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final TextView likesText;

  public final TextView commentsText;

  public final ConstraintLayout actionsLayout;

  public final TextView sharesText;

  public final ConstraintLayout moreLayout;

  public final AppCompatImageView bookmarkIcon;

  public final ImageView thumbnailImage;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView shareIcon;

  public final ImageView reactionIcon;

  /**
   * LikeViewSaveCountView and ReactionView are kept at their concrete types, so callers reach
   * their own methods without a cast.
   */
  public final LikeViewSaveCountView likeCountView;

  public final LinearLayout tagsLayout;

  public final LinearLayout mediaLayout;

  public final LinearLayout commentsLayout;

  public final LinearLayout repliesLayout;

  public final LinearLayout footerRow;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bodyLayout;

  /**
   * This is the only ProgressBar slot, so a view of any other type in this position fails to
   * compile.
   */
  public final ProgressBar progressBar;

  public final AppCompatImageView upvoteIcon;

  public final AppCompatImageView downvoteIcon;

  public final TextView scoreText;

  public final ReactionView reactionView;

  public final ConstraintLayout statsLayout;

  /**
   * The TextView fields accept any TextView subclass, but tagText and labelText require an
   * AppCompatTextView.
   */
  public final AppCompatTextView tagText;

  public final LinearLayout chipsLayout;

  public final AppCompatTextView labelText;

  public final TextView timeText;

  public final TextView replyText;

  public final TextView countText;

  public final TextView noteText;

  public final TextView hintText;

  /**
   * Declared as a plain View, so any view fits here, and callers get no narrower type without a
   * cast.
   */
  public final View separatorView;

  /**
   * Here videoPlayer is a YouTubePlayerView. In ViewPdpBannerBinding the same name holds a
   * ViewTrustFactorStripBinding.
   */
  public final YouTubePlayerView videoPlayer;

  static {
    // Runs once, during class initialisation and before any instance exists.
    ZERO = 0;
  }

  /**
   * Forty views follow root_ in field order. Twelve are TextView, seven are ConstraintLayout and
   * six are LinearLayout, so a swap within one type compiles and only shows as the wrong view at
   * run time.
   */
  public YoutubePlayerViewBinding(final DataBindingComponent bindingComponent,
      final View root_, final TextView titleText,
      final TextView authorText, final AppCompatImageView avatarImage, final TextView dateText,
      final ConstraintLayout headerLayout, final ConstraintLayout footerLayout,
      final TextView likesText, final TextView commentsText,
      final ConstraintLayout actionsLayout, final TextView sharesText,
      final ConstraintLayout moreLayout, final AppCompatImageView bookmarkIcon,
      final ImageView thumbnailImage, final AppCompatImageView playIcon,
      final AppCompatImageView shareIcon, final ImageView reactionIcon,
      final LikeViewSaveCountView likeCountView, final LinearLayout tagsLayout,
      final LinearLayout mediaLayout, final LinearLayout commentsLayout,
      final LinearLayout repliesLayout, final LinearLayout footerRow,
      final ConstraintLayout contentLayout, final ConstraintLayout bodyLayout,
      final ProgressBar progressBar, final AppCompatImageView upvoteIcon,
      final AppCompatImageView downvoteIcon, final TextView scoreText,
      final ReactionView reactionView, final ConstraintLayout statsLayout,
      final AppCompatTextView tagText, final LinearLayout chipsLayout,
      final AppCompatTextView labelText, final TextView timeText, final TextView replyText,
      final TextView countText, final TextView noteText, final TextView hintText,
      final View separatorView, final YouTubePlayerView videoPlayer) {
    // The 0 is the count of observable fields that ViewDataBinding tracks, so no field-change
    // listeners are registered for this binding.
    super(bindingComponent, root_, 0);
    // Every final field must be assigned exactly once in this constructor. The argument is stored
    // without any null or type check beyond the declared parameter type.
    this.titleText = titleText;
    this.authorText = authorText;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.actionsLayout = actionsLayout;
    this.sharesText = sharesText;
    this.moreLayout = moreLayout;
    this.bookmarkIcon = bookmarkIcon;
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.reactionIcon = reactionIcon;
    this.likeCountView = likeCountView;
    this.tagsLayout = tagsLayout;
    this.mediaLayout = mediaLayout;
    this.commentsLayout = commentsLayout;
    this.repliesLayout = repliesLayout;
    this.footerRow = footerRow;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.progressBar = progressBar;
    this.upvoteIcon = upvoteIcon;
    this.downvoteIcon = downvoteIcon;
    this.scoreText = scoreText;
    this.reactionView = reactionView;
    this.statsLayout = statsLayout;
    this.tagText = tagText;
    this.chipsLayout = chipsLayout;
    this.labelText = labelText;
    this.timeText = timeText;
    this.replyText = replyText;
    this.countText = countText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.separatorView = separatorView;
    // videoPlayer is the last argument and is only stored here. This constructor does not start,
    // load or attach the player to any lifecycle.
    this.videoPlayer = videoPlayer;
  }
}
