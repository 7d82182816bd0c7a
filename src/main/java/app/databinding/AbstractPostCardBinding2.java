package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a card, a nested ViewNoDataFoundBinding and a list. All three are final and set once in the
 * constructor.
 */
public abstract class AbstractPostCardBinding2 extends androidx.databinding.ViewDataBinding {

  public AbstractPostCardBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                     CardView cardView, ViewNoDataFoundBinding helper,
                                     RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
    this.helper = helper;
    this.recyclerView = recyclerView;
  }

  public final CardView cardView;

  public final ViewNoDataFoundBinding helper;

  public final RecyclerView recyclerView;
}
