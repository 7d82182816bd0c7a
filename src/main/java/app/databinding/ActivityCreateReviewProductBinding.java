/*
 * Abstract binding that holds fifteen final view references for one layout. These are a button,
 * two text inputs, a counter text, an avatar image, two image buttons, two linear containers, a
 * preview image with its title, a custom repost view, a bottom bar and two more texts. It keeps
 * only what its constructor receives and defines no binding logic. A subclass looks the views up,
 * passes them in order and implements the abstract binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateReviewProductBinding extends ViewDataBinding {
  public final Button sendButton;

  public final EditText commentInput;

  public final SocialAutoCompleteTextView mentionInput;

  public final TextView counterText;

  public final CircularImageView avatarImage;

  public final AppCompatImageView emojiButton;

  public final AppCompatImageView attachButton;

  public final LinearLayout replyContainer;

  public final LinearLayout mentionContainer;

  public final ShapeableImageView previewImage;

  public final TextView previewTitle;

  public final ProductRepostView productRepost;

  public final RelativeLayout bottomBar;

  public final TextView hintText;

  public final TextView errorText;

  /**
   * Parameters, fields and assignments all follow the same order. Four parameters are TextView,
   * two are AppCompatImageView and two are LinearLayout, so swapping two views of the same type
   * still compiles but binds each to the wrong field.
   */
  public ActivityCreateReviewProductBinding(DataBindingComponent _bindingComponent, View _root,
      Button sendButton, EditText commentInput, SocialAutoCompleteTextView mentionInput,
      TextView counterText, CircularImageView avatarImage, AppCompatImageView emojiButton,
      AppCompatImageView attachButton, LinearLayout replyContainer, LinearLayout mentionContainer,
      ShapeableImageView previewImage, TextView previewTitle, ProductRepostView productRepost,
      RelativeLayout bottomBar, TextView hintText, TextView errorText) {
    // Zero is the local field count, so no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.sendButton = sendButton;
    this.commentInput = commentInput;
    this.mentionInput = mentionInput;
    this.counterText = counterText;
    this.avatarImage = avatarImage;
    this.emojiButton = emojiButton;
    this.attachButton = attachButton;
    this.replyContainer = replyContainer;
    this.mentionContainer = mentionContainer;
    this.previewImage = previewImage;
    this.previewTitle = previewTitle;
    this.productRepost = productRepost;
    this.bottomBar = bottomBar;
    this.hintText = hintText;
    this.errorText = errorText;
  }
}
