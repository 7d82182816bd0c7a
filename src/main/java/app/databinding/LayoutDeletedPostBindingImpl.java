/*
 * Keeps a single pending-rebind flag for a layout with a LinearLayout and a text view, locked on
 * this object. invalidateAll() sets it, hasPendingBindings() reports it, and executeBindings()
 * clears it without updating any view. No field or variable change touches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class LayoutDeletedPostBindingImpl extends LayoutDeletedPostBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Only tvGoToHome is mapped, at slot 1. llGoToHome has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvGoToHome, 1);
  }

  /**
   * Starts at 0 because the constructor does not invalidate, so hasPendingBindings() returns false
   * until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public LayoutDeletedPostBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final LinearLayout llGoToHome, final VectorDrawableTextView tvGoToHome) {
    // llGoToHome and tvGoToHome go to the base in order and become container and labelText.
    super(bindingComponent, root, llGoToHome, tvGoToHome);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Leaves exactly bit 0x1 set, whatever was pending before, and then calls requestRebind() outside the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
