package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

// Binding for the cycle history views
public final class CycleHistoryBinding extends TextRecyclerHolder {
  public long dirtyFlags;

  // Included view_no_data_found layout
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // The included layout entry uses indexes 1 and 2. The view ids below then take 3 to 5.
    includedLayouts.setIncludes(1, new String[] {"view_no_data_found"}, new int[] {2},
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
          DataBindingComponent bindingComponent,
          ViewNoDataFoundBinding noDataStub) {
    super(root, buttonSave, recordRecycler, bindingComponent, noDataStub);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // After this binding's flags are cleared, the call goes on to the included binding, outside this lock.
    executeBindingsOn(this.adapter);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The included binding is asked only when this binding's own flags are 0. Pending work in either counts.
    return this.adapter.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets 2 here, not 1, and M tests only for nonzero.
      this.dirtyFlags = 2L;
    }
    this.adapter.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // super runs first, then the same owner is passed to the included binding.
    this.adapter.setLifecycleOwner(owner);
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
