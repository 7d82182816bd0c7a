/*
 * Binding for a layout whose one listed view, rvTopics, takes slot 1. The constructor receives
 * that RecyclerView directly and passes it to the base class. With no variables, its only state is
 * a dirty flag that invalidateAll() sets and executeBindings() clears, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentTagListBindingImpl extends FragmentTagListBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.rvTopics, 1);
  }

  /**
   * Starts at 0 because the constructor never calls invalidateAll(), so a new instance has no
   * pending rebind.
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
      // Marks the binding dirty, and hasPendingBindings() reports it until executeBindings() clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public FragmentTagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerList) {
    super(bindingComponent, root, recyclerList);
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
