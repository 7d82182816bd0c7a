/*
 * Abstract data binding that holds a single image view. The constructor stores it and passes zero
 * as the ViewDataBinding local field count, the same value DEFAULT_VALUE gets in the static block.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLargeImageBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView imageView;

   static {
      DEFAULT_VALUE = 0;
   }

   public ItemLargeImageBinding(DataBindingComponent component, View view, AppCompatImageView imageView) {
      super(component, view, 0);
      this.imageView = imageView;
   }
}
