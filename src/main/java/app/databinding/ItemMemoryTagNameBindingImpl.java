/*
 * Holds the generated binding for an item layout whose only id-mapped view is the tag name text;
 * it binds no variables, so its whole state is one dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemMemoryTagNameBindingImpl extends ItemMemoryTagNameBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTagName, 1);
  }

  /**
   * Zero by default, so hasPendingBindings() is false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1;
    }
    // The flag is raised before the rebind request so the scheduled executeBindings sees pending
    // work.
    requestRebind();
  }

  public ItemMemoryTagNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      LinearLayout linkMainCl, TextView tvTagName) {
    super(bindingComponent, root, linkMainCl, tvTagName);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
