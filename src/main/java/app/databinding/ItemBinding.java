package app.databinding;

import android.view.View;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds a View or an LayoutCommonShopTitleBarBinding, depending on the constructor used. Check its type
   * before casting.
   */
  public final Object content;
  public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , android.view.View content
  ) {
    super(bindingComponent, root, 0);
    this.content = content;
  }
  public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , LayoutCommonShopTitleBarBinding content
  ) {
    // Passes 1 where the View overload passes 0.
    super(bindingComponent, root, 1);
    this.content = content;
  }
}
