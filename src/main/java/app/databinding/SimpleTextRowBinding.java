/*
 * Abstract data binding that exposes a text row's ConstraintLayout root and its label, both fixed
 * at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextRowBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout clRoot;

  public final TextView tvLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The argument order differs from the card binding, so callers must match it: root view first,
   * label before layout, binding component last.
   */
  public SimpleTextRowBinding(View root, TextView tvLabel, ConstraintLayout clRoot,
      DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.clRoot = clRoot;
    this.tvLabel = tvLabel;
  }
}
