/*
 * Declares the views of the newer product carousel card: a card, two image views, four text views
 * and a divider. A static inflate() builds the binding through DataBindingUtil. The constructor
 * stores each argument once. rightIcon goes into ivProduct, and badgeText and priceText are
 * matched by name rather than by field position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemHorizontalProdZoomCarouselNewBinding extends ViewDataBinding {
  public static final int ITEM_TYPE = 0;

  public final CardView cardView;

  public final ImageView leftIcon;

  public final ImageView ivProduct;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView badgeText;

  public final TextView priceText;

  public final View dividerView;

  /**
   * Subclasses must pass the views in this parameter order.
   */
  public ItemHorizontalProdZoomCarouselNewBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, CardView cardView, TextView titleText,
      TextView subtitleText, TextView badgeText, TextView priceText, View divider) {
    // Zero observable fields are registered with the superclass.
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.ivProduct = rightIcon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.badgeText = badgeText;
    this.dividerView = divider;
  }

  /**
   * The layout item_horizontal_prod_zoom_carousel_new, which the mapper builds as
   * ItemHorizontalProdZoomCarouselNewBindingImpl, a subclass of this type.
   */
  public static ItemHorizontalProdZoomCarouselNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent. The cast succeeds only
    // if DataBindingUtil returns a binding of this type for this layout.
    return (ItemHorizontalProdZoomCarouselNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_horizontal_prod_zoom_carousel_new, parent, attachToParent);
  }
}
