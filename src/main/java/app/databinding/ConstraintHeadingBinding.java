package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a constraint layout containing a heading text view
 */
public abstract class ConstraintHeadingBinding extends f_2 {

  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout constraintLayout;

  // Text View for the heading
  public final TextView headingText;

  /**
   * The root comes first and the binding component last, like ConstraintTitleBinding. The heading
   * text comes before its layout.
   */
  public ConstraintHeadingBinding(
      View containerView,
      TextView headingText,
      ConstraintLayout constraintLayout,
      b_2 bindingComponent) {
    super(containerView, NO_FLAGS, bindingComponent);

    this.constraintLayout = constraintLayout;
    this.headingText = headingText;
  }
}
