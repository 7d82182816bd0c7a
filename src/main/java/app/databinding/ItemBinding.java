package app.databinding;

import android.view.View;

public abstract class ItemBinding extends p4.f_2 {
  /**
   * Holds a View or an ItemCardBaseBinding, depending on the constructor used. Check its type
   * before casting.
   */
  public final Object content;
  public ItemBinding(p4.b_2 bindingComponent, View root
    , android.view.View content
  ) {
    super(root, 0, bindingComponent);
    this.content = content;
  }
  public ItemBinding(p4.b_2 bindingComponent, View root
    , ItemCardBaseBinding content
  ) {
    // Passes 1 where the View overload passes 0.
    super(root, 1, bindingComponent);
    this.content = content;
  }
}
