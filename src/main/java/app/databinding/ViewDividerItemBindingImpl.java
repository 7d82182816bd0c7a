package app.databinding;

import android.view.View;

/**
 * Holds no views, only its dirty state. All construction arguments go to ViewDividerItemBinding.
 */
public final  class ViewDividerItemBindingImpl extends  ViewDividerItemBinding{
  public  long mDirtyFlags;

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
   * Sets the flag to 1 under the lock, then calls requestRebind() after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

        public ViewDividerItemBindingImpl(View view, int startId, Object injectionComp) {
            super(view, startId, injectionComp);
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
