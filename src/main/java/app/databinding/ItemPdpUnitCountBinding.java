/*
 * Holds the views of a unit-count option card as final fields: three constraint layouts (clMain,
 * clOuter, secondLayout), the cvTags card, six text views and the viewSelector and viewSeparation
 * views. Subclasses pass in views they have already located, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpUnitCountBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout clMain;

  public final ConstraintLayout clOuter;

  public final ConstraintLayout secondLayout;

  public final CardView cvTags;

  public final TextView tvAmount;

  public final TextView tvBestValue;

  public final TextView tvCount;

  public final TextView tvItemsLeft;

  public final TextView tvPricePerUnit;

  public final TextView tvStrikedPrice;

  public final View viewSelector;

  public final View viewSeparation;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the field declaration order, so subclasses must pass views in
   * this constructor's order.
   */
  public ItemPdpUnitCountBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clMain, ConstraintLayout clOuter,
      ConstraintLayout secondLayout, CardView cvTags, TextView tvAmount, TextView tvBestValue,
      TextView tvCount, TextView tvItemsLeft, TextView tvPricePerUnit, TextView tvStrikedPrice, View viewSelector,
      View viewSeparation) {
    // The 0 local-field count means no change listeners are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.clMain = clMain;
    this.clOuter = clOuter;
    this.secondLayout = secondLayout;
    this.cvTags = cvTags;
    this.tvAmount = tvAmount;
    this.tvBestValue = tvBestValue;
    this.tvCount = tvCount;
    this.tvItemsLeft = tvItemsLeft;
    this.tvPricePerUnit = tvPricePerUnit;
    this.tvStrikedPrice = tvStrikedPrice;
    this.viewSelector = viewSelector;
    this.viewSeparation = viewSeparation;
  }
}
