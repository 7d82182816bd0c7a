/*
 * Abstract binding for a multi-item section holding sixteen references: fifteen views such as
 * images, buttons, layouts, a RecyclerView and a title text, plus includeInner, the binding of an
 * included section-title layout. A subclass passes them by position and they are stored once in
 * final fields. Unlike the other bindings here, this one hands a local field count of 1 to the
 * base binding. The static inflate method creates the binding through DataBindingUtil without
 * attaching it to the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ViewMultipleItemsBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView imageStart;

  public final AppCompatImageView imageEnd;

  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final CardView cardContainer;

  public final LinearLayout layoutTop;

  public final View viewDivider;

  public final AppCompatImageView imageExtra;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final ConstraintLayout layoutThree;

  public final AppCompatImageView imageFour;

  public final RecyclerView recyclerList;

  public final LinearLayout layoutFour;

  public final ViewSectionTitleBinding includeInner;

  public final TextView textTitle;

  /**
   * Arguments are stored by position; ViewMultipleItemsBindingImpl passes slot 0 as layoutThree,
   * slot 1 as layoutFour and slot 2 as includeInner, so the order must match its call.
   */
  public ViewMultipleItemsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageStart,
      AppCompatImageView imageEnd, Button buttonPrimary, Button buttonSecondary, CardView cardContainer,
      LinearLayout layoutTop, View viewDivider, AppCompatImageView imageExtra, LinearLayout layoutOne,
      LinearLayout layoutTwo, ConstraintLayout layoutThree, AppCompatImageView imageFour, RecyclerView recyclerList,
      LinearLayout layoutFour, ViewSectionTitleBinding includeInner, TextView textTitle) {
    // The base binding reserves one local field slot; the Impl's onFieldChange still returns false
    // for any change reported to it.
    super(_bindingComponent, _root, 1);
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.cardContainer = cardContainer;
    this.layoutTop = layoutTop;
    this.viewDivider = viewDivider;
    this.imageExtra = imageExtra;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.imageFour = imageFour;
    this.recyclerList = recyclerList;
    this.layoutFour = layoutFour;
    this.includeInner = includeInner;
    this.textTitle = textTitle;
  }

  /**
   * Always uses R.layout.view_multiple_items, passing parent along with false; the cast throws
   * ClassCastException if the result is not a ViewMultipleItemsBinding.
   */
  public static ViewMultipleItemsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return (ViewMultipleItemsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_multiple_items, parent, false);
  }
}
