/*
 * Abstract holder for the image/GIF feed card. Fifteen final fields, all annotated @NonNull, hold
 * nine views and six nested bindings, each set once by the constructor. The concrete subclass
 * passes its arguments positionally, so the order of the constructor parameters, not the order of
 * the fields, decides which reference lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

/**
 * Feed item. reactionSummary, feedContent, profileHeader, footer, comments and reactions are
 * themselves bindings, not views.
 */
public abstract class ListItemFeedImageGifBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LoaderImageView leftLoader;

  @NonNull
  public final LayoutCommunityTagsFeatureEndorsedBinding reactionSummary;

  @NonNull
  public final ReactionView reactionView;

  @NonNull
  public final LinearLayout topRow;

  /**
   * feedContent holds the card-header binding type, while profileHeader below holds the
   * card-footer type, so the names do not tell which include is which.
   */
  @NonNull
  public final ListItemFeedMasterCardHeaderBinding feedContent;

  @NonNull
  public final ListItemFeedMasterCardFooterBinding profileHeader;

  @NonNull
  public final LoaderImageView rightLoader;

  @NonNull
  public final LayoutAdStripCommunityBinding footer;

  /**
   * comments and footer are two different ad-strip binding types, LayoutAdStripCommunity2Binding
   * and LayoutAdStripCommunityBinding, and cannot stand in for each other.
   */
  @NonNull
  public final LayoutAdStripCommunity2Binding comments;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final ReadMoreTextView readMoreText;

  @NonNull
  public final LayoutFeaturedEndorsedBinding reactions;

  @NonNull
  public final SocialTextView socialText;

  /**
   * Constructor order differs from field order. leftLoader and rightLoader share a type, as do
   * topRow and bottomRow, so swapping either pair compiles.
   */
  public ListItemFeedImageGifBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutCommunityTagsFeatureEndorsedBinding reactionSummary, ListItemFeedMasterCardHeaderBinding feedContent,
      LoaderImageView leftLoader, LoaderImageView rightLoader, ListItemFeedMasterCardFooterBinding profileHeader,
      LayoutAdStripCommunityBinding footer, LayoutAdStripCommunity2Binding comments, LayoutFeaturedEndorsedBinding reactions,
      LinearLayout topRow, LinearLayout bottomRow, CardView card, ReactionView reactionView,
      RelativeLayout mediaContainer, ReadMoreTextView readMoreText, SocialTextView socialText) {
    // The 6 equals the six binding-typed fields here. The other bindings shown hold none and pass
    // 0.
    super(_bindingComponent, _root, 6);
    // Assignments run in parameter order, which starts with the bindings and the loaders. Each
    // final field gets exactly one write here.
    this.reactionSummary = reactionSummary;
    this.feedContent = feedContent;
    this.leftLoader = leftLoader;
    this.rightLoader = rightLoader;
    this.profileHeader = profileHeader;
    this.footer = footer;
    this.comments = comments;
    this.reactions = reactions;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    // card and mediaContainer have types that appear only once among the parameters and are
    // unrelated, so unlike the loader and row pairs, swapping these two fails to compile.
    this.card = card;
    this.reactionView = reactionView;
    this.mediaContainer = mediaContainer;
    this.readMoreText = readMoreText;
    this.socialText = socialText;
  }
}
