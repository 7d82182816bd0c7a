/*
 * Keeps the five views of a poll-answer row as final fields for adapter code.
 * ItemCreatePollAnswersBindingImpl finds the views and passes them in, and no observed fields are
 * registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemCreatePollAnswersBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public final AppCompatImageView clearButton;

  public final View divider;

  public final EditText inputField;

  public final TextView hintText;

  public final AppCompatImageView searchIcon;

  /**
   * Parameter order differs from field order, so match arguments by position, not by declaration.
   */
  public ItemCreatePollAnswersBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      EditText inputField, AppCompatImageView clearButton,
      AppCompatImageView searchIcon, TextView hintText, View divider) {
    super(bindingComponent, view, 0);
    this.inputField = inputField;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.hintText = hintText;
    this.divider = divider;
  }
}
