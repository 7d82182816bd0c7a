/*
 * Abstract data-binding holder that keeps a layout's root view and its RelativeLayout container as
 * a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class ItemBottomBinding extends androidx.databinding.ViewDataBinding {
  public final RelativeLayout rlContainer;

  public ItemBottomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout rlContainer) {
    // Zero tells ViewDataBinding that no observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.rlContainer = rlContainer;
  }
}
