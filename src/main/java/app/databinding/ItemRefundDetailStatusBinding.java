/*
 * Declares the abstract binding type for a refund status row, holding final references to a card
 * layout, an image view, three text views and a separator view, which the constructor stores by
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRefundDetailStatusBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout cardLayout;

  public final AppCompatImageView productImage;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView discountText;

  public final View separator;

  static {
    // Set here rather than at the declaration, so DEFAULT_VALUE is not a compile-time constant and
    // other classes read it at run time.
    DEFAULT_VALUE = 0;
  }

  public ItemRefundDetailStatusBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout cardLayout, AppCompatImageView productImage, TextView titleText,
      TextView priceText, TextView discountText, View separator) {
    super(_bindingComponent, _root, 0);
    this.cardLayout = cardLayout;
    this.productImage = productImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.separator = separator;
  }
}
