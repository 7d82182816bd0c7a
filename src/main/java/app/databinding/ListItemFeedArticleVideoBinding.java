/*
 * Abstract holder for the video article card. Twenty-nine final fields, set once in the
 * constructor, give later code direct access to layout containers, images, a loader, a progress
 * bar, text views, a WebView and a YouTube player view. The concrete subclass supplies every
 * reference positionally and adds the dirty-flag handling and forwarding to the nested bindings.
 * This class only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an article card, mixing plain views, third-party player and loader views, and five nested
 * binding fields.
 */
public abstract class ListItemFeedArticleVideoBinding extends ViewDataBinding {

  public final ConstraintLayout clRoot;

  public final CircularBorderView circularBorder;

  public final ConstraintLayout clFirst;

  public final ConstraintLayout clSecond;

  public final CardView cvFirst;

  public final CardView cvSecond;

  public final CardView cvThird;

  public final ConstraintLayout clBody;

  public final FrameLayout flContainer;

  /**
   * includeHeader is typed as the card-footer binding, while includeFooter below holds the
   * card-header binding. Code that needs header-layout views must therefore go through
   * includeFooter.
   */
  public final ListItemFeedMasterCardFooterBinding includeHeader;

  public final ListItemFeedMasterCardHeaderBinding includeFooter;

  public final ImageView ivAvatar;

  public final AppCompatImageView ivCover;

  /**
   * A LoaderImageView from a third-party loader library, distinct from the plain ImageViews
   * ivAvatar and ivPlay.
   */
  public final LoaderImageView loaderImage;

  public final ImageView ivPlay;

  public final LayoutAdStripCommunity2Binding includeMedia;

  public final LayoutFeaturedEndorsedBinding includeComments;

  public final LayoutCommunityTagsFeatureEndorsedBinding includeReactions;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final ProgressBar pbLoading;

  public final ReactionView reactionView;

  public final ShapeableImageView ivShape;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvBody;

  /**
   * The subclass passes its parameter named tvTitle here, so this field, not the tvTitle field,
   * receives that view.
   */
  public final ReadMoreTextView readMore;

  /**
   * The WebView and the YouTubePlayerView are only kept as references. Nothing in this class
   * starts, pauses or releases them.
   */
  public final WebView webView;

  public final YouTubePlayerView youtubePlayer;

  /**
   * Takes twenty-nine arguments in a fixed positional order. Neighbours often share a type (three
   * CardViews, two LinearLayouts, three trailing TextViews), so a swapped argument still compiles.
   */
  public ListItemFeedArticleVideoBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout clRoot, CircularBorderView circularBorder, ConstraintLayout clFirst,
      ConstraintLayout clSecond, CardView cvFirst, CardView cvSecond, CardView cvThird,
      ConstraintLayout clBody, FrameLayout flContainer, ListItemFeedMasterCardFooterBinding includeHeader,
      ListItemFeedMasterCardHeaderBinding includeFooter, ImageView ivAvatar, AppCompatImageView ivCover,
      LoaderImageView loaderImage, ImageView ivPlay, LayoutAdStripCommunity2Binding includeMedia,
      LayoutFeaturedEndorsedBinding includeComments, LayoutCommunityTagsFeatureEndorsedBinding includeReactions, LinearLayout llLeft,
      LinearLayout llRight, ProgressBar pbLoading, ReactionView reactionView,
      ShapeableImageView ivShape, TextView tvTitle, TextView tvSubtitle, TextView tvBody,
      ReadMoreTextView readMore, WebView webView, YouTubePlayerView youtubePlayer) {
    // The 5 matches the five nested binding fields: includeHeader, includeFooter, includeMedia,
    // includeComments and includeReactions. The other rows in this package hold none and pass 0.
    super(bindingComponent, root, 5);
    // Assignments follow parameter order one to one. Every field is final, so this constructor is
    // the only place each can be set.
    this.clRoot = clRoot;
    this.circularBorder = circularBorder;
    this.clFirst = clFirst;
    this.clSecond = clSecond;
    this.cvFirst = cvFirst;
    this.cvSecond = cvSecond;
    this.cvThird = cvThird;
    this.clBody = clBody;
    this.flContainer = flContainer;
    // The crossed names are type-consistent: the footer binding type goes into includeHeader and
    // the header type into includeFooter, exactly as the fields are declared.
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.loaderImage = loaderImage;
    this.ivPlay = ivPlay;
    this.includeMedia = includeMedia;
    this.includeComments = includeComments;
    this.includeReactions = includeReactions;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.pbLoading = pbLoading;
    this.reactionView = reactionView;
    this.ivShape = ivShape;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvBody = tvBody;
    this.readMore = readMore;
    // webView and youtubePlayer are the last two parameters. The subclass passes its webView and
    // youTubePlayerView here in that order.
    this.webView = webView;
    this.youtubePlayer = youtubePlayer;
  }
}
