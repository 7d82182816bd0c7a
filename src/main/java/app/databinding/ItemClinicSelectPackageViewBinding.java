/*
 * Abstract binding that holds twelve view references: a CardView, two ConstraintLayouts, a
 * LinearLayout and eight AppCompatTextViews. The constructor stores each argument in the field
 * with the same name and passes 0 to ViewDataBinding, so no observable local fields are reserved.
 * A subclass forwards its views to it by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemClinicSelectPackageViewBinding extends androidx.databinding.ViewDataBinding {
  public static final int fallbackId = 0;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout itemList;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView labelEight;

  /**
   * Parameter order matches field order. All eight labels share one type, so two swapped label
   * arguments still compile and end up in each other's fields.
   */
  public ItemClinicSelectPackageViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CardView cardContainer, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      LinearLayout itemList, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight) {
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }
}
