/*
 * Concrete binding for the task card that forwards nine views supplied by the caller straight to
 * its base and keeps only a dirty flag. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Each of these
 * reads or writes the flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemPromoSureveyTaskBindingImpl extends ItemPromoSureveyTaskBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Has no initializer, and the constructor never calls invalidateAll, so a new instance starts
    * at 0 and hasPendingBindings returns false until invalidateAll runs.
    */
   public long mDirtyFlags;

   static {
      // Slots 1 to 9 each map one id, and no index repeats.
      sViewsWithIds.put(R.id.viewLine, 1);
      sViewsWithIds.put(R.id.ivTopCircle, 2);
      sViewsWithIds.put(R.id.tvTaskTitle, 3);
      sViewsWithIds.put(R.id.llCtaButton, 4);
      sViewsWithIds.put(R.id.cvCta, 5);
      sViewsWithIds.put(R.id.tvCta, 6);
      sViewsWithIds.put(R.id.tvInstruction, 7);
      sViewsWithIds.put(R.id.llCoinsData, 8);
      sViewsWithIds.put(R.id.tvCoinsEarn, 9);
   }

   /**
    * Nine views are forwarded in the same order; four are TextView, so a swap among them still
    * compiles.
    */
   public ItemPromoSureveyTaskBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout cl, CardView clWeekly, AppCompatImageView ivWeeklyIcon, LinearLayout llWeeklySummary, TextView tvWeeklyTitle, TextView tvWeeklyPoints, TextView tvWeeklyMultiplier, TextView tvWeeklyOldPoints, View viewWeeklyContainer) {
      // The component and root go to the base unchanged; no root tag is cleared or set here.
      super(bindingComponent, root, cl, clWeekly, ivWeeklyIcon, llWeeklySummary, tvWeeklyTitle, tvWeeklyPoints, tvWeeklyMultiplier, tvWeeklyOldPoints, viewWeeklyContainer);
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
         // The test is written as "equals zero", but the result is the same: true whenever any bit
         // is set.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Sets the flags to exactly 1 rather than adding a bit, then calls S outside the lock.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // Called after the lock is released.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
