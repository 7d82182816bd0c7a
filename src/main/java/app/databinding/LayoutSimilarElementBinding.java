/*
 * Abstract binding for a similar-element section. One constructor passes its views in, and each is
 * kept in a final field: an included ad section binding, three cards, two recycler views, seven
 * text views, and assorted containers and plain views. Unlike its neighbours, it passes a local
 * field count of one to the base binding. The concrete subclass relies on includedCard to forward
 * invalidation, execution and the lifecycle owner to the nested layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSimilarElementBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the binding of a nested layout rather than a view. The subclass forwards its
   * invalidation, pending check, execution and lifecycle owner to it, so a null value would fail
   * in those calls.
   */
  public final AdSectionBinding includedCard;
  public final CardView firstCard;
  public final CardView secondCard;
  public final CardView thirdCard;
  public final FrameLayout frameLayout;
  public final AppCompatImageView imageView;
  public final LinearLayout linearLayout;
  public final ConstraintLayout constraintLayout;
  public final RecyclerView firstRecyclerView;
  public final RecyclerView secondRecyclerView;
  public final RelativeLayout firstRelativeLayout;
  public final RelativeLayout secondRelativeLayout;
  /**
   * The names are positional only; the subclass constructor shows which layout view lands in each
   * field, for example productTv in thirdTextView.
   */
  public final TextView firstTextView;
  public final TextView secondTextView;
  public final TextView thirdTextView;
  public final TextView fourthTextView;
  public final TextView fifthTextView;
  public final TextView sixthTextView;
  public final TextView seventhTextView;
  /**
   * The three plain views receive itemSeparator, containerStart and containerEnd from the subclass
   * constructor, in that order.
   */
  public final View firstView;
  public final View secondView;
  public final View thirdView;

  // One local field: the included layout's binding
  public LayoutSimilarElementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AdSectionBinding includedCard,
      CardView firstCard, CardView secondCard, CardView thirdCard, FrameLayout frameLayout,
      AppCompatImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView, View firstView, View secondView, View thirdView) {
    super(bindingComponent, root, 1);
    this.includedCard = includedCard;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
