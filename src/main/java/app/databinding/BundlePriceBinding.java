package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class BundlePriceBinding extends TitleContainerBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only one id, at index 1.
      idToIndex.put(R.id.bundlePrdTxt, 1);
   }

   /**
    * Here the component is the last parameter, matching this parent's order rather than the
    * component-first order used elsewhere.
    */
   public BundlePriceBinding(View root, AppCompatTextView bundlePrdTxt, ConstraintLayout container, p4.b_2 bindingComponent) {
      super(root, bundlePrdTxt, container, bindingComponent);
   }

 @Override
 public final void I() {
      synchronized(this){
        this.dirtyFlags = 0L;
    }
 }

   @Override
   public final boolean M() {
      synchronized(this){
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void O() {
      synchronized(this){
         this.dirtyFlags = 1L;

      }
      this.S();
   }
}
