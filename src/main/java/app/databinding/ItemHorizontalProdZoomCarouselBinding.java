/*
 * Holds the views of a product carousel card as non-null final fields filled by the constructor:
 * two image views, a card, five text views and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHorizontalProdZoomCarouselBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView action;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  /**
   * The parameter order is not the field order. icon is the second argument, and the meta argument
   * is stored in tvSubHeading.
   */
  public ItemHorizontalProdZoomCarouselBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image, ImageView icon, CardView card, TextView title, TextView subtitle,
      TextView detail, TextView meta, TextView action, View divider) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.icon = icon;
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.tvSubHeading = meta;
    this.action = action;
    this.divider = divider;
  }
}
