/*
 * Holds twenty-one child views of a layout for a generated subclass: two
 * CustomNumberStepperForMother controls, four ConstraintLayouts, twelve TextViews, a RecyclerView,
 * a LinearLayout and a NestedScrollView. The constructor sets every field once and hands
 * ViewDataBinding a local field count of 0, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepperForMother;

public abstract class ViewChangeStageBinding extends ViewDataBinding {
  @NonNull
  public final CustomNumberStepperForMother adultStepper;

  @NonNull
  public final ConstraintLayout adultRow;

  @NonNull
  public final TextView note;

  @NonNull
  public final CustomNumberStepperForMother childStepper;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView summary;

  /**
   * A child ConstraintLayout, separate from the _root view given to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout childRow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView weeks;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Parameters come in a different order from the field declarations and are assigned by name, so
   * callers must follow this order: scrollView, adultRow, content, note, hint, adultStepper,
   * childStepper, root, childRow, price, list, total, summary, weeks, days, count, amount,
   * dueDate, title, subtitle, buttons.
   */
  public ViewChangeStageBinding(DataBindingComponent _bindingComponent, View _root,
      NestedScrollView scrollView, ConstraintLayout adultRow, ConstraintLayout content,
      TextView note, TextView hint, CustomNumberStepperForMother adultStepper,
      CustomNumberStepperForMother childStepper, ConstraintLayout root, ConstraintLayout childRow,
      TextView price, RecyclerView list, TextView total, TextView summary, TextView weeks,
      TextView days, TextView count, TextView amount, TextView dueDate, TextView title,
      TextView subtitle, LinearLayout buttons) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.adultRow = adultRow;
    this.content = content;
    this.note = note;
    this.hint = hint;
    this.adultStepper = adultStepper;
    this.childStepper = childStepper;
    this.root = root;
    this.childRow = childRow;
    this.price = price;
    this.list = list;
    this.total = total;
    this.summary = summary;
    this.weeks = weeks;
    this.days = days;
    this.count = count;
    this.amount = amount;
    this.dueDate = dueDate;
    this.title = title;
    this.subtitle = subtitle;
    this.buttons = buttons;
  }
}
