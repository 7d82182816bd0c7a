/*
 * Holds typed references to the six views of a home loading item, assigned once in the
 * constructor. The root view arrives as layoutA and goes to the base class with zero observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ListItemHomeLoaderBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout layoutTop;
  public final CardView cardMain;
  public final LinearLayout layoutMiddle;
  public final LinearLayout layoutBottom;
  public final ConstraintLayout constraintContainer;
  public final CardView cardSecondary;
  /**
   * Assigned 0 in the static initializer rather than at the declaration.
   */
  public static final int NO_ID;

  /**
   * Each view goes to the field of the same name, so the argument order must match the caller's.
   */
  public ListItemHomeLoaderBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View layoutA,
      LinearLayout layoutTop,
      CardView cardMain,
      LinearLayout layoutMiddle,
      LinearLayout layoutBottom,
      ConstraintLayout constraintContainer,
      CardView cardSecondary
  ) {
    super(_bindingComponent, layoutA, 0);
    this.layoutTop = layoutTop;
    this.cardMain = cardMain;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.constraintContainer = constraintContainer;
    this.cardSecondary = cardSecondary;
  }

  static {
    NO_ID = 0;
  }

}
