/*
 * Abstract binding that keeps a nested ContentHomeBinding and a DrawerLayout as final fields, each
 * set once from the constructor argument in the same position.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityHomeBinding extends androidx.databinding.ViewDataBinding {
  public final ContentHomeBinding stateHolder;
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  public ActivityHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , ContentHomeBinding stateHolder
    , androidx.drawerlayout.widget.DrawerLayout drawerLayout
  ) {
    // The 1 is ViewDataBinding's count of locally observed fields.
    super(bindingComponent, root, 1);
    this.stateHolder = stateHolder;
    this.drawerLayout = drawerLayout;
  }
}
