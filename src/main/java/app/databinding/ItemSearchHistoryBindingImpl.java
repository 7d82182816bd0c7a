/*
 * Tracks one dirty flag for a search-history row and binds no data to its views. invalidateAll()
 * sets the flag to 1 and then calls requestRebind(), executeBindings() resets it to 0, and
 * hasPendingBindings() reads it. All three lock on this instance, so a write on one thread is seen
 * by the others.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {
  /**
   * Maps R.id.tvHistoryQuery to index 1. The static block fills it once.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHistoryQuery, 1);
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * mDirtyFlags starts at 0 and invalidateAll() is not called, so hasPendingBindings() returns false until invalidateAll() runs.
   */
  public ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent,
      View root, LinearLayout container, TextView tvHistoryQuery) {
    super(bindingComponent, root, container, tvHistoryQuery);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variableId by returning true, but no variable is stored.
    return true;
  }
}
