/*
 * Wraps a single LinearLayout and tracks a pending rebind with one dirty bit. invalidateAll sets
 * the bit and asks for a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it without touching the view. Each step reads or writes the flag under
 * the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for a single LinearLayout that keeps its own dirty flags.
 */
public final class LayoutProgressBarBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout progressBar;

  public LayoutProgressBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayout linearLayout) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, view, 0);
    this.progressBar = linearLayout;
  }

  /**
   * Defaults to zero, so M is false until O sets 0x1.
   */
  public long mLinearDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mLinearDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mLinearDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {

      mLinearDirtyFlags = 0x0L;
    }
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
