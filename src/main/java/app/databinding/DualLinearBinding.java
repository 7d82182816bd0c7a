package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Abstract holder for two LinearLayouts, each set once in the constructor.
 */
public abstract class DualLinearBinding extends p4.f_2 {
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;

  public DualLinearBinding(p4.b_2 _bindingComponent, View _root,
      LinearLayout firstContainer, LinearLayout secondContainer) {
    super(_root, 0, _bindingComponent);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }
}
