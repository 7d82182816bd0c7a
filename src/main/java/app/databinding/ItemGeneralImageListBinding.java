/*
 * Keeps the one AppCompatImageView passed to the constructor in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralImageListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final AppCompatImageView image;

  public ItemGeneralImageListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView image) {
    // Zero is the count of observable local fields, so this binding tracks none.
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
