package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with a card, a nested scroll view and a RecyclerView.
 */
public abstract class FragmentTagsFollowedBinding extends ViewDataBinding {

  // Card container
  public final CardView cardView;

  // Scrollable container
  public final NestedScrollView nestedScrollView;

  // List content
  public final RecyclerView recyclerView;

  /**
   * Views arrive already located, so the constructor only stores them. It passes 0 to ViewDataBinding, as the
   * sibling bindings do.
   */
  public FragmentTagsFollowedBinding(
      DataBindingComponent bindingComponent,
      View rootView,
      CardView cardView,
      NestedScrollView nestedScrollView,
      RecyclerView recyclerView) {
    super(bindingComponent, rootView, 0);
    this.cardView = cardView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }
}
