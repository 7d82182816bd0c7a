/*
 * Concrete binding for a layout containing one included view_no_data_found layout, whose binding
 * the superclass keeps as headerBinding. Each flag method covers both levels: invalidateAll()
 * marks this binding and the nested one before requesting a rebind. hasPendingBindings() checks
 * this flag and then the nested binding, and executeBindings() resets this flag and then runs the
 * nested binding's pending bindings. setLifecycleOwner() hands the owner down as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import in.landeno.pregnancy.baby.app.R;

public final class ViewCycleLoggingHistoryDataBindingImpl extends ViewCycleLoggingHistoryDataBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
  // Seven slots in all: the view in slot 1 holds the include, whose binding goes in slot 2, and
  // the four view ids below take slots 3 to 6.
  androidx.databinding.ViewDataBinding.IncludedLayouts multiRoleHandler = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
  String[] includes = {"view_no_data_found"};
  int[] layouts = {2};
  multiRoleHandler.setIncludes(1, includes, layouts, new int[] {R.layout.view_no_data_found});
  includedLayouts = multiRoleHandler;
  viewIdMap.put(R.id.cycleText, 3);
  viewIdMap.put(R.id.rvCycleHistory, 4);
  viewIdMap.put(R.id.line, 5);
  viewIdMap.put(R.id.viewHistory, 6);
  }

  public long dirtyFlags;

  public ViewCycleLoggingHistoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      TextView cycleText, View line, RecyclerView rvCycleHistory, TextView viewHistory,
      ViewNoDataFoundBinding includedLayout) {
    // cycleText, line, rvCycleHistory and viewHistory become titleText, dividerView, recyclerView
    // and subtitleText.
    super(bindingComponent, root, cycleText, line, rvCycleHistory, viewHistory, includedLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }

    // executeBindings() clears only this binding's flags itself, then calls J() on the included header binding.
    executeBindingsOn(headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this binding's lock, and only when its own flag is 0.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Writes 2 rather than 1; hasPendingBindings() tests only for nonzero, so either value
        // reads as pending.
        dirtyFlags = 2;
    }
    // The included header binding is marked as well, before requestRebind() runs.
    headerBinding.invalidateAll();
    requestRebind();
  }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner after the base class records it.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing anything or setting dirtyFlags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
