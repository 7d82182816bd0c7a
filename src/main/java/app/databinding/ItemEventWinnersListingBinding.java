/*
 * Holds final references to seven views of a listing card: two cards, a container layout, an
 * image, a RecyclerView and two text views. A subclass passes them in, and the fields never change
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemEventWinnersListingBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final CardView cardOne;

  public final CardView cardTwo;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView titleImg;

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The imageView argument is stored in titleImg. The two CardView arguments and the two TextView
   * arguments are told apart only by their order, cardOne before cardTwo and titleText before
   * subtitleText.
   */
  public ItemEventWinnersListingBinding(DataBindingComponent bindingComponent, View root, CardView cardOne,
      ConstraintLayout containerLayout, CardView cardTwo, RecyclerView recyclerView,
      AppCompatImageView imageView, TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, 0);
    this.cardOne = cardOne;
    this.containerLayout = containerLayout;
    this.cardTwo = cardTwo;
    this.recyclerView = recyclerView;
    this.titleImg = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
