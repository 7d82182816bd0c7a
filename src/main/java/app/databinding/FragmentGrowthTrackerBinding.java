/*
 * Abstract binding that exposes a RecyclerView and a LinearLayout from one layout, each set once
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public abstract class FragmentGrowthTrackerBinding extends androidx.databinding.ViewDataBinding {

  public final RecyclerView recyclerView;
  public final LinearLayout container;

  /**
   * Unlike the other bindings here, the root comes first and the binding component last.
   */
  public FragmentGrowthTrackerBinding(View _root, LinearLayout container, RecyclerView recyclerView, androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);

    this.recyclerView = recyclerView;
    this.container = container;

  }



}
