/*
 * Concrete binding for the offer card that receives views the caller has already found and
 * forwards them to ItemPdpAvailableOfferNewV2Binding, adding only a dirty flag and an id table.
 * The table maps fourteen view ids to slots 1 to 14, more views than the eleven the base class
 * keeps fields for. With no variables or observed fields, setVariable and onFieldChange do no
 * work, and the flag only tracks whether invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpAvailableOfferNewV2BindingImpl extends ItemPdpAvailableOfferNewV2Binding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Defaults to 0. Nothing here calls invalidateAll() on construction, so hasPendingBindings() is false until it is called.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.offerCl, 1);
      sViewsWithIds.put(R.id.shimmerFl, 2);
      sViewsWithIds.put(R.id.offerTv, 3);
      sViewsWithIds.put(R.id.line, 4);
      sViewsWithIds.put(R.id.tittleCl, 5);
      sViewsWithIds.put(R.id.getThisTv, 6);
      sViewsWithIds.put(R.id.tvPricePerUnit, 7);
      sViewsWithIds.put(R.id.valueTv, 8);
      // Unlike the other entries, slot 9 takes its id from the com.razorpay.R class.
      sViewsWithIds.put(com.razorpay.R.id.line1, 9);
      sViewsWithIds.put(R.id.heading, 10);
      sViewsWithIds.put(R.id.description, 11);
      sViewsWithIds.put(R.id.clBottomView, 12);
      sViewsWithIds.put(R.id.tvCodeV2, 13);
      sViewsWithIds.put(R.id.taptoCopyTv, 14);
   }

   /**
    * Arguments are forwarded by position: firstText becomes description, secondText getThisTv,
    * thirdText heading, firstView line, secondView line1, fourthText offerTv, fifthText
    * taptoCopyTv, sixthText tvCodeV2, seventhText tvPricePerUnit and eighthText valueTv.
    */
   public ItemPdpAvailableOfferNewV2BindingImpl(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout layout, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, View firstView, View secondView, AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText, TextView seventhText, AppCompatTextView eighthText) {
      super(component, root, layout, firstText, secondText, thirdText, firstView, secondView, fourthText, fifthText, sixthText, seventhText, eighthText);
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
