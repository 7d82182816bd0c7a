/*
 * Abstract data-binding base for a card holding one image. The constructor hands the component and
 * root to ViewDataBinding, then stores the two views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class ItemPdpSpinOfferBinding extends androidx.databinding.ViewDataBinding {
   public final CardView cardRoot;
   public final AppCompatImageView imageView;
   public static final int typeId = 0;

   /**
    * component comes last here, unlike most sibling bases, and imageView comes before cardRoot.
    */
   public ItemPdpSpinOfferBinding(View root, AppCompatImageView imageView, CardView cardRoot, androidx.databinding.DataBindingComponent component) {
      // Zero tells ViewDataBinding there are no observable fields to track.
      super(component, root, 0);
      this.cardRoot = cardRoot;
      this.imageView = imageView;
   }
}
