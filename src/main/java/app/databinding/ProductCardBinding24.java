package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for every view of the product card. Each field is final and assigned exactly
 * once in the constructor, so the set of views is fixed for the life of the binding; subclasses
 * add the binding behaviour.
 */
public abstract class ProductCardBinding24 extends ViewDataBinding {
   /**
    * Same value the constructor passes as the second argument to the superclass.
    */
   public static final int localFieldCount = 0;
   public final ConstraintLayout actionBar;
   public final ConstraintLayout actionContainer;
   public final LinearLayout tagsLayout;
   public final ConstraintLayout bottomLayout;
   public final AppCompatImageView closeIcon;
   public final AppCompatTextView captionExtra;
   public final AppCompatTextView captionText;
   public final ShimmerFrameLayout shimmerDetail;
   public final ShimmerFrameLayout shimmerFirst;
   public final ShimmerFrameLayout shimmerFourth;
   public final ShimmerFrameLayout shimmerSecond;
   public final ShimmerFrameLayout shimmerThird;
   /**
    * The numbered groups (detail, label, tag, meta, shimmer) are declared alphabetically here. The
    * constructor's parameter order, not this order, decides which argument lands in which field.
    */
   public final TextView detailEight;
   public final TextView detailEleven;
   public final TextView detailFive;
   public final TextView detailFour;
   public final TextView detailNine;
   public final TextView detailOne;
   public final TextView detailSeven;
   public final TextView detailSix;
   public final TextView detailTen;
   public final TextView detailThree;
   public final TextView detailTwelve;
   public final TextView detailTwo;
   public final CardView badgeCard;
   public final CardView imageCard;
   public final CardView thumbCard;
   public final LinearLayout chipsLayout;
   public final AppCompatTextView labelEight;
   public final AppCompatTextView labelEleven;
   public final AppCompatTextView labelFive;
   public final AppCompatTextView labelFour;
   public final AppCompatTextView labelNine;
   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelSeven;
   public final AppCompatTextView labelSix;
   public final AppCompatTextView labelTen;
   public final AppCompatTextView labelThree;
   public final AppCompatTextView labelTwelve;
   public final AppCompatTextView labelTwo;
   public final AppCompatTextView shippingText;
   public final AppCompatTextView stockText;
   public final ConstraintLayout badgeLayout;
   public final ConstraintLayout contentLayout;
   public final ImageView overlayImage;
   public final AppCompatTextView metaFour;
   public final AppCompatTextView metaOne;
   public final AppCompatTextView metaThree;
   public final AppCompatTextView metaTwo;
   public final AppCompatTextView deliveryText;
   public final AppCompatTextView reviewText;
   public final AppCompatTextView soldText;
   public final AppCompatTextView ratingText;
   public final ConstraintLayout footerLayout;
   public final ConstraintLayout stripLayout;
   public final AppCompatImageView iconImage;
   public final LoaderTextView loaderText;
   public final ConstraintLayout priceLayout;
   public final LoaderTextView priceLoader;
   public final TextView priceLabel;
   public final TextView priceText;
   public final ConstraintLayout rowLayout;
   public final ConstraintLayout sideContainer;
   public final ConstraintLayout sideLayout;
   public final TextView strikeLabel;
   public final TextView oldPriceText;
   public final TextView discountText;
   public final TextView subtitleText;
   public final ConstraintLayout tagsContainer;
   public final AppCompatTextView tagFive;
   public final AppCompatTextView tagFour;
   public final AppCompatTextView tagOne;
   public final AppCompatTextView tagSix;
   public final AppCompatTextView tagThree;
   public final AppCompatTextView tagTwo;
   public final ConstraintLayout buyLayout;
   public final ConstraintLayout discountLayout;
   public final TextView footerText;
   public final TextView footerExtra;
   public final TextView footerSubtext;
   public final TextView titleText;
   public final ConstraintLayout headerLayout;
   public final TextView infoLabel;

