/*
 * A concrete checkbox question binding that only tracks whether a rebind is pending. Views
 * supplied by the caller go straight to ItemQuestionCheckboxBinding. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemQuestionCheckboxBindingImpl extends ItemQuestionCheckboxBinding {
  /**
   * Maps the three layout ids to slots 1 to 3, in the same order the constructor receives
   * cbRegular, cbItem and cbText.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbRegular, 1);
    sViewsWithIds.put(R.id.cbItem, 2);
    sViewsWithIds.put(R.id.cbText, 3);
  }

  // non-zero while bindings are pending
  public long mDirtyFlags;

  // nothing to bind; only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * mDirtyFlags starts at 0 and this constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll()
   * runs.
   */
  public ItemQuestionCheckboxBindingImpl(DataBindingComponent bindingComponent, View root,
      CardView cbRegular, AppCompatCheckBox cbItem, TextView cbText) {
    // Arguments are positional: cbRegular fills cardView, cbItem fills checkBox and cbText fills
    // textView.
    super(bindingComponent, root, cbRegular, cbItem, cbText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId without storing anything.
    return true;
  }
}
