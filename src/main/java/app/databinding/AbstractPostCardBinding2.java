package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a card, a nested ThreeTextBindingBase and a list. All three are final and set once in the
 * constructor.
 */
public abstract class AbstractPostCardBinding2 extends p4.f_2 {

  public AbstractPostCardBinding2(p4.b_2 _bindingComponent, View _root,
                                     CardView cardView, ThreeTextBindingBase helper,
                                     RecyclerView recyclerView) {
    super(_root, 1, _bindingComponent);
    this.cardView = cardView;
    this.helper = helper;
    this.recyclerView = recyclerView;
  }

  public final CardView cardView;

  public final ThreeTextBindingBase helper;

  public final RecyclerView recyclerView;
}
