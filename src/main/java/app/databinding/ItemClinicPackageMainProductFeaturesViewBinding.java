/*
 * Abstract binding that holds a feature row's icon and label, both set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemClinicPackageMainProductFeaturesViewBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemClinicPackageMainProductFeaturesViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconImage, AppCompatTextView labelText) {
    // The 0 tells ViewDataBinding there are no observable fields to watch; DEFAULT_VALUE holds the
    // same 0 but is not the value passed.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
