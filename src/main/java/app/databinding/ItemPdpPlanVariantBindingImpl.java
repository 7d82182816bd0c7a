package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Wraps a single RecyclerView at slot 1. The view is supplied by the caller, not looked up from a
 * root.
 */
public final class ItemPdpPlanVariantBindingImpl extends ItemPdpPlanVariantBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.rvVariantPlan, 1);
   }

   public ItemPdpPlanVariantBindingImpl(androidx.databinding.DataBindingComponent component, View root, RecyclerView recyclerView) {
      super(component, root, recyclerView);
   }

   // No bound expressions; only clears the dirty flags.
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   // True while a rebind is pending.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   // Marks everything dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
