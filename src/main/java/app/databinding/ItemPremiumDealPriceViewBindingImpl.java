/*
 * Concrete binding that maps seven view ids to binding slots 1 to 7 in a static table and forwards
 * its views to the abstract holder. A single dirty flag, guarded by this object's monitor, records
 * whether a rebind is pending: invalidateAll() sets it and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reads it. There are no variables or observed fields to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemPremiumDealPriceViewBindingImpl extends ItemPremiumDealPriceViewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0 because the constructor does not call invalidateAll(), so a new instance reports
    * no pending bindings.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.clMain, 1);
      sViewsWithIds.put(R.id.headingCl, 2);
      sViewsWithIds.put(R.id.ivCartFillerTruck, 3);
      sViewsWithIds.put(R.id.tvCartFillerHeading, 4);
      sViewsWithIds.put(R.id.tvCartFillerBody, 5);
      sViewsWithIds.put(R.id.line, 6);
      sViewsWithIds.put(R.id.rvDealPriceCartFiller, 7);
   }

   /**
    * Forwards every view unchanged and by position; two are TextView, so swapping them still
    * compiles.
    */
   public ItemPremiumDealPriceViewBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clMain, ImageView ivCartFillerTruck, View line, RecyclerView rvDealPriceCartFiller, TextView tvCartFillerBody, TextView tvCartFillerHeading) {
      super(bindingComponent, root, clMain, ivCartFillerTruck, line, rvDealPriceCartFiller, tvCartFillerBody, tvCartFillerHeading);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Returns true if any dirty bit is set; the lock covers only the read.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 1L is the only nonzero value this class ever writes, and any nonzero value counts as
         // pending.
         this.mDirtyFlags = 1L;
      }
      // Runs after the lock is released, so the rebind request is never made while this object's
      // monitor is held.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value, yet stores nothing.
        return true;
    }
}
