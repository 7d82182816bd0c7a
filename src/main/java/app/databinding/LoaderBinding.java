package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding extends ViewDataBinding {
   /**
    * Assigned in a static block, so it is not a compile-time constant.
    */
   public static final int DEFAULT_VALUE;
   public final LoaderTextView loaderText;
   public final TextView priceText;
   public final AppCompatImageView iconImage;
   public final TextView subtitleText;
   public final TextView titleText;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Order is title, subtitle, icon, price, loader; three are TextViews, so a swap compiles
    * silently.
    */
   public LoaderBinding(DataBindingComponent component, View view, TextView titleText, TextView subtitleText, AppCompatImageView iconImage, TextView priceText, LoaderTextView loaderText) {
      super(component, view, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.priceText = priceText;
      this.loaderText = loaderText;
   }
}
