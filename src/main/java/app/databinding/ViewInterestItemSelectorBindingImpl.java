/*
 * Builds the interest item binding from an inflated root by mapping four slots and passing them to
 * ViewInterestItemSelectorBinding. It then clears the root layout's tag and attaches itself to the
 * root. dirtyFlags is the sole state, guarded by this object's monitor. invalidateAll() sets it to
 * 1 and requests a rebind, and executeBindings() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ViewInterestItemSelectorBindingImpl extends ViewInterestItemSelectorBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1L has every bit set, so hasPendingBindings() reports pending until executeBindings() clears it.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.ivImg, 1);
      sViewsWithIds.put(R.id.tvName, 2);
      sViewsWithIds.put(R.id.tvTooltip, 3);
   }

   public ViewInterestItemSelectorBindingImpl(View view) {
      // Four slots: ivImg takes 1, tvName 2 and tvTooltip 3, while slot 0 is not in sViewsWithIds.
      this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
   }

   // Receives the views mapped from the layout by index
   private ViewInterestItemSelectorBindingImpl(View view, Object[] bindings) {
      // Slot 0, which the id table leaves free, is passed as the ConstraintLayout that becomes
      // rootLayout, and its tag is cleared on the next line.
      super(null, view, (CircleImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
      this.rootLayout.setTag(null);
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
