package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a constraint layout containing a text view
 */
public abstract class ConstraintTextBinding2 extends f_2 {

  public final ConstraintLayout constraintLayout;

  // Text component
  public final TextView textView;

  /**
   * Unlike most bindings here, the root comes first and the binding component last. Callers must
   * keep this order.
   */
  public ConstraintTextBinding2(
      View containerView,
      TextView textView,
      ConstraintLayout constraintLayout,
      b_2 bindingComponent) {
    super(containerView, 0, bindingComponent);
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }
}
