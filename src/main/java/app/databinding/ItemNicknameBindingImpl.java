package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Takes its views ready-made from the caller and never calls invalidateAll() on construction, unlike the
 * bindings here that build from a root view.
 */
public final class ItemNicknameBindingImpl extends ItemNicknameBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() is called.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.nestedTextRl, 1);
      sViewsWithIds.put(R.id.titleTv, 2);
   }

   public ItemNicknameBindingImpl(View root, RelativeLayout layout, TextView textView, androidx.databinding.DataBindingComponent component) {
      super(root, layout, textView, component);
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
