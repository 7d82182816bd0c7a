/*
 * Tracks whether a rebind is pending for a spin-offer item whose views arrive through the
 * constructor, with no variables or observed fields to bind. invalidateAll() raises a single dirty
 * flag and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports it.
 * All three touch the flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemPdpSpinOfferBindingImpl extends ItemPdpSpinOfferBinding {
   /**
    * Maps the ivImg layout id to view index 1.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Zero at construction, so hasPendingBindings() is false until invalidateAll() is called.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.ivImg, 1);
   }

   public ItemPdpSpinOfferBindingImpl(View root, AppCompatImageView img, CardView action, DataBindingComponent bindingComponent) {
      super(root, img, action, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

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
