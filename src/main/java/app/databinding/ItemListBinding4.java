package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemListBinding4 extends RecyclerBinding5 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // A single RecyclerView ID at index 1.
    VIEW_IDS.put(R.id.rvItems, 1);
  }

  /**
   * Guarded by the instance lock in every method of this class.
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
      // Marks the binding dirty until I() resets the flags to 0.
      dirtyFlags = 0x1L;
    }
    S();
  }

  public ItemListBinding4(p4.b_2 bindingComponent, View root,
      RecyclerView recyclerList) {
    super(bindingComponent, root, recyclerList);
  }
}
