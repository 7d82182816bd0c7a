package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

public abstract class BaseCardPairBinding extends f_2 {
  public final CardView cardOne;

  public final CardView cardTwo;

  /**
   * Both are CardView, so swapping them compiles but exchanges the two cards.
   */
  public BaseCardPairBinding(b_2 _bindingComponent, View _root,
      CardView cardOne, CardView cardTwo) {
    super(_root, 0, _bindingComponent);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
  }
}
