/*
 * Maps the cycle-date row's six ids into a seven-slot array and passes all seven entries to
 * ItemCycledateViewBinding. It then tags the root and marks the binding dirty. The dirty flag,
 * under the instance lock, is the only state, and executeBindings only clears it because nothing
 * is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCycledateViewBindingImpl
    extends ItemCycledateViewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public ItemCycledateViewBindingImpl(View rootView) {
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, null, viewIdMap));
  }

  private ItemCycledateViewBindingImpl(View rootView, Object[] bindings) {
    // The layout root from index 0 becomes actionLayout, while the field named root gets
    // collapseCl (1).
    super(null, rootView, (ConstraintLayout) bindings[1], (TextView) bindings[2], (View) bindings[5],
        (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[6]);
    // actionLayout holds the root element, so this clears the root's layout tag before setRootTag
    // runs.
    actionLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  static {
    // Static initializers run when the class loads, before any constructor. The map is therefore
    // full before mapBindings reads it, even though this block sits below the methods.
    viewIdMap.put(R.id.collapseCl, 1);
    viewIdMap.put(R.id.dateText, 2);
    viewIdMap.put(R.id.ivArrow, 3);
    viewIdMap.put(R.id.expandCl, 4);
    viewIdMap.put(R.id.dotLines, 5);
    viewIdMap.put(R.id.rvMain, 6);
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
