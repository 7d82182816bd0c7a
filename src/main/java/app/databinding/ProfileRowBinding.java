package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a profile row, each final and set once in the constructor.
 */
public abstract class ProfileRowBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final AppCompatImageView imageIcon;

  public final LinearLayout layoutList;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final View viewDivider;

  /**
   * Five TextView and two ConstraintLayout parameters sit in this list; their order decides which
   * view each field gets, and a swap still compiles.
   */
  public ProfileRowBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout layoutOne,
      ConstraintLayout layoutTwo, AppCompatImageView imageIcon, LinearLayout layoutList, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, View viewDivider) {
    super(_bindingComponent, _root, 0);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.imageIcon = imageIcon;
    this.layoutList = layoutList;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.viewDivider = viewDivider;
  }
}
