package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Wraps a single RecyclerView at slot 1. The view is supplied by the caller, not looked up from a
 * root.
 */
public final class VariantPlanBinding extends RecyclerBinding9 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0, so M() is false until O() runs.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.rvVariantPlan, 1);
   }

   public VariantPlanBinding(p4.b_2 component, View root, RecyclerView recyclerView) {
      super(component, root, recyclerView);
   }

   // No bound expressions; only clears the dirty flags.
   @Override
   public final void I() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   // True while a rebind is pending.
   @Override
   public final boolean M() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   // Marks everything dirty and schedules a rebind.
   @Override
   public final void O() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.S();
   }
}
