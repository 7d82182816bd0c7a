/*
 * Resolves two views under a ConstraintLayout root and hands them to ViewPriceDetailItemBinding:
 * the tvMRP view becomes tv and the tvMRPAmt view becomes badgeView. Pending work is one long
 * under the instance lock, which invalidateAll() sets to 1, executeBindings() zeroes and
 * hasPendingBindings() tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ViewPriceDetailItemBindingImpl extends ViewPriceDetailItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1L leaves every bit set, so hasPendingBindings() reports pending until executeBindings() runs.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tvMRP, 1);
      sViewsWithIds.put(R.id.tvMRPAmt, 2);
   }

   public ViewPriceDetailItemBindingImpl(View view) {
      // Three slots: slot 0 for the root, and slots 1 and 2 from sViewsWithIds.
      this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
   }

   // Receives the views mapped from the layout by index
   private ViewPriceDetailItemBindingImpl(View view, Object[] bindings) {
      super(null, view, (TextView) bindings[1], (AppCompatTextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view, so it can later be looked up from that view.
      setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // One call zeroes the flags no matter how many invalidations came before it.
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
         // Overwrites to 1L, so after invalidateAll() exactly one bit is set.
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
