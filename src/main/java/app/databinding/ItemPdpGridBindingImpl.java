/*
 * Maps the image and two text views of a grid card from an inflated root and passes them to
 * ItemPdpGridBinding. Afterward it keeps a lock-guarded dirty flag that invalidateAll() sets to 1
 * and executeBindings() clears to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemPdpGridBindingImpl extends ItemPdpGridBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps three ids to slots 1 to 3, leaving slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainImageIv, 1);
    sViewsWithIds.put(R.id.titleTv, 2);
    sViewsWithIds.put(R.id.bodyTv, 3);
  }

  // non-zero while bindings are pending
  public long mDirtyFlags = -1;

  public ItemPdpGridBindingImpl(View root) {
    // Asks for four slots: the root plus the three mapped views.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemPdpGridBindingImpl(View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters: slot 3 is bodyTv, slot 1 is
    // mainImageIv and slot 2 is titleTv.
    super(null, root, (TextView) bindings[3], (AppCompatImageView) bindings[1],
        (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with 1; either value makes hasPendingBindings() return true.
    invalidateAll();
  }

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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId and keeps none of the values.
    return true;
  }
}
