/*
 * Holds the icon and three text views of a ratings and reviews row, passing them to the
 * data-binding base with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ViewPdpRatingsAndReviewsCountBinding extends androidx.databinding.ViewDataBinding {
  public static final int defaultState = 0;

  public final AppCompatImageView imageIcon;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public ViewPdpRatingsAndReviewsCountBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageIcon, TextView textOne, TextView textTwo, TextView textThree) {
    // defaultState is 0, the base's count of observed fields for this layout.
    super(_bindingComponent, _root, defaultState);
    this.imageIcon = imageIcon;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
