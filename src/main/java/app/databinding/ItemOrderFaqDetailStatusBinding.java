/*
 * An abstract base that holds final references to six views of an order status item. The
 * constructor assigns them once for subclasses and callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderFaqDetailStatusBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ConstraintLayout headerLayout;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final View dividerView;

  static {
    // ZERO is set in this static block, so it is a blank final rather than a compile-time
    // constant. Its value is still 0.
    ZERO = 0;
  }

  public ItemOrderFaqDetailStatusBinding(final DataBindingComponent bindingComponent,
      final View root_,
      final ConstraintLayout headerLayout, final AppCompatImageView iconImage,
      final TextView titleText, final TextView subtitleText, final TextView dateText,
      final View dividerView) {
    // The literal 0 is the local field count, so the base class tracks no observables for this
    // binding.
    super(bindingComponent, root_, 0);
    // Each view is stored as given, with no null check, so a view that was not passed in stays
    // null.
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.dividerView = dividerView;
  }
}
