/*
 * Declares an abstract base binding for a list screen; its subclass forwards a caller-supplied
 * RecyclerView here, and zero observable local fields go to the base.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView, fixed once constructed.
 */
public abstract class FragmentTagListBinding extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;
  public FragmentTagListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
