package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewCheckinTodayBindingImpl extends ViewCheckinTodayBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here begin at 2, so slots 0 and 1 are not taken by this map.
    sViewsWithIds.put(R.id.viewEarnCoin, 2);
    sViewsWithIds.put(R.id.dailyCheckText, 3);
    sViewsWithIds.put(R.id.dailyCheckInSubtext, 4);
    sViewsWithIds.put(R.id.seeRuleTv, 5);
    sViewsWithIds.put(R.id.pbProgress, 6);
    sViewsWithIds.put(R.id.ll_checkin_container, 7);
  }

  /**
   * Zero by default, so hasPendingBindings() reports nothing pending until invalidateAll() sets it.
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

  /**
   * Sets the flag under the lock and calls requestRebind() only after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1;
    }
    requestRebind();
  }

  public ViewCheckinTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      TextView dailyCheckInSubtext, TextView dailyCheckText, LinearLayout llCheckinContainer,
      ProgressBar pbProgress, TextView seeRuleTv, coins.EarnCoinsViewBinding viewEarnCoin) {
    super(bindingComponent, root, dailyCheckInSubtext, dailyCheckText, llCheckinContainer, pbProgress, seeRuleTv, viewEarnCoin);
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
