/*
 * Stores five view references for a product info layout, including a prdFeature text view, for a
 * subclass to supply. The root goes to ViewDataBinding with no observed fields, and each parameter
 * is copied to the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpProductInfoNewBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final LoaderTextView tvBrandNameloading;
   public final TextView tvBrandName;
   public final AppCompatImageView shareImage;
   public final TextView productName;
   public final TextView prdFeature;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Three of these parameters are TextView, and the subclass passes its slots by position, so
    * swapping two of them still compiles but puts views in the wrong fields.
    */
   public ItemPdpProductInfoNewBinding(DataBindingComponent component, View view, TextView prdFeature, TextView productName, AppCompatImageView shareImage, TextView tvBrandName, LoaderTextView tvBrandNameloading) {
      super(component, view, 0);
      this.prdFeature = prdFeature;
      this.productName = productName;
      this.shareImage = shareImage;
      this.tvBrandName = tvBrandName;
      this.tvBrandNameloading = tvBrandNameloading;
   }
}
