package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import p4.b_2;
import p4.f_2;

public abstract class ImageBinding extends f_2 {
   /**
    * Assigned in a static block, so it is not a compile-time constant and is not inlined into
    * callers.
    */
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView imageView;

   static {
      DEFAULT_VALUE = 0;
   }

   public ImageBinding(b_2 component, View view, AppCompatImageView imageView) {
      super(view, 0, component);
      this.imageView = imageView;
   }
}
