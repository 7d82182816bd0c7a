/*
 * Holds the views of the refund-row layout as public final fields, so adapter code can reach them
 * without lookups. A concrete subclass finds each view and passes all 21 to the constructor in a
 * fixed order. The constructor stores each one once, and nothing here binds data. ViewDataBinding
 * receives the component and root unchanged, with a count of zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCompleteRefundInnerBinding extends androidx.databinding.ViewDataBinding {
  public static final int fallbackId = 0;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ShapeableImageView shapedImage;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  /**
   * Several parameters share the type TextView or View, so a caller that swaps two of them still
   * compiles but wires the wrong views. Keep the argument order in step with the subclass's super
   * call.
   */
  public ItemCompleteRefundInnerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutRoot, ConstraintLayout contentLayout, CardView cardContainer, ImageView productImage,
      ShapeableImageView shapedImage, RecyclerView recyclerList, TextView titleText, TextView priceText,
      TextView discountText, TextView ratingText, TextView reviewText, TextView sizeText, TextView colorText,
      TextView stockText, TextView brandText, TextView shippingText, TextView returnText, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour) {
    // The second argument is 0, as in the other base bindings except FragmentProfileBinding.
    super(_bindingComponent, _root, 0);
    // Each final field is assigned exactly once, in this constructor, so a binding can't be
    // pointed at new views. Views from a fresh inflation need a new binding.
    this.layoutRoot = layoutRoot;
    this.contentLayout = contentLayout;
    this.cardContainer = cardContainer;
    this.productImage = productImage;
    this.shapedImage = shapedImage;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.stockText = stockText;
    this.brandText = brandText;
    this.shippingText = shippingText;
    this.returnText = returnText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }
}
