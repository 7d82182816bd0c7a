/*
 * Declares typed view holders for a horizontal category card layout, plus a static inflate helper
 * that creates the binding from the layout resource. All eight view fields are final and are set
 * once by the constructor, in parameter order. The concrete subclass chooses which mapped view
 * fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemCategoryCardHorizontalBinding extends androidx.databinding.ViewDataBinding {
  public static final int fallbackId = 0;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView subtitleText;

  public ItemCategoryCardHorizontalBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutRoot, ConstraintLayout detailsLayout, CardView cardContainer,
      AppCompatImageView iconView, ShimmerFrameLayout shimmerLayout, TextView titleText,
      AppCompatImageView arrowIcon, TextView subtitleText) {
    // The second argument is 0 here, unlike the 7 in FragmentProfileBinding.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.detailsLayout = detailsLayout;
    this.cardContainer = cardContainer;
    this.iconView = iconView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
  }

  /** Inflates R.layout.item_category_card_horizontal, whose binding (ItemCategoryCardHorizontalBindingImpl) extends this one. */
  public static ItemCategoryCardHorizontalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. DataBindingUtil picks the
    // binding class for this layout, and the generic return narrows it to this type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_category_card_horizontal, parent, attachToParent);
  }
}
