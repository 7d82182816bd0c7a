/*
 * Binding for a layout with one RecyclerView that holds no variables; its only state is
 * dirtyFlags, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemListBinding4 extends RecyclerBinding5 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Maps rvItems to 1, filled once at class load.
    VIEW_IDS.put(R.id.rvItems, 1);
  }

  /**
   * Read and written under synchronized(this) in this class, so checks and resets don't race.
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
      // Marks the binding dirty until executeBindings() resets the flags to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ItemListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerList) {
    super(bindingComponent, root, recyclerList);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and discards the value.
    return true;
  }
}
