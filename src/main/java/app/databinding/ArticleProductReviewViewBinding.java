/*
 * Keeps final references to the 22 views of a product review card: a chip group, a card, three
 * circular avatar images, several layouts, text views and three recycler lists. Each is assigned
 * once in the constructor and never changed. ArticleProductReviewViewBindingImpl finds these views
 * in the inflated layout and passes them in constructor order, so each parameter's position, not
 * its name, decides which field receives which view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ArticleProductReviewViewBinding extends androidx.databinding.ViewDataBinding {
  public final ChipGroup chipGroup;
  public final CardView cardView;
  /**
   * The three avatar fields receive the views with ids image1, image2 and image3, in that order,
   * from the subclass.
   */
  public final CircleImageView avatarOne;
  public final CircleImageView avatarTwo;
  public final CircleImageView avatarThree;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final ConstraintLayout layoutThree;
  public final TextView textOne;
  public final TextView textTwo;
  public final ConstraintLayout layoutFour;
  public final TextView textThree;
  public final RecyclerView recyclerOne;
  public final RecyclerView recyclerTwo;
  public final RecyclerView recyclerThree;
  public final FrameLayout frameLayout;
  public final TextView textFour;
  public final TextView textFive;
  public final TextView textSix;
  public final ConstraintLayout layoutFive;
  public final TextView textSeven;
  public final RelativeLayout relativeLayout;


  /**
   * Parameters follow field declaration order one for one. A caller that swaps two views of the
   * same type, such as recyclerOne and recyclerTwo, still compiles but fills the wrong fields.
   */
  public ArticleProductReviewViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ChipGroup chipGroup, CardView cardView, CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree, LinearLayout layoutOne,
     LinearLayout layoutTwo, ConstraintLayout layoutThree, TextView textOne, TextView textTwo,
     ConstraintLayout layoutFour, TextView textThree, RecyclerView recyclerOne, RecyclerView recyclerTwo,
     RecyclerView recyclerThree, FrameLayout frameLayout, TextView textFour,
     TextView textFive, TextView textSix, ConstraintLayout layoutFive, TextView textSeven,
     RelativeLayout relativeLayout) {
      // Registers zero observable fields, so no data field can mark this binding dirty.
      super(_bindingComponent, _root, 0);
    this.chipGroup = chipGroup;
    this.cardView = cardView;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.layoutFour = layoutFour;
    this.textThree = textThree;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.frameLayout = frameLayout;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.layoutFive = layoutFive;
    this.textSeven = textSeven;
    this.relativeLayout = relativeLayout;
  }
}
