/*
 * Abstract binding exposing two linear layouts and a list as final fields, which
 * FragmentNotificationsBindingImpl supplies from slots 2, 5 and 1 of its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNotificationsBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;
  public final RecyclerView itemList;

  public FragmentNotificationsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LinearLayout leftContainer, LinearLayout rightContainer,
      RecyclerView itemList) {
    // No observed local fields, hence the count of 0.
    super(_bindingComponent, _root, 0);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.itemList = itemList;
  }
}
