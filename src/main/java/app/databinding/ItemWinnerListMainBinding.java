/*
 * Base binding for a winner list item, holding thirteen views as public final fields: a shimmer
 * container, a content layout, two cards, three image views, a progress bar and five text views.
 * Each field is assigned exactly once in the constructor, in parameter order, and the binding
 * passes 0 observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemWinnerListMainBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ShimmerFrameLayout shimmerLayout;
  public final ConstraintLayout contentLayout;
  public final CardView cardOne;
  public final CardView cardTwo;
  public final ImageView imageMain;
  public final AppCompatImageView imageAvatar;
  public final CircularImageView circularImage;
  public final ProgressBar progressBar;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;

  static {
    // Set to 0 here, while the constructor passes the literal 0 to ViewDataBinding rather than
    // reading this constant.
    DEFAULT_VALUE = 0;
  }

  /**
   * A subclass supplies every view already cast to the types below; swapping two arguments of the
   * same type, such as textOne and textTwo, compiles but binds the wrong view to each field.
   */
  public ItemWinnerListMainBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout, ConstraintLayout contentLayout, CardView cardOne, CardView cardTwo, ImageView imageMain,
     AppCompatImageView imageAvatar, CircularImageView circularImage, ProgressBar progressBar, TextView textOne,
     TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
      super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
    this.contentLayout = contentLayout;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.imageMain = imageMain;
    this.imageAvatar = imageAvatar;
    this.circularImage = circularImage;
    this.progressBar = progressBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }
}
