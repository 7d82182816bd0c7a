/*
 * An abstract base for a partnership item that holds final references to a card, an image and two
 * text views. It offers a static inflate helper that builds the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemPartnershipWithMyloBinding extends androidx.databinding.ViewDataBinding {
  public final CardView cardView;
  public final AppCompatImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;

  /**
   * The parameter order differs from the ViewDataBinding order: root comes first, the component
   * last, and the text views before the image and card.
   */
  public ItemPartnershipWithMyloBinding(
      View _root,
      TextView titleText,
      TextView subtitleText,
      AppCompatImageView iconImage,
      CardView cardView,
      androidx.databinding.DataBindingComponent _bindingComponent
  ) {
    // 0 local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates item_partnership_with_mylo with attachToRoot set to false, so the parent only
   * supplies layout parameters and the caller must add the view.
   */
  public static ItemPartnershipWithMyloBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // The cast throws ClassCastException if the binding built for this layout is not this type.
    return (ItemPartnershipWithMyloBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_partnership_with_mylo, root, false);
  }

}
