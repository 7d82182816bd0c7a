/*
 * Abstract binding that holds a root ConstraintLayout and a title text view; the constructor takes
 * the title before the layout and the component last, and passes 0 observed fields to the base.
 * DEFAULT_VALUE is set to 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductReviewsHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProductReviewsHeaderBinding(View _root, TextView titleText, ConstraintLayout rootLayout,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
