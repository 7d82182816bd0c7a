/*
 * Declares the binding type for the item_discussion_question layout. It holds final references to
 * five views of that layout: a container, three text views and a divider. inflate() builds a
 * binding, and callers then read the public fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemDiscussionQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  public ItemDiscussionQuestionBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, TextView title, TextView action, TextView subtitle, View divider) {
    // The last argument, 0, tells ViewDataBinding that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
    this.action = action;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  @NonNull
  public static ItemDiscussionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Passing false keeps the new view out of root, so root only supplies layout parameters and
    // the caller attaches the view. The cast throws ClassCastException if the layout yields a
    // binding of another class.
    return (ItemDiscussionQuestionBinding) DataBindingUtil.inflate(inflater, R.layout.item_discussion_question, root, false);
  }
}
