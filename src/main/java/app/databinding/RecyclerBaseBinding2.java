package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView, fixed once constructed.
 */
public abstract class RecyclerBaseBinding2 extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;
  public RecyclerBaseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
