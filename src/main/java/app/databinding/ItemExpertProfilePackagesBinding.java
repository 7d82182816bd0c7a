/*
 * Holds the two non-null views of an expert profile packages item, a RecyclerView list and a
 * TextView title, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpertProfilePackagesBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  public ItemExpertProfilePackagesBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView list, TextView title) {
    // Zero local fields, so the base class tracks no observables.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.title = title;
  }
}
