package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a two-part card grid layout. Every field is final and assigned only in the
 * constructor.
 */
public abstract class BaseCardGridBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is read at run time rather than inlined.
   */
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final CardView cardView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final View dividerTop;

  public final View dividerBottom;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Three ConstraintLayout, six TextView and two View parameters share types. Reordering arguments
   * within a type compiles but binds fields to the wrong views.
   */
  public BaseCardGridBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, CardView cardView, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.cardView = cardView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
