/*
 * Abstract binding base that keeps a ConstraintLayout and four text views supplied by a subclass
 * in final fields. It passes the component and root to ViewDataBinding with zero observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductDicussionsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  static {
    // Set here rather than inline, so DEFAULT_VALUE is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters follow the field order, and each is stored in the field of the same name.
   */
  public ItemProductDicussionsBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
