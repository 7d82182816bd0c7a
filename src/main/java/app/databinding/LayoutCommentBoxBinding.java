/*
 * Declares the comment box binding as fifteen final view references. These cover a check box, the
 * reply view, the emoji selector, the mention input, six layouts, an avatar image, three TextViews
 * and a VectorDrawableTextView. A subclass passes the views in. The constructor registers the root
 * with ViewDataBinding, declaring no observable fields, and then stores each argument in the field
 * of the same name. Every field is final and set only here, so the set of views is fixed for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.customviews.emoji.EmojiSelector;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

public abstract class LayoutCommentBoxBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds 0, the same observed field count that the constructor passes to ViewDataBinding.
   */
  public static final int DEFAULT_VALUE = 0;

  public final CheckBox checkBox;

  public final CommentReplyView commentReply;

  public final EmojiSelector emojiSelector;

  public final RelativeLayout rootLayout;

  public final SocialAutoCompleteTextView mentionInput;

  public final LinearLayout contentLayout;

  public final FrameLayout frameLayout;

  public final AppCompatImageView avatarView;

  public final RelativeLayout replyLayout;

  public final ConstraintLayout constraintContent;

  public final RelativeLayout actionLayout;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView bodyText;

  public final VectorDrawableTextView tagText;

  public LayoutCommentBoxBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CheckBox checkBox, CommentReplyView commentReply, EmojiSelector emojiSelector,
      RelativeLayout rootLayout, SocialAutoCompleteTextView mentionInput,
      LinearLayout contentLayout, FrameLayout frameLayout, AppCompatImageView avatarView,
      RelativeLayout replyLayout, ConstraintLayout constraintContent, RelativeLayout actionLayout,
      TextView nameText, TextView timeText, TextView bodyText, VectorDrawableTextView tagText) {
    // Parameters are stored by position without checks. If a caller swaps two views of the same
    // type, such as two of the RelativeLayouts, they end up under each other's field names.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.commentReply = commentReply;
    this.emojiSelector = emojiSelector;
    this.rootLayout = rootLayout;
    this.mentionInput = mentionInput;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.avatarView = avatarView;
    this.replyLayout = replyLayout;
    this.constraintContent = constraintContent;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.bodyText = bodyText;
    this.tagText = tagText;
  }
}
