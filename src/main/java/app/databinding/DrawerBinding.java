package app.databinding;

import android.view.View;

public abstract class DrawerBinding extends p4.f_2 {
  /**
   * This is a nested binding rather than a View. The super call passes 1, as ItemBinding's binding
   * overload does.
   */
  public final BaseLayoutBinding stateHolder;
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  public DrawerBinding(p4.b_2 bindingComponent, View root
    , BaseLayoutBinding stateHolder
    , androidx.drawerlayout.widget.DrawerLayout drawerLayout
  ) {
    super(root, 1, bindingComponent);
    this.stateHolder = stateHolder;
    this.drawerLayout = drawerLayout;
  }
}
