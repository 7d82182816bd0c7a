/*
 * Abstract data-binding class that holds nine views handed in by a subclass such as
 * ItemStaggeredCategoryBindingImpl. The constructor stores each view in a public final field in
 * parameter order, and nothing here reads or changes the fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStaggeredCategoryBinding extends ViewDataBinding {
  /**
   * This blank final is set in the static block, so it is not a compile-time constant; code
   * reading it loads the field at run time instead of having 0 inlined.
   */
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public final AppCompatImageView imageView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final AppCompatImageView iconImage;

  public final TextView subtitleText;

  public final TextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemStaggeredCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, CardView cardView,
      AppCompatImageView imageView, ShimmerFrameLayout shimmerLayout, TextView titleText,
      AppCompatImageView iconImage, TextView subtitleText, TextView footerText) {
    // The 0 is the local field count, so the base class tracks no observable objects for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
