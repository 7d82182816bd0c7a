/*
 * Concrete binding for the substage selector that holds only a one-entry id table and a dirty
 * flag. invalidateAll() sets mDirtyFlags to 1 and requests a rebind, executeBindings() resets it
 * to 0, and hasPendingBindings() reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewSubstageSelectorBindingImpl extends ViewSubstageSelectorBinding {
   /**
    * Maps R.id.rvSubstage to index 1; no other view has an entry.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   /**
    * Zero after construction, since the constructor never calls invalidateAll().
    */
   public long mDirtyFlags;

   static {
      viewIdIndexes.put(R.id.rvSubstage, 1);
   }

   /**
    * container becomes the base class's layout field, and rvSubstage becomes its recycler field.
    */
   public ViewSubstageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout container, RecyclerView rvSubstage) {
      super(bindingComponent, root, container, rvSubstage);
   }

   // Clears the dirty flags.
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   // Whether any flag is still dirty.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   // Marks everything dirty and asks for a rebind.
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
