/*
 * Builds a sub-rating item binding straight from an inflated root. mapBindings finds the views
 * listed in sViewsWithIds, and the private constructor casts them by index into the superclass
 * fields, tags the root and calls invalidateAll() to schedule the first pass. A single dirty flag,
 * set to 1 by invalidateAll() and cleared by executeBindings(), is all that is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemPdpSubRatingNewBindingImpl extends ItemPdpSubRatingNewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 so the binding already counts as pending before the constructor's
    * invalidateAll() sets it to 1.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.leftText, 1);
      sViewsWithIds.put(R.id.progressBar1, 2);
      sViewsWithIds.put(R.id.rightText, 3);
   }

   public ItemPdpSubRatingNewBindingImpl(View view) {
      // Four slots: index 0 for the root and 1 to 3 for the ids above.
      this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
   }

   // Receives the views mapped from the layout by index
   private ItemPdpSubRatingNewBindingImpl(View view, Object[] bindings) {
      // Slot 2 (progressBar1) becomes progressContributionPoints, slot 1 (leftText) becomes tvName
      // and slot 3 (rightText) becomes tv, so the order differs from the id order.
      super(view, (ProgressBar) bindings[2], (TextView) bindings[1], (TextView) bindings[3], null);
      ((LinearLayout) bindings[0]).setTag(null);
      // Stores this binding as the root's tag so it can be looked up from the view later.
      setRootTag(view);
      this.invalidateAll();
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
