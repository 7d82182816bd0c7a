/*
 * Concrete binding for the offer card variant that takes twelve views from the caller and forwards
 * them in the same order to ItemPdpAvailableOfferNewV2VariantBinding, adding a dirty flag and an
 * id table. The table maps twelve ids to slots 1 to 12. The flag starts at 0 because the
 * constructor does not call invalidateAll(). After that, invalidateAll() sets it to 1 and
 * executeBindings() clears it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpAvailableOfferNewV2VariantBindingImpl extends ItemPdpAvailableOfferNewV2VariantBinding {
   /**
    * Slot numbers do not follow the constructor's alphabetical parameter order: topCl is the ninth
    * view argument but takes slot 2, and clBottomView is the first argument but takes slot 9.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long mDirtyFlags;

   static {
      viewIdIndexes.put(R.id.clComboProductItemV2, 1);
      viewIdIndexes.put(R.id.topCl, 2);
      viewIdIndexes.put(R.id.offerIv, 3);
      viewIdIndexes.put(R.id.getThisTv, 4);
      viewIdIndexes.put(R.id.tvPricePerUnit, 5);
      viewIdIndexes.put(R.id.valueTv, 6);
      viewIdIndexes.put(R.id.heading, 7);
      viewIdIndexes.put(R.id.description, 8);
      viewIdIndexes.put(R.id.clBottomView, 9);
      viewIdIndexes.put(R.id.tvCodeV2, 10);
      viewIdIndexes.put(R.id.taptoCopyTv, 11);
      viewIdIndexes.put(R.id.clRecharge, 12);
   }

   public ItemPdpAvailableOfferNewV2VariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clBottomView, ConstraintLayout clComboProductItemV2, ConstraintLayout clRecharge, AppCompatTextView description, AppCompatTextView getThisTv, AppCompatTextView heading, CardView offerIv, AppCompatTextView taptoCopyTv, ConstraintLayout topCl, AppCompatTextView tvCodeV2, AppCompatTextView tvPricePerUnit, AppCompatTextView valueTv) {
      super(bindingComponent, root, clBottomView, clComboProductItemV2, clRecharge, description, getThisTv, heading, offerIv, taptoCopyTv, topCl, tvCodeV2, tvPricePerUnit, valueTv);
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
