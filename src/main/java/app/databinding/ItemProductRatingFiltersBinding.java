/*
 * Abstract binding that holds a LinearLayout container, a label and an icon, all passed in by a
 * subclass; the component comes last in the constructor but goes first to the base, with 0
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemProductRatingFiltersBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final android.widget.LinearLayout container;
  public final TextView labelText;
  public ItemProductRatingFiltersBinding(View root
    , android.widget.LinearLayout container
    , TextView labelText
    , androidx.appcompat.widget.AppCompatImageView iconView
    , androidx.databinding.DataBindingComponent bindingComponent
  ) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.container = container;
    this.labelText = labelText;
  }
}
