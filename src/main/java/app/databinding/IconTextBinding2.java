/*
 * Abstract binding base holding a title text view, an icon image view and their constraint-layout
 * container, all supplied by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class IconTextBinding2 extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView titleText;

  public final AppCompatImageView iconView;

  public final ConstraintLayout containerLayout;

  public IconTextBinding2(View _root, TextView titleText, AppCompatImageView iconView,
      ConstraintLayout containerLayout, androidx.databinding.DataBindingComponent _bindingComponent) {
    // Zero observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }
}
