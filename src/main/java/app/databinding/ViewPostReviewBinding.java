/*
 * Holds final references to the views of a review-posting card, including the app's
 * CustomRatingBar, and passes them to the data-binding base with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public abstract class ViewPostReviewBinding extends androidx.databinding.ViewDataBinding {
  public final TextView titleText;
  public final LinearLayout layoutContainer;
  public final CustomRatingBar ratingBar;
  public final TextView textA;
  public final TextView textB;
  public final View divider;
  public final CardView cardView;
  public final TextView textC;
  public final ImageView iconImage;
  public final TextView textD;
  /**
   * Assigned 0 in the static block at the end of the class, so it is not a compile-time constant;
   * the constructor passes a literal 0 instead of reading it.
   */
  public static final int NO_ID;

  public ViewPostReviewBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      TextView titleText,
      LinearLayout layoutContainer,
      CustomRatingBar ratingBar,
      TextView textA,
      TextView textB,
      View divider,
      CardView cardView,
      TextView textCView,
      ImageView iconImageView,
      TextView textDView
  ) {
    // The 0 is the number of observed fields the base tracks for this layout.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.layoutContainer = layoutContainer;
    this.ratingBar = ratingBar;
    this.textA = textA;
    this.textB = textB;
    this.divider = divider;
    this.cardView = cardView;
    textC = textCView;
    iconImage = iconImageView;
    textD = textDView;
  }

  static {
    NO_ID = 0;
  }

}
