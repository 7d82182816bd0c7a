package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ProgressCardBinding extends SectionBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      // One id at index 1.
      idToIndex.put(R.id.progress_card_view, 1);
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

   public ProgressCardBinding(p4.b_2 bindingComponent, View root, LinearLayout progressCardView) {
      super(bindingComponent, root, progressCardView);
   }
}
