/*
 * Concrete loading binding that tracks only whether a rebind is pending: invalidateAll sets
 * dirtyFlags to 1 and requests one, executeBindings clears it without updating any view, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewLoadingAnimBindingImpl extends ViewLoadingAnimBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      // One id at index 1.
      idToIndex.put(R.id.progress_card_view, 1);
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
      requestRebind();
   }

   /**
    * Maps no views and never calls invalidateAll, so dirtyFlags keeps its default 0 and nothing is
    * pending until invalidateAll runs.
    */
   public ViewLoadingAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout progressCardView) {
      super(bindingComponent, root, progressCardView);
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
