/*
 * Abstract base that keeps ten views of a card layout as final public fields, each set once: an
 * icon, a card, three row layouts and five labels. The constructor passes the component and root
 * to ViewDataBinding with no observed fields. It then copies each argument into the field of the
 * same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOfferAssignedForSpinBinding extends ViewDataBinding {
  /**
   * Zero, matching the literal local field count in the constructor's super call.
   */
  public static final int ITEM_TYPE = 0;

  public final AppCompatImageView iconImage;

  public final CardView cardView;

  public final LinearLayout rowOne;

  public final TextView labelOne;

  public final LinearLayout rowTwo;

  public final TextView labelTwo;

  public final LinearLayout rowThree;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  /**
   * Parameters are grouped by type, not by row: three LinearLayout rows, then five TextView
   * labels. Within each group, only position decides which field a view lands in.
   */
  public ItemOfferAssignedForSpinBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconImage, CardView cardView, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive) {
    // Must run first, as Java requires, so the base binding is set up before any view field below
    // is assigned.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree= labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

}
