/*
 * Concrete binding for the ad section item. It forwards the ad view to its parent and tracks
 * pending rebinds with one long flag under the instance lock. invalidateAll raises the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView;

public final class ItemGeneralAdsSectionBindingImpl extends ItemGeneralAdsSectionBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Only 0 and 1 are written here, and every read and write holds this object's lock.
    */
   public long dirtyFlags;

   static {
      // Single id at index 1; slot 0 stays for the root.
      idToIndex.put(R.id.adMobCustomView, 1);
   }

 @Override
 public final void executeBindings() {
      synchronized(this){
        this.dirtyFlags = 0L;
    }
 }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1L;

      }
      // Runs after the lock is released, so the flag is already set when the rebind is scheduled.
      requestRebind();
   }

   /**
    * The ad view is passed through unchanged; this class adds only the dirty-flag handling.
    */
   public ItemGeneralAdsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AdMobAdsView adMobCustomView) {
      super(bindingComponent, root, adMobCustomView);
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
