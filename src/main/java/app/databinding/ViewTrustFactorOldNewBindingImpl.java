/*
 * Concrete binding for a layout with a separator and a RecyclerView, holding an id table and one
 * dirty flag but no bound expressions. invalidateAll() sets the flag and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reads it, each under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ViewTrustFactorOldNewBindingImpl extends ViewTrustFactorOldNewBinding {
  /**
   * Filled once when the class loads: viewSeparation maps to 1 and trustFactRv to 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewSeparation, 1);
    sViewsWithIds.put(R.id.trustFactRv, 2);
  }

  // non-zero while bindings are pending
  public long mDirtyFlags;

  // nothing to bind; only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 1 rather than OR-ing in a bit, so any earlier value is replaced.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * mDirtyFlags starts at 0 and invalidateAll() is not called here, so hasPendingBindings() is false until invalidateAll() runs.
   */
  public ViewTrustFactorOldNewBindingImpl(DataBindingComponent bindingComponent, View root,
      RecyclerView trustFactRv, View trustFactSep) {
    // trustFactRv is stored as the base class's recyclerView, and trustFactSep as its lineView.
    super(bindingComponent, root, trustFactRv, trustFactSep);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}
