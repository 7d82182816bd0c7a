package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class TopicsBinding4 extends RecyclerBaseBinding2 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The only mapped view, at binding index 1.
    VIEW_IDS.put(R.id.rvTopics, 1);
  }

  /**
   * Read and written only under the instance lock in this class.
   */
  public long dirtyFlags;

  @Override
  public final void I() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean M() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
      // Marks the binding dirty, and M() reports it until I() clears it.
      dirtyFlags = 0x1L;
    }
    S();
  }

  public TopicsBinding4(p4.b_2 bindingComponent, View root,
      RecyclerView recyclerList) {
    super(bindingComponent, root, recyclerList);
  }
}
