package app.databinding;

import android.view.View;

public abstract class DrawerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is a nested binding rather than a View. The super call passes 1, as ItemBinding's binding
   * overload does.
   */
  public final BaseLayoutBinding stateHolder;
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  public DrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , BaseLayoutBinding stateHolder
    , androidx.drawerlayout.widget.DrawerLayout drawerLayout
  ) {
    super(bindingComponent, root, 1);
    this.stateHolder = stateHolder;
    this.drawerLayout = drawerLayout;
  }
}
