/*
 * Abstract binding that keeps 40 views of a product card in public final fields, each assigned
 * once in the constructor. ViewProductCardShopVerticalBindingImpl resolves the views from the
 * layout by slot and passes them in the parameter order below. That order is the only link between
 * a view and its field. The class holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewProductCardShopVerticalBinding extends ViewDataBinding {
  /**
   * Holds 0; the super call passes its own literal 0 as the local field count, not this constant.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Receives slot 31 from the subclass, the view with id actualTvNew; each field below is likewise
   * filled by parameter position.
   */
  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout footerLayout;

  /**
   * Gets slot 7, the view with id clLock.
   */
  public final ConstraintLayout headerLayout;

  public final AppCompatTextView priceText;

  /**
   * Gets slot 26, the view with id comboOfferShimmer.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final TextView ratingText;

  /**
   * Gets slot 33, the view with id discountTVNew.
   */
  public final AppCompatTextView ctaText;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView thumbImage;

  public final AppCompatImageView badgeImage;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  /**
   * Gets slot 42, the view with id llSmartLinerNew, which the subclass casts to
   * ShimmerFrameLayout.
   */
  public final ShimmerFrameLayout shimmerDetails;

  public final LinearLayout row5;

  public final LinearLayout row6;

  /**
   * Gets slot 40, the view with id lottieAnim.
   */
  public final LottieAnimationView lottieView;

  public final ShapeableImageView shapeImage;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  /**
   * Gets slot 0, the root view itself, whose tag the subclass clears as soon as this constructor
   * returns.
   */
  public final CardView cardView;

  public final AppCompatImageView sideImage;

  /**
   * Gets slot 48, the view with id productCard.
   */
  public final RelativeLayout relativeContainer;

  public final AppCompatImageView closeImage;

  public final TextView textOne;

  /**
   * Gets slot 4, the view with id shimmerTvNew.
   */
  public final ShimmerFrameLayout shimmerFooter;

  public final TextView textTwo;

  public final TextView textThree;

  /**
   * Gets slot 36, the view with id tvGetDeliveryNew.
   */
  public final AppCompatTextView labelThree;

  public final TextView textFour;

  public final TextView textFive;

  public final AppCompatTextView labelFour;

  public final TextView textSix;

  public final TextView textSeven;

  public final AppCompatTextView labelFive;

  /**
   * Gets slot 32 (viewLineAmount), while dividerBottom gets slot 16 (viewLineNew).
   */
  public final View dividerTop;

  public final View dividerBottom;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Stores each argument unchanged in the field of the same name.
   */
  public ViewProductCardShopVerticalBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, ConstraintLayout contentLayout,
      AppCompatTextView subtitleText, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      AppCompatTextView priceText, ShimmerFrameLayout shimmerLayout, TextView ratingText,
      AppCompatTextView ctaText, AppCompatImageView iconImage, AppCompatImageView thumbImage,
      AppCompatImageView badgeImage, LinearLayout row1, LinearLayout row2, LinearLayout row3,
      LinearLayout row4, ShimmerFrameLayout shimmerDetails, LinearLayout row5, LinearLayout row6,
      LottieAnimationView lottieView, ShapeableImageView shapeImage, AppCompatTextView label1,
      AppCompatTextView label2, CardView cardView, AppCompatImageView sideImage,
      RelativeLayout relativeContainer, AppCompatImageView closeImage, TextView textOne,
      ShimmerFrameLayout shimmerFooter, TextView textTwo, TextView textThree,
      AppCompatTextView labelThree, TextView textFour, TextView textFive,
      AppCompatTextView labelFour, TextView textSix, TextView textSeven,
      AppCompatTextView labelFive, View dividerTop, View dividerBottom) {
    // The 0 is ViewDataBinding's count of observed local fields, so none are tracked.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.priceText = priceText;
    this.shimmerLayout = shimmerLayout;
    this.ratingText = ratingText;
    this.ctaText = ctaText;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.badgeImage = badgeImage;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.shimmerDetails = shimmerDetails;
    this.row5 = row5;
    this.row6 = row6;
    this.lottieView = lottieView;
    this.shapeImage = shapeImage;
    this.label1 = label1;
    this.label2 = label2;
    this.cardView = cardView;
    this.sideImage = sideImage;
    this.relativeContainer = relativeContainer;
    this.closeImage = closeImage;
    this.textOne = textOne;
    this.shimmerFooter = shimmerFooter;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.labelThree = labelThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.labelFour = labelFour;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.labelFive = labelFive;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
