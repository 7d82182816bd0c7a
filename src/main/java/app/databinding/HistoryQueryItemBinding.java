package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

public final class HistoryQueryItemBinding extends ListItemBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only tvHistoryQuery has a slot here; the container arrives as a separate constructor
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHistoryQuery, 1);
  }

  // non-zero while bindings are pending
  public long mDirtyFlags;

  // nothing to bind; only clears the dirty flags
  @Override
  public final void I() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean M() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    S();
  }

  /**
   * mDirtyFlags starts at 0 and O() is not called, so M() returns false until O() runs.
   */
  public HistoryQueryItemBinding(b_2 bindingComponent,
      View root, LinearLayout container, TextView tvHistoryQuery) {
    super(bindingComponent, root, container, tvHistoryQuery);
  }
}
