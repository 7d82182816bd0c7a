/*
 * Abstract binding that keeps a divider view and a root constraint layout as final fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a view and a constraint layout
 */
public abstract class ViewConstraintBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final View divider;

  public ViewConstraintBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      View divider,
      ConstraintLayout rootLayout) {
    // The zero local field count means no observable fields are tracked.
    super(bindingComponent, containerView, 0);

    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
