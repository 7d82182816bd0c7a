package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import app.network.socket.h_2;
import p4.b_2;

// Binding for the cycle history views
public final class CycleHistoryBinding extends ThreeTextBindingBase {
  public long dirtyFlags;

  // Included view_no_data_found layout
  public static final h_2 includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new h_2(6);
    // The included layout entry uses indexes 1 and 2. The view ids below then take 3 to 5.
    includedLayouts.C(1, new String[] {"view_no_data_found"}, new int[] {2},
        new int[] {R.layout.view_no_data_found});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cycleText, 3);
    viewIdMap.put(R.id.rvCycleHistory, 4);
    viewIdMap.put(R.id.viewHistory, 5);
  }

  public CycleHistoryBinding(
          View root,
          TextView buttonSave,
          RecyclerView recordRecycler,
          b_2 bindingComponent,
          NoDataFoundBinding noDataStub) {
    super(root, buttonSave, recordRecycler, bindingComponent, noDataStub);
  }

  @Override
  public final void I() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // After this binding's flags are cleared, the call goes on to mViewModel, outside this lock.
    this.mViewModel.J();
  }

  @Override
  public final boolean M() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // mViewModel is asked only when this binding's own flags are 0. Pending work in either counts.
    return this.mViewModel.M();
  }

  @Override
  public final void O() {
    synchronized(this) {
      // Sets 2 here, not 1, and M tests only for nonzero.
      this.dirtyFlags = 2L;
    }
    this.mViewModel.O();
    this.S();
  }

  @Override
  public final void T(androidx.lifecycle.z_2 owner) {
    super.T(owner);
    // super runs first, then the same owner is passed to mViewModel.
    this.mViewModel.T(owner);
  }
}
