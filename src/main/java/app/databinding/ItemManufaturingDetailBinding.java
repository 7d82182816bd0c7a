/*
 * Holds the list and title views of one item layout in final fields set once through the
 * ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Pairs a RecyclerView with a title TextView. Both are fixed at construction.
 */
public abstract class ItemManufaturingDetailBinding extends ViewDataBinding {

  /**
   * Assigned in the static block, so callers read it at run time instead of inlining it.
   */
  public static final int FLAG_NONE;

  static {
    FLAG_NONE = 0;
  }

  public final RecyclerView recyclerView;
  public final TextView titleText;

  public ItemManufaturingDetailBinding(
      DataBindingComponent bindingComponent,
      View root,
      RecyclerView recyclerView,
      TextView titleText
  ) {
    // FLAG_NONE is already 0 here, since the static block runs at class initialization, before any
    // constructor.
    super(bindingComponent, root, FLAG_NONE);

    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
