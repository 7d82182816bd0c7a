/*
 * Abstract binding for a memory grid cell, holding a CardView, an image view and three
 * RelativeLayouts in final fields, plus a static inflate() that builds the binding from
 * item_memory_grid via DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMemoryGridBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final CardView cardView;
   public final AppCompatImageView imageView;
   public final RelativeLayout relativeLayoutFirst;
   public final RelativeLayout relativeLayoutSecond;
   public final RelativeLayout relativeLayoutThird;

   static {
      // DEFAULT_VALUE is a blank final, so this static block is where it gets its only value.
      DEFAULT_VALUE = 0;
   }

   public ItemMemoryGridBinding(DataBindingComponent component, View view, CardView cardView, AppCompatImageView imageView, RelativeLayout relativeLayoutFirst, RelativeLayout relativeLayoutSecond, RelativeLayout relativeLayoutThird) {
      super(component, view, 0);
      this.cardView = cardView;
      this.imageView = imageView;
      this.relativeLayoutFirst = relativeLayoutFirst;
      this.relativeLayoutSecond = relativeLayoutSecond;
      this.relativeLayoutThird = relativeLayoutThird;
   }
    /** Inflates R.layout.item_memory_grid, whose binding (from DataBinderMapperImpl) is this type. */
    public static ItemMemoryGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent follows LayoutInflater rules: when false, parent only supplies layout
        // parameters; a binding of another type for this layout would make the cast throw
        // ClassCastException.
        return (ItemMemoryGridBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_memory_grid, parent, attachToParent);
    }
}
