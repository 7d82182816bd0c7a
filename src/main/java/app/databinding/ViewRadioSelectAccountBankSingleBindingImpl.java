/*
 * Finds a layout's views by id with mapBindings, which returns a five-entry array with the root
 * ConstraintLayout in slot 0, and passes four of them to the base binding. dirtyFlags is the only
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0 without
 * updating views, and hasPendingBindings tests it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ViewRadioSelectAccountBankSingleBindingImpl extends ViewRadioSelectAccountBankSingleBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.llRegulars, 1);
    viewIdMap.put(R.id.radioBtns, 2);
    viewIdMap.put(R.id.selectTv, 3);
    viewIdMap.put(R.id.optionTv, 4);
  }

  /**
   * Starts at -1; invalidateAll in the constructor replaces it with 1, so a new binding reports
   * pending bindings until executeBindings runs.
   */
  public long dirtyFlags = -1;

  public ViewRadioSelectAccountBankSingleBindingImpl(final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
  }

  // Maps the views once and hands them to the base binding.
  private ViewRadioSelectAccountBankSingleBindingImpl(final View root, final Object[] bindings) {
    // Slot 1 (llRegulars) becomes container, slot 4 (optionTv) titleView, slot 2 (radioBtns)
    // radioButton and slot 3 (selectTv) subtitleView.
    super(null, root, (LinearLayout) bindings[1], (AppCompatTextView) bindings[4], (RadioButton) bindings[2], (AppCompatTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
