/*
 * Concrete grid-cell binding that tracks only a dirty flag. invalidateAll marks the flag with 1
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. A static
 * table maps four view ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;

public final class ItemSmartCategGridNewBindingImpl extends ItemSmartCategGridNewBinding  {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   public ItemSmartCategGridNewBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatImageView imageView, TextView textView, View separatorView) {
      // Arguments are forwarded by position: layout becomes constraintRoot, imageView imageIcon,
      // textView textLabel and separatorView dividerView.
      super(bindingComponent, root, layout, imageView, textView, separatorView);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // The flag is read inside the lock. True is returned after the lock is released, and only
      // when that read found a non-zero value.
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      VIEW_IDS.put(R.id.gradientLayout, 1);
      VIEW_IDS.put(R.id.ivCategory, 2);
      VIEW_IDS.put(R.id.viewSeparation, 3);
      VIEW_IDS.put(R.id.tvSmartFilterName, 4);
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
