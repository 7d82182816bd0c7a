package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Holds only two views, the root strip layout and a plain divider View, each set once.
 */
public abstract class NuxBottomStripBinding extends p4.f_2 {
  public final RelativeLayout layoutRoot;

  public final View divider;

  public NuxBottomStripBinding(p4.b_2 _bindingComponent, View _root,
      RelativeLayout layoutRoot, View divider) {
    super(_root, 0, _bindingComponent);
    this.layoutRoot = layoutRoot;
    this.divider = divider;
  }
}
