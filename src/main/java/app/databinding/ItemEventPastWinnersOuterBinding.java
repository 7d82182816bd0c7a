/*
 * Holds final references to seven views of a card layout, among them a RecyclerView and a shimmer
 * layout, which a subclass supplies through the constructor. Nothing here sets or observes data.
 * Code that fills the views reads the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card with a shimmer layout
 */
public abstract class ItemEventPastWinnersOuterBinding extends ViewDataBinding {

  /**
   * Passed to the superclass as the count of observable fields, so the binding tracks none.
   */
  public static final int NO_FLAGS = 0x00000000;

  // Card container
  public final CardView cardView;

  // Shimmer loading effect
  public final ShimmerFrameLayout shimmerLayout;

  public final ConstraintLayout rootLayout;
  public final CardView imageCard;
  public final RecyclerView itemsList;
  public final AppCompatImageView placeholderImage;
  public final TextView placeholderText;

  /**
   * The two CardView parameters are told apart only by position, cardView first and imageCard
   * third. Swapping them in a call still compiles but stores each card in the other field.
   */
  public ItemEventPastWinnersOuterBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      CardView cardView,
      ConstraintLayout rootLayout,
      CardView imageCard,
      RecyclerView itemsList,
      ShimmerFrameLayout shimmerLayout,
      AppCompatImageView placeholderImage,
      TextView placeholderText) {
    super(bindingComponent, containerView, NO_FLAGS);

    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.imageCard = imageCard;
    this.itemsList = itemsList;
    this.shimmerLayout = shimmerLayout;
    this.placeholderImage = placeholderImage;
    this.placeholderText = placeholderText;
  }
}
