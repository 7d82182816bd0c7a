/*
 * Holds direct references to the views of an infographic detail screen. Callers reach each view
 * through a field instead of looking it up. The constructor hands the binding component and root
 * to ViewDataBinding, then stores each view argument in the field at the same position.
 * InfographicDetailPageBindingImpl is the concrete subclass that supplies these arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

/**
 * Reference holder only. All nineteen fields are final and assigned once.
 */
public abstract class InfographicDetailPageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This class only stores the comment view; it attaches no data or listener to it.
   */
  public final CommentBox commentBox;

  public final AppCompatImageView shareIcon;

  /**
   * The only TouchImageView parameter, so its type fixes its position; the Impl passes its ivMain
   * argument here.
   */
  public final TouchImageView touchImage;

  /**
   * Receives the fourth view argument, which InfographicDetailPageBindingImpl names ivLike.
   */
  public final AppCompatImageView bookmarkIcon;

  public final CircleImageView avatarImage;

  public final LikeViewSaveCountView likeCountView;

  /**
   * Filled from the seventh view argument, which InfographicDetailPageBindingImpl passes as its
   * llBookmark parameter.
   */
  public final LinearLayout rootLayout;

  /**
   * The four column fields take the next four LinearLayout arguments in order, llComment, llLike,
   * llListTop and llShare in the Impl.
   */
  public final LinearLayout firstColumn;

  public final LinearLayout secondColumn;

  public final LinearLayout thirdColumn;

  public final LinearLayout fourthColumn;

  public final ReactionView reactionView;

  /**
   * leftRow and rightRow receive rlProfile and rlReact from the Impl, in that order.
   */
  public final RelativeLayout leftRow;

  public final RelativeLayout rightRow;

  /**
   * The five TextView fields are filled in order from tvBookmark, tvComment, tvLike, tvLikeSlash
   * and tvTime.
   */
  public final TextView nameText;

  public final TextView timeText;

  public final TextView countText;

  public final TextView bodyText;

  public final TextView footerText;

  /**
   * Positional arguments with many repeats: four LinearLayout columns follow rootLayout, and five
   * TextViews close the list. Every caller must match this order exactly.
   */
  public InfographicDetailPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CommentBox commentBox, AppCompatImageView shareIcon, TouchImageView touchImage,
      AppCompatImageView bookmarkIcon, CircleImageView avatarImage,
      LikeViewSaveCountView likeCountView, LinearLayout rootLayout, LinearLayout firstColumn,
      LinearLayout secondColumn, LinearLayout thirdColumn, LinearLayout fourthColumn,
      ReactionView reactionView, RelativeLayout leftRow, RelativeLayout rightRow, TextView nameText,
      TextView timeText, TextView countText, TextView bodyText, TextView footerText) {
    // Passes 0 and holds no nested bindings. CommentBox, ReactionView and the other custom types
    // are plain views here.
    super(_bindingComponent, _root, 0);
    // Each store keeps the argument as given, including null, and no field can change once the
    // constructor returns.
    this.commentBox = commentBox;
    this.shareIcon = shareIcon;
    this.touchImage = touchImage;
    this.bookmarkIcon = bookmarkIcon;
    this.avatarImage = avatarImage;
    this.likeCountView = likeCountView;
    this.rootLayout = rootLayout;
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
    this.thirdColumn = thirdColumn;
    this.fourthColumn = fourthColumn;
    this.reactionView = reactionView;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }
}