   /**
    * Arguments are matched by position only. AppCompatTextView is a TextView subclass, so swapping
    * a label for a detail view, or any two TextView arguments, still compiles and silently wires
    * the wrong view. shimmerDetail sits between shimmerSecond and shimmerThird in this list. No
    * argument is checked for null.
    */
   public ProductCardBinding24(DataBindingComponent localBindingComponent, View localView, TextView titleText, TextView subtitleText, LoaderTextView loaderText, AppCompatImageView iconImage, ConstraintLayout buyLayout, ConstraintLayout priceLayout, ConstraintLayout discountLayout, ConstraintLayout badgeLayout, ConstraintLayout rowLayout, ConstraintLayout footerLayout, AppCompatImageView closeIcon, TextView priceText, LoaderTextView priceLoader, TextView oldPriceText, TextView discountText, CardView imageCard, CardView thumbCard, CardView badgeCard, ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight, AppCompatTextView labelNine, AppCompatTextView labelTen, AppCompatTextView labelEleven, AppCompatTextView labelTwelve, ConstraintLayout stripLayout, ConstraintLayout bottomLayout, AppCompatTextView ratingText, AppCompatTextView reviewText, AppCompatTextView soldText, AppCompatTextView stockText, AppCompatTextView shippingText, AppCompatTextView deliveryText, ImageView overlayImage, LinearLayout tagsLayout, ConstraintLayout tagsContainer, LinearLayout chipsLayout, ConstraintLayout sideLayout, ConstraintLayout sideContainer, AppCompatTextView tagOne, AppCompatTextView tagTwo, AppCompatTextView tagThree, AppCompatTextView tagFour, AppCompatTextView tagFive, AppCompatTextView tagSix, TextView footerText, TextView footerSubtext, TextView footerExtra, ConstraintLayout actionContainer, ConstraintLayout actionBar, AppCompatTextView captionText, AppCompatTextView captionExtra, AppCompatTextView metaOne, AppCompatTextView metaTwo, AppCompatTextView metaThree, AppCompatTextView metaFour, ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond, ShimmerFrameLayout shimmerDetail, ShimmerFrameLayout shimmerThird, ShimmerFrameLayout shimmerFourth, TextView priceLabel, TextView strikeLabel, TextView infoLabel, TextView detailOne, TextView detailTwo, TextView detailThree, TextView detailFour, TextView detailFive, TextView detailSix, TextView detailSeven, TextView detailEight, TextView detailNine, TextView detailTen, TextView detailEleven, TextView detailTwelve) {
      // Java runs the superclass constructor before any field below is assigned, so code running
      // during that call sees these fields as null.
      super(localBindingComponent, localView, 0);
      // Keep each assignment one-to-one with its parameter name when the layout gains or loses a
      // view.
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.loaderText = loaderText;
      this.iconImage = iconImage;
      this.buyLayout = buyLayout;
      this.priceLayout = priceLayout;
      this.discountLayout = discountLayout;
      this.badgeLayout = badgeLayout;
      this.rowLayout = rowLayout;
      this.footerLayout = footerLayout;
      this.closeIcon = closeIcon;
      this.priceText = priceText;
      this.priceLoader = priceLoader;
      this.oldPriceText = oldPriceText;
      this.discountText = discountText;
      this.imageCard = imageCard;
      this.thumbCard = thumbCard;
      this.badgeCard = badgeCard;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      // The twelve labels share one type, so caller order is the only thing tying each one to its
      // slot.
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.labelSeven = labelSeven;
      this.labelEight = labelEight;
      this.labelNine = labelNine;
      this.labelTen = labelTen;
      this.labelEleven = labelEleven;
      this.labelTwelve = labelTwelve;
      this.stripLayout = stripLayout;
      this.bottomLayout = bottomLayout;
      this.ratingText = ratingText;
      this.reviewText = reviewText;
      this.soldText = soldText;
      this.stockText = stockText;
      this.shippingText = shippingText;
      this.deliveryText = deliveryText;
      this.overlayImage = overlayImage;
      this.tagsLayout = tagsLayout;
      this.tagsContainer = tagsContainer;
      this.chipsLayout = chipsLayout;
      this.sideLayout = sideLayout;
      this.sideContainer = sideContainer;
      // The six tag views also share a type and depend on caller order.
      this.tagOne = tagOne;
      this.tagTwo = tagTwo;
      this.tagThree = tagThree;
      this.tagFour = tagFour;
      this.tagFive = tagFive;
      this.tagSix = tagSix;
      this.footerText = footerText;
      this.footerSubtext = footerSubtext;
      this.footerExtra = footerExtra;
      this.actionContainer = actionContainer;
      this.actionBar = actionBar;
      this.captionText = captionText;
      this.captionExtra = captionExtra;
      this.metaOne = metaOne;
      this.metaTwo = metaTwo;
      this.metaThree = metaThree;
      this.metaFour = metaFour;
      // All five shimmer containers share one type, so a misordered call compiles and swaps them.
      this.shimmerFirst = shimmerFirst;
      this.shimmerSecond = shimmerSecond;
      this.shimmerDetail = shimmerDetail;
      this.shimmerThird = shimmerThird;
      this.shimmerFourth = shimmerFourth;
      this.priceLabel = priceLabel;
      this.strikeLabel = strikeLabel;
      this.infoLabel = infoLabel;
      // The twelve detail views are plain TextView parameters and follow the same positional rule.
      this.detailOne = detailOne;
      this.detailTwo = detailTwo;
      this.detailThree = detailThree;
      this.detailFour = detailFour;
      this.detailFive = detailFive;
      this.detailSix = detailSix;
      this.detailSeven = detailSeven;
      this.detailEight = detailEight;
      this.detailNine = detailNine;
      this.detailTen = detailTen;
      this.detailEleven = detailEleven;
      this.detailTwelve = detailTwelve;
   }
}
