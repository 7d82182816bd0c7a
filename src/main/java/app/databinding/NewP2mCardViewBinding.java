/*
 * Holds view references for a layout of two icon cards plus a footer card, all assigned once in
 * the constructor with no bound variables. Each numbered card has an icon, a title, a subtitle, a
 * LinearLayout and a ConstraintLayout. The first card also has a body layout, which the second
 * lacks. The footer has its own card, icon and text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for cards with icons and texts
 */
public abstract class NewP2mCardViewBinding extends ViewDataBinding {

  // First card
  public final ConstraintLayout bodyOne;
  public final LinearLayout layoutOne;
  public final CardView cardOne;
  public final ConstraintLayout containerOne;
  public final AppCompatImageView iconOne;
  public final AppCompatTextView titleOne;
  public final AppCompatTextView subtitleOne;

  // Second card
  public final LinearLayout layoutTwo;
  public final ConstraintLayout containerTwo;
  public final AppCompatImageView iconTwo;
  public final AppCompatTextView titleTwo;
  public final AppCompatTextView subtitleTwo;

  /**
   * The footer card, icon and text sit apart from the two numbered cards; cardTwo is declared
   * after them but belongs to the second card.
   */
  public final CardView footerCard;
  public final AppCompatImageView footerIcon;
  public final AppCompatTextView footerText;
  public final CardView cardTwo;

  public NewP2mCardViewBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      AppCompatImageView iconOne,
      AppCompatTextView titleOne,
      LinearLayout containerOne,
      ConstraintLayout layoutOne,
      CardView cardOne,
      AppCompatTextView subtitleOne,
      ConstraintLayout bodyOne,
      AppCompatImageView iconTwo,
      LinearLayout containerTwo,
      AppCompatTextView titleTwo,
      ConstraintLayout layoutTwo2,
      CardView cardTwo,
      AppCompatTextView subtitleTwo,
      AppCompatTextView footerText,
      AppCompatImageView footerIcon,
      CardView footerCard) {
    // Zero observable fields are registered, since this class binds no data.
    super(bindingComponent, containerView, 0);

    // First card elements
    this.iconOne = iconOne;
    this.titleOne = titleOne;
    this.subtitleOne = subtitleOne;
    // Field and argument names cross here, matched by type: the LinearLayout argument containerOne
    // fills the layoutOne field, and the ConstraintLayout argument layoutOne fills containerOne.
    this.layoutOne = containerOne;
    this.containerOne = layoutOne;
    this.cardOne = cardOne;
    this.bodyOne = bodyOne;

    // Second card elements
    this.iconTwo = iconTwo;
    this.titleTwo = titleTwo;
    this.subtitleTwo = subtitleTwo;
    // The second card crosses the same way: the containerTwo argument fills layoutTwo, and
    // layoutTwo2 fills containerTwo.
    this.layoutTwo = containerTwo;
    this.containerTwo = layoutTwo2;
    this.cardTwo = cardTwo;

    // There is no body field for the second card, so no counterpart to bodyOne is assigned.
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.footerCard = footerCard;
  }
}
