package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a view and a constraint layout
 */
public abstract class ViewConstraintBinding extends f_2 {

  public final ConstraintLayout rootLayout;

  public final View divider;

  /**
   * The divider comes before the layout. Because the divider is a plain View, passing the layout
   * there still compiles.
   */
  public ViewConstraintBinding(
      b_2 bindingComponent,
      View containerView,
      View divider,
      ConstraintLayout rootLayout) {
    super(containerView, 0, bindingComponent);

    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
