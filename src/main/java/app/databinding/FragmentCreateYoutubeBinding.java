/*
 * Declares a binding that holds a post view, a mention-aware text input, image views, relative and
 * linear layouts, a list, a nested scroll view, four text labels and a nested loading binding. The
 * constructor stores each reference in a final field. FragmentCreateYoutubeBindingImpl fills them
 * in the same positional order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

public abstract class FragmentCreateYoutubeBinding extends androidx.databinding.ViewDataBinding {
  public final CustomPostView postView;
  public final SocialAutoCompleteTextView mentionInput;
  public final CircularImageView avatarImage;
  public final AppCompatImageView badgeImage;
  public final RelativeLayout headerLayout;
  public final LinearLayout actionsLayout;
  /**
   * The only member that is a binding rather than a View; the Impl passes invalidation, execution
   * and the lifecycle owner on to it.
   */
  public final LayoutLoadingAnimBinding includedState;
  public final RelativeLayout contentLayout;
  public final RecyclerView commentList;
  public final NestedScrollView scrollContainer;
  public final TextView label1;
  public final TextView label2;
  public final TextView label3;
  public final TextView label4;

  public FragmentCreateYoutubeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CustomPostView postView, SocialAutoCompleteTextView mentionInput,
      CircularImageView avatarImage, AppCompatImageView badgeImage, RelativeLayout headerLayout,
      LinearLayout actionsLayout, LayoutLoadingAnimBinding includedState,
      RelativeLayout contentLayout, RecyclerView commentList, NestedScrollView scrollContainer,
      TextView label1, TextView label2, TextView label3, TextView label4) {
    // one local field: the included layout
    super(_bindingComponent, _root, 1);
    // Each assignment only copies its argument and none is checked for null, so a missing view
    // shows up only when the field is later used.
    this.postView = postView;
    this.mentionInput = mentionInput;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.headerLayout = headerLayout;
    this.actionsLayout = actionsLayout;
    this.includedState = includedState;
    this.contentLayout = contentLayout;
    this.commentList = commentList;
    this.scrollContainer = scrollContainer;
    // label1 through label4 receive the Impl's firstText through fourthText, in that order.
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }
}
