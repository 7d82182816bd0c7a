/*
 * Declares the abstract binding for the periods check item, holding five view references that the
 * constructor sets once after passing the component, the root and a local field count of 0 to
 * ViewDataBinding. The component comes last in the parameter list, and
 * ItemDidYouGetPeriodsBindingImpl passes null for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemDidYouGetPeriodsBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView imageView;
  public final ConstraintLayout container;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView footerText;
  public static final int NO_ID;

  public ItemDidYouGetPeriodsBinding(
      View _root,
      TextView titleText,
      TextView subtitleText,
      TextView footerText,
      AppCompatImageView imageView,
      ConstraintLayout container,
      androidx.databinding.DataBindingComponent _bindingComponent
  ) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  static {
    NO_ID = 0;
  }

}
