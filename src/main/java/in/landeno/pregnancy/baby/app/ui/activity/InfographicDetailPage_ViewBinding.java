/*
 * Connects InfographicDetailPage to its layout and later disconnects it. The constructor looks up
 * twenty views by resource id under the source view, checks each one's class and stores it in the
 * matching field of the page. unbind sets the same twenty fields back to null. No click listeners
 * are attached, so the only state this binding keeps is the target reference. That reference also
 * marks whether unbind has already run. After unbind, the page's view fields read null, so the
 * page must not use them then.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public class InfographicDetailPage_ViewBinding implements Unbinder {
  /**
   * Holds the page whose fields were filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public InfographicDetailPage target;

  /**
   * Every lookup is required. Butter Knife's findRequiredView throws IllegalStateException if the
   * id is absent under source, and castView throws if the found view is not of the given class.
   * The quoted description names the field in the error message. A layout lacking any of these ids
   * fails during construction, and fields assigned before the failing one stay set.
   */
  public InfographicDetailPage_ViewBinding(InfographicDetailPage target, View source) {
    this.target = target;

    // ivMain must be a TouchImageView or a subclass of it. The same class check applies to every
    // cast below, for example CircleImageView for ivTagImage and CommentBox for commentBox.
    target.ivMain = Utils.castView(Utils.findRequiredView(source, R.id.ivMain, "field 'ivMain'"), R.id.ivMain, "field 'ivMain'", TouchImageView.class);
    target.ll_like_view_save_count = Utils.castView(Utils.findRequiredView(source, R.id.ll_like_view_save_count, "field 'll_like_view_save_count'"), R.id.ll_like_view_save_count, "field 'll_like_view_save_count'", LinearLayout.class);
    target.llLike = Utils.castView(Utils.findRequiredView(source, R.id.llLike, "field 'llLike'"), R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.rlReact = Utils.castView(Utils.findRequiredView(source, R.id.rlReact, "field 'rlReact'"), R.id.rlReact, "field 'rlReact'", RelativeLayout.class);
    target.llShare = Utils.castView(Utils.findRequiredView(source, R.id.llShare, "field 'llShare'"), R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.ivLike = Utils.castView(Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike'"), R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    target.tvLike = Utils.castView(Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike'"), R.id.tvLike, "field 'tvLike'", TextView.class);
    // The field name and the resource id differ here: reactionView is read from
    // R.id.reaction_view. Renaming either one means updating this line.
    target.reactionView = Utils.castView(Utils.findRequiredView(source, R.id.reaction_view, "field 'reactionView'"), R.id.reaction_view, "field 'reactionView'", ReactionView.class);
    // like_view_save_count and ll_like_view_save_count (two lines above) are separate ids with
    // separate classes, LikeViewSaveCountView and LinearLayout. Both ids must exist in the layout.
    target.like_view_save_count = Utils.castView(Utils.findRequiredView(source, R.id.like_view_save_count, "field 'like_view_save_count'"), R.id.like_view_save_count, "field 'like_view_save_count'", LikeViewSaveCountView.class);
    target.parentLike = Utils.castView(Utils.findRequiredView(source, R.id.parentLike, "field 'parentLike'"), R.id.parentLike, "field 'parentLike'", LinearLayout.class);
    target.tvHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvShare = Utils.castView(Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare'"), R.id.tvShare, "field 'tvShare'", TextView.class);
    target.ivShare = Utils.castView(Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare'"), R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
    target.rlTags = Utils.castView(Utils.findRequiredView(source, R.id.rlTags, "field 'rlTags'"), R.id.rlTags, "field 'rlTags'", RelativeLayout.class);
    target.ivTagImage = Utils.castView(Utils.findRequiredView(source, R.id.ivTagImage, "field 'ivTagImage'"), R.id.ivTagImage, "field 'ivTagImage'", CircleImageView.class);
    target.tvPrimaryTag = Utils.castView(Utils.findRequiredView(source, R.id.tvPrimaryTag, "field 'tvPrimaryTag'"), R.id.tvPrimaryTag, "field 'tvPrimaryTag'", TextView.class);
    target.tvPosts = Utils.castView(Utils.findRequiredView(source, R.id.tvPosts, "field 'tvPosts'"), R.id.tvPosts, "field 'tvPosts'", TextView.class);
    target.llShareTop = Utils.castView(Utils.findRequiredView(source, R.id.llShareTop, "field 'llShareTop'"), R.id.llShareTop, "field 'llShareTop'", LinearLayout.class);
    target.llCopy = Utils.castView(Utils.findRequiredView(source, R.id.llCopy, "field 'llCopy'"), R.id.llCopy, "field 'llCopy'", LinearLayout.class);
    target.commentBox = Utils.castView(Utils.findRequiredView(source, R.id.commentBox, "field 'commentBox'"), R.id.commentBox, "field 'commentBox'", CommentBox.class);
  }

  @Override
  public final void unbind() {
    // Copying target to a local and nulling the field before clearing anything makes a repeated
    // unbind throw IllegalStateException instead of clearing the fields twice.
    InfographicDetailPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the page no longer holds these views. Code that runs on
    // the page after this point and reads any of these twenty fields gets null.
    target.ivMain = null;
    target.ll_like_view_save_count = null;
    target.llLike = null;
    target.rlReact = null;
    target.llShare = null;
    target.ivLike = null;
    target.tvLike = null;
    target.reactionView = null;
    target.like_view_save_count = null;
    target.parentLike = null;
    target.tvHeading = null;
    target.tvShare = null;
    target.ivShare = null;
    target.rlTags = null;
    target.ivTagImage = null;
    target.tvPrimaryTag = null;
    target.tvPosts = null;
    target.llShareTop = null;
    target.llCopy = null;
    target.commentBox = null;
  }
}
