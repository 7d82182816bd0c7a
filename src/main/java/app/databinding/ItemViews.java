/*
 * Groups an item's root layout, list and title text as final references set once in the
 * constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViews {

  public final ConstraintLayout root;
  public final RecyclerView recyclerView;
  public final AppCompatTextView titleView;

  /**
   * Takes the title first, then root and list, unlike the field order.
   */
  public ItemViews(AppCompatTextView titleView,
                   ConstraintLayout root,
                   RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
