package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a constraint layout containing a title text view
 */
public abstract class ConstraintTitleBinding extends f_2 {

  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout constraintLayout;
  // Title component
  public final TextView titleText;

  /**
   * The root comes first and the binding component last, the same order as ConstraintTextBinding2
   * and ConstraintHeadingBinding.
   */
  public ConstraintTitleBinding(
      View containerView,
      TextView titleText,
      ConstraintLayout constraintLayout,
      b_2 bindingComponent) {
    super(containerView, NO_FLAGS, bindingComponent);
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
  }
}
