/*
 * Holds the two views of a main variant-option block, a card and a list, as final fields, and
 * registers the root with ViewDataBinding tracking no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpVariantOptionMainBinding extends ViewDataBinding {
   /**
    * Not a compile-time constant, since it is assigned in the static block.
    */
   public static final int DEFAULT_VALUE;
   public final CardView rlMainVariant;
   public final RecyclerView mainVariantOptionRv;

   static {
      DEFAULT_VALUE = 0;
   }

   public ItemPdpVariantOptionMainBinding(DataBindingComponent component, View view, CardView rlMainVariant, RecyclerView mainVariantOptionRv) {
      super(component, view, 0);
      this.rlMainVariant = rlMainVariant;
      this.mainVariantOptionRv = mainVariantOptionRv;
   }
}
