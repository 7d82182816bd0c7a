/*
 * Declares the view fields of the LMP days screen binding. A subclass finds the views in the
 * inflated layout and passes them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGetLmpDaysBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerOne;

  public final RecyclerView recyclerTwo;

  public final Toolbar toolbar;

  public final VectorDrawableTextView vectorText;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  /**
   * Callers must pass views in exactly this order. Several neighbouring parameters share the type
   * TextView or RecyclerView, so a swapped argument still compiles and binds the wrong view.
   */
  public ActivityGetLmpDaysBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, ProgressBar progressBar, RecyclerView recyclerOne,
      RecyclerView recyclerTwo, Toolbar toolbar, VectorDrawableTextView vectorText, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.toolbar = toolbar;
    this.vectorText = vectorText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }
}
