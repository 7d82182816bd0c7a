/*
 * Declares the binding for a story-editing screen: a post view, a rich text editor, a
 * mention-aware text input, image views, a nested loading binding, a tag list, and radio and
 * toggle buttons. The constructor stores each reference once in a final field.
 * FragmentCreateStoryBindingImpl supplies them in positional order under its own parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

import jp.wasabeef.richeditor.RichEditor;

public abstract class FragmentCreateStoryBinding extends androidx.databinding.ViewDataBinding {
  public final CustomPostView postView;
  public final RichEditor contentEditor;
  public final SocialAutoCompleteTextView mentionInput;
  public final AppCompatImageView closeImage;
  public final CircularImageView avatarImage;
  public final RelativeLayout rootLayout;
  public final AppCompatImageView profileImage;
  /**
   * A nested binding rather than a View; the Impl forwards execution, invalidation and the
   * lifecycle owner to it.
   */
  public final LayoutLoadingAnimBinding contentState;
  /**
   * The Impl passes its rbAlignCenter here, its rbAlignLeft to radioButton2 and its rbAlignRight
   * to radioButton3.
   */
  public final RadioButton radioButton1;
  public final RadioButton radioButton2;
  public final RadioButton radioButton3;
  public final RecyclerView recyclerView;
  /**
   * Filled in order from the Impl's tbBold, tbBullets, tbItalics and tbNumberBullets.
   */
  public final ToggleButton toggleButton1;
  public final ToggleButton toggleButton2;
  public final ToggleButton toggleButton3;
  public final ToggleButton toggleButton4;
  /**
   * Receives the Impl's tvAge, while titleTextView receives tvUsername.
   */
  public final TextView subtitleTextView;
  public final TextView titleTextView;

  public FragmentCreateStoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CustomPostView postView, RichEditor contentEditor, SocialAutoCompleteTextView mentionInput,
      AppCompatImageView closeImage, CircularImageView avatarImage, RelativeLayout rootLayout,
      AppCompatImageView profileImage, LayoutLoadingAnimBinding contentState, RadioButton radioButton1,
      RadioButton radioButton2, RadioButton radioButton3, RecyclerView recyclerView,
      ToggleButton toggleButton1, ToggleButton toggleButton2, ToggleButton toggleButton3,
      ToggleButton toggleButton4, TextView subtitleTextView, TextView titleTextView) {
    // Reserves one observed local field, the same count every other binding here with a nested
    // layout binding passes.
    super(bindingComponent, root, 1);
    this.postView = postView;
    this.contentEditor = contentEditor;
    this.mentionInput = mentionInput;
    this.closeImage = closeImage;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.profileImage = profileImage;
    this.contentState = contentState;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.recyclerView = recyclerView;
    this.toggleButton1 = toggleButton1;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
    this.toggleButton4 = toggleButton4;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }
}
