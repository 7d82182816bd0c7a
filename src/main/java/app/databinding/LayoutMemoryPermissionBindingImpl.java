/*
 * Concrete binding for the memory permission card with no variables and no observed fields, so its
 * only state is dirtyFlags: invalidateAll() sets it, executeBindings() clears it and
 * hasPendingBindings() reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutMemoryPermissionBindingImpl extends LayoutMemoryPermissionBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Four view IDs map to binding indices 1 to 4.
    VIEW_IDS.put(R.id.llAccess, 1);
    VIEW_IDS.put(R.id.llPermissionButton, 2);
    VIEW_IDS.put(R.id.cvPermission, 3);
    VIEW_IDS.put(R.id.tvNotNow, 4);
  }

  /**
   * Written only inside synchronized blocks in this class.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty, and hasPendingBindings() keeps reporting true until executeBindings() clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Forwards both views to LayoutMemoryPermissionBinding, where they become cardRoot and
   * titleText; dirtyFlags keeps its default of 0, so hasPendingBindings() reports false until
   * invalidateAll() is called.
   */
  public LayoutMemoryPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CardView cardContainer, TextView titleText) {
    super(bindingComponent, root, cardContainer, titleText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for every id and ignores the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
