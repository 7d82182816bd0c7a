/*
 * Keeps final references to a layout's root RelativeLayout and divider view, supplied through a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class NuxBottomStripBinding extends androidx.databinding.ViewDataBinding {
  public final RelativeLayout layoutRoot;

  public final View divider;

  public NuxBottomStripBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      RelativeLayout layoutRoot, View divider) {
    // Zero observable local fields, so the binding base class tracks no data changes.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.divider = divider;
  }
}
