package app.databinding;

import android.view.View;

/**
 * Holds no views, only its dirty state. All construction arguments go to ViewBindingBase.
 */
public final  class SimpleItemBinding extends  ViewBindingBase{
  public  long mDirtyFlags;

  @Override
  public final void I() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean M() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets the flag to 1 under the lock, then calls S() after the lock is released.
   */
  @Override
  public final void O() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    S();
  }

        public SimpleItemBinding(View view, int startId, Object injectionComp) {
            super(view, startId, injectionComp);
        }
}
