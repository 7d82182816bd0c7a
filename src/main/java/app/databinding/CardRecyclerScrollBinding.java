package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Binding with a card, a nested scroll view and a RecyclerView.
 */
public abstract class CardRecyclerScrollBinding extends f_2 {

  // Card container
  public final CardView cardView;

  // Scrollable container
  public final NestedScrollView nestedScrollView;

  // List content
  public final RecyclerView recyclerView;

  /**
   * Views arrive already located, so the constructor only stores them. It passes 0 to f_2, as the
   * sibling bindings do.
   */
  public CardRecyclerScrollBinding(
      b_2 bindingComponent,
      View rootView,
      CardView cardView,
      NestedScrollView nestedScrollView,
      RecyclerView recyclerView) {
    super(rootView, 0, bindingComponent);
    this.cardView = cardView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }
}
