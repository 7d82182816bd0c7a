/*
 * Concrete binding for the inner services item, which passes its three views up to
 * ItemClinicListInnerOtherServicesBinding and keeps a single dirty flag guarded by the instance
 * lock. invalidateAll() marks it, hasPendingBindings() reports it and executeBindings() clears it,
 * with no view written in between.
 */
package app.databinding;

import android.view.View;

public final class ItemClinicListInnerOtherServicesBindingImpl extends ItemClinicListInnerOtherServicesBinding
{
  public static final android.util.SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  static {
    // Maps each layout view id to an index from 1 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.headingTv, 1);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.otherServicelistRv, 2);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.line, 3);
  }
  
  
  /**
   * No flags are set here, so hasPendingBindings() stays false until invalidateAll() is called.
   */
  public ItemClinicListInnerOtherServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView headingTv, View line, androidx.recyclerview.widget.RecyclerView otherServicelistRv) {
    super(bindingComponent, root, headingTv, line, otherServicelistRv
      );
    
  }
  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested only after the lock is released, so the monitor is not held while it
    // is scheduled.
    requestRebind();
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as accepted and stores nothing, so setting one never marks the
    // binding dirty.
    return true;
  }
}
