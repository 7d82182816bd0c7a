/*
 * Concrete binding for one text view and its container that keeps a single dirty flag:
 * invalidateAll sets it to 1 and then requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemInCartBundleitemViewBindingImpl extends ItemInCartBundleitemViewBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings is
    * false until invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      // Only one id, at index 1.
      idToIndex.put(R.id.bundlePrdTxt, 1);
   }

   /**
    * Here the component is the last parameter, matching this parent's order rather than the
    * component-first order used elsewhere.
    */
   public ItemInCartBundleitemViewBindingImpl(View root, AppCompatTextView bundlePrdTxt, ConstraintLayout container, androidx.databinding.DataBindingComponent bindingComponent) {
      super(root, bundlePrdTxt, container, bindingComponent);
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
         // The flag is read under the same lock that executeBindings and invalidateAll use to
         // write it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
