/*
 * Abstract binding for a history list item that holds sixteen views: three ConstraintLayouts,
 * eight TextViews, four AppCompatImageViews and a divider View, each assigned once. The field
 * names are generic, and ItemHistoryViewBindingImpl decides which view each holds. For example,
 * layoutRoot gets the view mapped from abnormalCl at slot 14, not the root, while layoutA and
 * layoutB get collapseCl and expandCl.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemHistoryViewBinding extends androidx.databinding.ViewDataBinding {
  public static final int defaultState = 0;

  public final ConstraintLayout layoutRoot;

  public final TextView textFirst;

  public final TextView textSecond;

  public final ConstraintLayout layoutA;

  public final ConstraintLayout layoutB;

  public final AppCompatImageView imageA;

  public final TextView textThird;

  public final AppCompatImageView imageB;

  public final AppCompatImageView imageC;

  public final TextView textFourth;

  public final TextView textFifth;

  public final TextView textSixth;

  public final TextView textSeventh;

  public final TextView textEighth;

  public final View viewDivider;

  public final AppCompatImageView imageD;

  public ItemHistoryViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout layoutRoot,
      TextView textFirst, TextView textSecond, ConstraintLayout layoutA, ConstraintLayout layoutB,
      AppCompatImageView imageA, TextView textThird, AppCompatImageView imageB, AppCompatImageView imageC,
      TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth,
      View viewDivider, AppCompatImageView imageD) {
    // defaultState, which is 0, is passed as the base class's count of observed fields.
    super(_bindingComponent, _root, defaultState);
    this.layoutRoot = layoutRoot;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.imageA = imageA;
    this.textThird = textThird;
    this.imageB = imageB;
    this.imageC = imageC;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.viewDivider = viewDivider;
    this.imageD = imageD;
  }
}
