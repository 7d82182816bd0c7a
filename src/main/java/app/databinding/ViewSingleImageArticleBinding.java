/*
 * Base binding for a single-image article view. It stores an image, two cards, a root layout, a
 * ReadMoreTextView and two text views, and passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public abstract class ViewSingleImageArticleBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public final CardView cardOne;

  public final CardView cardTwo;

  public final ConstraintLayout layoutRoot;

  public final ReadMoreTextView textReadMore;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * Fields are assigned by name, so argument order decides which view ends up in cardOne versus
   * cardTwo and in textOne versus textTwo.
   */
  public ViewSingleImageArticleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      CardView cardOne, CardView cardTwo, ConstraintLayout layoutRoot, ReadMoreTextView textReadMore, TextView textOne,
      TextView textTwo) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.layoutRoot = layoutRoot;
    this.textReadMore = textReadMore;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
