/*
 * Abstract binding that keeps the one RecyclerView a subclass constructor passes in, and tells the
 * base ViewDataBinding it observes zero fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binder to hold a single recycler view
 */
public abstract class ItemGeneralMarqueeBannersBinding extends ViewDataBinding {

  public static final int ITEM_TYPE = 0;

  public final RecyclerView recyclerView;

  public ItemGeneralMarqueeBannersBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

}
