/*
 * Abstract data-binding base for an image/GIF post detail block. It holds final references to the
 * block's views and to two included-layout bindings, all handed in by a subclass constructor once
 * the layout has been mapped. The constructor stores each argument in its field and makes
 * topicsRecycler a second name for recyclerView, so the two refer to the same view. The class
 * keeps no other state and defines no behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ViewDataBinding directly, so the dirty-flag handling and rebinding live in the subclass;
 * this class only exposes the views.
 */
public abstract class ListItemFeedImageGifDetailBlockBinding extends ViewDataBinding {
  public final LinearLayout actionLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout extraLayout;

  public final LinearLayout mediaLayout;

  public final LinearLayout tagLayout;

  public final TextView captionText;

  public final VectorDrawableTextView vectorText;

  /**
   * Binding of the layout_community_item_footer_cta include, which the implementation places at
   * slot 4 and to which it forwards invalidation, pending checks and execution.
   */
  public final LayoutCommunityItemFooterCtaBinding headerBinding;

  /**
   * Binding of the layout_ad_strip_community include; the implementation forwards the same calls
   * to it, always after headerBinding.
   */
  public final LayoutAdStripCommunityBinding footerBinding;

  public final ProductRepostNewView productRepostView;

  /**
   * Holds the same object as topicsRecycler, so changes made through either field act on one view.
   */
  public final RecyclerView recyclerView;

  public final RelativeLayout footerLayout;

  public final CustomPostView postView;

  public final ClinicRepostView repostView;

  public final LikeViewSaveCountView likeCountView;

  public final ReactionView reactionView;

  public final CustomRatingBar ratingBar;

  public final CircleImageView avatarCircle;

  public final TextView countText;

  public final TextView dateText;

  public final TextView linkText;

  public final TextView priceText;

  public final TextView strikePriceText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  public final AppCompatImageView commentIcon;

  public final ConstraintLayout cardLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView likeIcon;

  public final AppCompatImageView moreIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView thumbImage;

  public final FrameLayout mediaFrame;

  public final ProgressBar loadingBar;

  public final ShapeableImageView profileImage;

  public final SocialTextView mentionText;

  /**
   * Parameter order differs from field order, and a subclass must pass views in exactly this
   * order. For example, the argument after mediaFrame is the header include that becomes
   * headerBinding, and the one after avatarCircle is the footer include that becomes
   * footerBinding.
   */
  public ListItemFeedImageGifDetailBlockBinding(DataBindingComponent _bindingComponent, View _root,
      ClinicRepostView repostView, CustomPostView postView, CustomRatingBar ratingBar,
      AppCompatImageView iconImage, FrameLayout mediaFrame, LayoutCommunityItemFooterCtaBinding header,
      AppCompatImageView thumbImage, ShapeableImageView profileImage, AppCompatImageView likeIcon,
      AppCompatImageView shareIcon, AppCompatImageView commentIcon, AppCompatImageView moreIcon,
      CircleImageView avatarCircle, LayoutAdStripCommunityBinding footer, LikeViewSaveCountView likeCountView,
      LinearLayout actionLayout, LinearLayout contentLayout, LinearLayout tagLayout,
      LinearLayout mediaLayout, LinearLayout extraLayout, TextView captionText,
      ProductRepostNewView productRepostView, ProgressBar loadingBar, ReactionView reactionView,
      RecyclerView recyclerView, ConstraintLayout cardLayout, RelativeLayout footerLayout,
      TextView titleText, TextView subtitleText, TextView dateText, TextView timeText,
      TextView countText, SocialTextView mentionText, TextView linkText, VectorDrawableTextView vectorText,
      TextView priceText, TextView strikePriceText) {
    // Passes 2 as the second argument, while ListAllTopicsTitleBinding, ViewBodyTitleViewBinding and the other
    // direct ViewDataBinding subclasses here pass 0.
    super(_bindingComponent, _root, 2);
    // Every field is final, so it is set exactly once here and can never be pointed at another
    // view.
    this.repostView = repostView;
    this.postView = postView;
    this.ratingBar = ratingBar;
    this.iconImage = iconImage;
    this.mediaFrame = mediaFrame;
    this.headerBinding = header;
    this.thumbImage = thumbImage;
    this.profileImage = profileImage;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.commentIcon = commentIcon;
    this.moreIcon = moreIcon;
    this.avatarCircle = avatarCircle;
    this.footerBinding = footer;
    this.likeCountView = likeCountView;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.tagLayout = tagLayout;
    this.mediaLayout = mediaLayout;
    this.extraLayout = extraLayout;
    this.captionText = captionText;
    this.productRepostView = productRepostView;
    this.loadingBar = loadingBar;
    this.reactionView = reactionView;
    this.recyclerView = recyclerView;
    this.cardLayout = cardLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countText = countText;
    this.mentionText = mentionText;
    this.linkText = linkText;
    this.vectorText = vectorText;
    this.priceText = priceText;
    this.strikePriceText = strikePriceText;
    // Assigned last, from the same parameter as recyclerView; as a final field it must be set in
    // this constructor even though it is declared after it.
    this.topicsRecycler = recyclerView;
  }

  /**
   * recyclerView (rvTags in list_item_feed_image_gif_detail_block, as the mapper binds it) under
   * the name the image/GIF detail holder fills with the post's related topic tags.
   */
  public final RecyclerView topicsRecycler;
}
