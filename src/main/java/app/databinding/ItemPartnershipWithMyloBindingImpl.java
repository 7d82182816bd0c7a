/*
 * A concrete partnership binding whose constructor forwards the root, views and component to the
 * base class unchanged. It never calls invalidateAll(), so mDirtyFlags starts at 0 and nothing is
 * pending until a caller invalidates. With no variables, the dirty flag only tracks whether
 * executeBindings() has run since the last invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPartnershipWithMyloBindingImpl extends ItemPartnershipWithMyloBinding {
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Six ids at indexes 1 to 6, each appearing once.
      viewIdIndexes.put(R.id.imgCl, 1);
      viewIdIndexes.put(R.id.partnershipBg, 2);
      viewIdIndexes.put(R.id.partnershipImgCv, 3);
      viewIdIndexes.put(R.id.partnershipImg, 4);
      viewIdIndexes.put(R.id.patnershipNameTv, 5);
      viewIdIndexes.put(R.id.patnershipDescTv, 6);
   }

   public ItemPartnershipWithMyloBindingImpl(View root, TextView firstText, TextView secondText, AppCompatImageView partnershipImage, CardView partnershipImageCard, androidx.databinding.DataBindingComponent bindingComponent) {
      // The argument order matches the base constructor: root, two texts, image, card, component.
      super(root, firstText, secondText, partnershipImage, partnershipImageCard, bindingComponent);
   }

   // Clears the dirty flags.
   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Reset under the lock, which is shared with hasPendingBindings() and invalidateAll().
         this.mDirtyFlags = 0L;
      }
   }

   // Whether any flag is still dirty.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value means a rebind is still pending.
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
         // Assigns 1 outright, dropping any earlier value.
         this.mDirtyFlags = 1L;
      }
      // Requested after the lock is released.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
