/*
 * Abstract data-binding base for a card item with a title and a nested list. It keeps the card,
 * list and title views as final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemAllTagsParentBinding extends androidx.databinding.ViewDataBinding {
  public final CardView cardView;
  public final RecyclerView recyclerView;
  public final TextView titleText;

  public ListItemAllTagsParentBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      CardView cardView,
      RecyclerView recyclerView,
      TextView titleText
  ) {
    // The 0 sizes the observer slots ViewDataBinding keeps for observable fields, so this binding
    // watches none.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

}
