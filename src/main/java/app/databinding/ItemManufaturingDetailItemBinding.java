/*
 * Abstract binding for a manufacturing detail row, keeping one ImageView and two TextViews in
 * final fields assigned by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemManufaturingDetailItemBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;
  public final TextView titleText;
  public final TextView subtitleText;
  public static final int NO_ID;

  public ItemManufaturingDetailItemBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      ImageView imageView,
      TextView titleText,
      TextView subtitleText
  ) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  static {
    // NO_ID is a blank final and must be assigned exactly once, here in the static initializer.
    NO_ID = 0;
  }

}
