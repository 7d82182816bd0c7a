package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

@SuppressWarnings("all")
public abstract class LinearContainerBinding extends p4.f_2 {

  public final LinearLayout container;

  /**
   * Keeps the container as passed. A null argument is stored as null.
   */
  public LinearContainerBinding(p4.b_2 _bindingComponent, View _root, LinearLayout container) {
    super(_root, 0, _bindingComponent);

    this.container = container;

  }



}
