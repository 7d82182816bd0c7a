package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a RecyclerView and a TextView
 */
public abstract class LayoutItemServicesOfferedSectionBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0x00000000;

  public final RecyclerView recyclerView;
  public final TextView textView;

  /**
   * The root is named container here. Only it goes to ViewDataBinding; the list and text are stored as given.
   */
  public LayoutItemServicesOfferedSectionBinding(
      DataBindingComponent bindingComponent,
      View container,
      RecyclerView recyclerView,
      TextView textView) {
    super(bindingComponent, container, NO_FLAGS);

    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
