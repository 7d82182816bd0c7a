/*
 * Base binding holding ten views of one layout as public final fields: two ConstraintLayouts, an
 * AppCompatImageView, a LinearLayout, five TextViews and a plain View. Each field is set once from
 * the constructor argument of the same name, and 0 is passed to ViewDataBinding as the number of
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPdpDicussionsBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout llCollapsed;

  public final ConstraintLayout expandableView;

  public final AppCompatImageView ivState;

  public final LinearLayout linearLayout11;

  public final TextView tvQuestion;

  public final TextView tvAnswer;

  public final TextView tvViewAll;

  public final TextView tvUserName;

  public final TextView tvAnswerBy;

  public final View view;

  /**
   * Five parameters share the TextView type, so swapping two of them would still compile and bind
   * the wrong view.
   */
  public ItemPdpDicussionsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout llCollapsed,
      ConstraintLayout expandableView, AppCompatImageView ivState, LinearLayout linearLayout11, TextView tvQuestion,
      TextView tvAnswer, TextView tvViewAll, TextView tvUserName, TextView tvAnswerBy, View view) {
    super(_bindingComponent, _root, 0);
    this.llCollapsed = llCollapsed;
    this.expandableView = expandableView;
    this.ivState = ivState;
    this.linearLayout11 = linearLayout11;
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
    this.tvViewAll = tvViewAll;
    this.tvUserName = tvUserName;
    this.tvAnswerBy = tvAnswerBy;
    this.view = view;
  }
}
