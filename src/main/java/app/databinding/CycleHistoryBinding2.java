package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.socket.MultiRoleHandler;

import in.landeno.pregnancy.baby.app.R;

public final class CycleHistoryBinding2 extends CategoryBaseBinding {
  public static final MultiRoleHandler includedLayouts;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
  MultiRoleHandler multiRoleHandler = new MultiRoleHandler(7);
  // Slot 2 is held for the included no-data layout, so the view map below does not use it.
  String[] includes = {"view_no_data_found"};
  int[] layouts = {2};
  multiRoleHandler.storeArrays(1, includes, layouts, new int[] {R.layout.view_no_data_found});
  includedLayouts = multiRoleHandler;
  viewIdMap.put(R.id.cycleText, 3);
  viewIdMap.put(R.id.rvCycleHistory, 4);
  viewIdMap.put(R.id.line, 5);
  viewIdMap.put(R.id.viewHistory, 6);
  }

  public long dirtyFlags;

  public CycleHistoryBinding2(p4.b_2 bindingComponent, View root,
      TextView cycleText, View line, RecyclerView rvCycleHistory, TextView viewHistory,
      ThreeTextBindingBase headerBinding) {
    super(bindingComponent, root, cycleText, line, rvCycleHistory, viewHistory, headerBinding);
  }

  @Override
  public final void I() {
    synchronized(this) {
        dirtyFlags = 0;
    }

    // I() clears only this binding's flags itself, then calls J() on the included header binding.
    headerBinding.J();
  }

  @Override
  public final boolean M() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending changes in the included header binding count as pending here too.
    if (headerBinding.M()) {
        return true;
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // The included header binding is marked as well, before S() runs.
    headerBinding.O();
    S();
  }

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        // The included header binding gets the same lifecycle owner, so both follow one owner.
        super.T(lifecycleOwner);
        headerBinding.T(lifecycleOwner);
    }
}
