package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

public final class TrustFactsBinding extends RecyclerSectionBinding3 {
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
   * mDirtyFlags starts at 0 and O() is not called here, so M() is false until O() runs.
   */
  public TrustFactsBinding(b_2 bindingComponent, View root,
      RecyclerView trustFactRv, View trustFactSep) {
    // The list comes before the separator here, the reverse of their slot order (separator 1, list
    // 2).
    super(bindingComponent, root, trustFactRv, trustFactSep);
  }
}
