/*
 * Concrete binding for the feeding-technique row whose only state is mDirtyFlags, read and written
 * under the instance lock. A call to invalidateAll() makes hasPendingBindings() true until
 * executeBindings() resets the flag, and no view is updated along the way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final  class ItemFeedingTechniqueBindingImpl extends  ItemFeedingTechniqueBinding{
  public  long mDirtyFlags;

  public static final  SparseIntArray sViewsWithIds;
  static {
    // The local and sViewsWithIds refer to the same object, so the puts below fill the static map
    // with indices 1 to 3.
    SparseIntArray viewClassMap = new SparseIntArray();
    sViewsWithIds = viewClassMap;
viewClassMap.put(R.id.ift_main_nest_rl, 1);
        viewClassMap.put(R.id.ift_icon_iv, 2);
        viewClassMap.put(R.id.ift_title_tv, 3);
  }

  public ItemFeedingTechniqueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           AppCompatImageView ivFirstCheck,LinearLayout llCheckRoot,RelativeLayout checkTileLayout,TextView tvCheckOne) {
    // Parameters are forwarded in order: ivFirstCheck to iconView, llCheckRoot to container,
    // checkTileLayout to layoutWrapper, and tvCheckOne to label.
    super(bindingComponent, root,ivFirstCheck,llCheckRoot,checkTileLayout,tvCheckOne);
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
   * Sets the flag to 1 under the lock, then calls requestRebind() after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and keeps nothing, so mDirtyFlags is unaffected.
    return true;
  }
}
