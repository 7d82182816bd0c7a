package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewPopupBundleInnerVariantBindingImpl extends ViewPopupBundleInnerVariantBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.line, 1);
      sViewsWithIds.put(R.id.descTv, 2);
      sViewsWithIds.put(R.id.valueTv, 3);
      sViewsWithIds.put(R.id.icTick, 4);
      sViewsWithIds.put(R.id.rvInnerBundlePopup, 5);
   }

   /**
    * Starts at -1, and the constructor's invalidateAll() then sets it to 1. Either way, a rebind counts as
    * pending until executeBindings() runs.
    */
   public long mDirtyFlags = -1L;

   public ViewPopupBundleInnerVariantBindingImpl(View root) {
      // 6 is the highest slot (5, rvInnerBundlePopup) plus one for the root at slot 0.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
   }

   // Views from the layout, indexed as in sViewsWithIds; index 0 is the root.
   private ViewPopupBundleInnerVariantBindingImpl(View root, Object[] bindings) {
      // The casts follow the superclass parameter order. The root LinearLayout at slot 0 is not
      // passed on; only its tag is cleared.
      super(null, root, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4], (View) bindings[1],
            (RecyclerView) bindings[5], (TextView) bindings[3]);
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      this.invalidateAll();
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
