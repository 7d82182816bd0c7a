/*
 * Forwards an ImageView, a RecyclerView and a TextView to the abstract parent and tracks one dirty
 * flag for them. invalidateAll() sets the flag and asks for a rebind, executeBindings() clears it
 * without touching any view, and hasPendingBindings() reports whether it is set; all three use the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Views arrive already resolved. dirtyFlags starts at 0 and the constructor never calls invalidateAll(), so
 * hasPendingBindings() is false until invalidateAll() runs.
 */
public final class ViewReturnPriceBottomSheetPriceBindingImpl extends ViewReturnPriceBottomSheetPriceBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.ivDissmiss, 1);
      sViewsWithIds.put(R.id.linearLayout7, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.rvPrice, 4);
   }

   /**
    * Arguments go in the order image, list, title, which is the order the parent stores them into
    * img, rvImage and tvTitle.
    */
   public ViewReturnPriceBottomSheetPriceBindingImpl(DataBindingComponent component, View view, ImageView dismissImage, RecyclerView priceList, TextView titleText) {
      super(component, view, dismissImage, priceList, titleText);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Uses the same lock as the two writers, so the long value is read whole and up to date
      // across threads.
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites to 1L, so after invalidateAll() exactly one bit is set.
         this.dirtyFlags = 1L;
      }

      // Runs after the synchronized block ends, so the lock is not held while the rebind is
      // requested.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so a set value never reaches the views.
        return true;
    }
}
