package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Holds the one container view, fixed at construction.
 */
public abstract class ItemBottomBinding extends p4.f_2 {
  public final RelativeLayout rlContainer;

  public ItemBottomBinding(p4.b_2 bindingComponent, View root, RelativeLayout rlContainer) {
    super(root, 0, bindingComponent);
    this.rlContainer = rlContainer;
  }
}
