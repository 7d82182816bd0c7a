/*
 * Holds a layout's root plus two text views and an image view, set once by the constructor for a
 * subclass; the 0 handed to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ViewCalendarIntroItemBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView titleText;
  public final AppCompatImageView iconView;
  public final AppCompatTextView actionText;

  public ViewCalendarIntroItemBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      AppCompatTextView titleText,
      AppCompatImageView iconView,
      AppCompatTextView actionText
  ) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconView = iconView;
    this.actionText = actionText;
  }

}
