/*
 * Abstract binding that exposes two CardViews as final fields, each set once by the constructor.
 * It passes 0 to the base because it holds no nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDoYouKnowDeliveryDateNewBinding extends ViewDataBinding {
  public final CardView cardOne;

  public final CardView cardTwo;

  /**
   * Both are CardView, so swapping them compiles but exchanges the two cards.
   */
  public ActivityDoYouKnowDeliveryDateNewBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardOne, CardView cardTwo) {
    super(_bindingComponent, _root, 0);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
  }
}
