package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Input, clear, search icon, hint and divider views; all final and set once in the constructor.
 */
public abstract class BaseSearchBinding extends p4.f_2 {
  public static final int NO_ID = 0;

  public final AppCompatImageView clearButton;

  public final View divider;

  public final EditText inputField;

  public final TextView hintText;

  public final AppCompatImageView searchIcon;

  /**
   * clearButton and searchIcon share a type, so a swapped call site still compiles.
   */
  public BaseSearchBinding(p4.b_2 bindingComponent, View view,
      EditText inputField, AppCompatImageView clearButton,
      AppCompatImageView searchIcon, TextView hintText, View divider) {
    super(view, 0, bindingComponent);
    this.inputField = inputField;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.hintText = hintText;
    this.divider = divider;
  }
}
