/*
 * Abstract binding that holds ten views, among them a CardView, a LoaderTextView and a
 * RecyclerView, as final fields that are each assigned once in the constructor; defaultState (0)
 * is passed to the base class as its count of observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

public abstract class ItemGeneralDiscussionParentViewBinding extends androidx.databinding.ViewDataBinding {
  public static final int defaultState = 0;

  public final TextView textTitle;

  public final CardView cardContainer;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  public final LoaderTextView loaderText;

  public final RecyclerView recyclerList;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final View viewDivider;

  public ItemGeneralDiscussionParentViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView textTitle,
      CardView cardContainer, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, LoaderTextView loaderText,
      RecyclerView recyclerList, TextView textOne, TextView textTwo, TextView textThree, View viewDivider) {
    // With defaultState at 0 the base class tracks no observable fields. The parameters after
    // _root follow the field declaration order one for one, so the field list is also the order in
    // which a caller must pass the views.
    super(_bindingComponent, _root, defaultState);
    this.textTitle = textTitle;
    this.cardContainer = cardContainer;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.loaderText = loaderText;
    this.recyclerList = recyclerList;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.viewDivider = viewDivider;
  }
}
