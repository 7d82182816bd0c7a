/*
 * A concrete pack-size variant binding. The constructor forwards the component, the root and all
 * twelve views to the base class unchanged. It does not call invalidateAll(), so mDirtyFlags stays
 * 0 and nothing is pending until a caller invalidates. With no variables, executeBindings() only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPackSizeVariantNewBindingImpl extends ItemPackSizeVariantNewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs.
    */
   public long mDirtyFlags;

   static {
      // Eleven ids at indexes 1 to 11, each id appearing once.
      sViewsWithIds.put(R.id.clOuter, 1);
      sViewsWithIds.put(R.id.clMain, 2);
      sViewsWithIds.put(R.id.tvCount, 3);
      sViewsWithIds.put(R.id.viewSelector, 4);
      sViewsWithIds.put(R.id.viewSeparation, 5);
      sViewsWithIds.put(R.id.llFeatures, 6);
      sViewsWithIds.put(R.id.ivImage, 7);
      sViewsWithIds.put(R.id.tvAmount, 8);
      sViewsWithIds.put(R.id.tvStrikedPrice, 9);
      sViewsWithIds.put(R.id.tvDiscount, 10);
      sViewsWithIds.put(R.id.tvBestValue, 11);
   }

   public ItemPackSizeVariantNewBindingImpl(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, AppCompatImageView image, LinearLayout linearLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, View firstView, View secondView) {
      // Forwarded strictly by position: firstLayout becomes clMain, secondLayout clOuter,
      // thirdLayout bottomLayout, firstText tvAmount, and secondView viewSeparation.
      super(component, root, firstLayout, secondLayout, thirdLayout, image, linearLayout, firstText, secondText, thirdText, fourthText, fifthText, firstView, secondView);
   }

   // No bound expressions; only clears the dirty flags.
   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Taking the lock keeps this reset from interleaving with invalidateAll() on another
         // thread.
         this.mDirtyFlags = 0L;
      }
   }

   // True while a rebind is pending.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Zero means clean. The 1 set by invalidateAll() means pending.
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
         // Assigns rather than ORs, so the flag is always exactly 1 after this call.
         this.mDirtyFlags = 1L;
      }
      // Runs outside the synchronized block, so the lock is not held while the rebind is
      // scheduled.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }
}
