/*
 * Forwards one image view to ItemSelectDiaperSizeInnerBinding and keeps a dirty flag, all under
 * this instance's lock. invalidateAll() sets the flag to 1 before calling requestRebind(),
 * executeBindings() clears it to 0, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemSelectDiaperSizeInnerBindingImpl extends ItemSelectDiaperSizeInnerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.ivIcon to index 1, once, in the static block.
    sViewsWithIds.put(R.id.ivIcon, 1);
  }

  public long mDirtyFlags;

  public ItemSelectDiaperSizeInnerBindingImpl(DataBindingComponent component, View root, ShapeableImageView mboundView0) {
    // mboundView0 becomes the parent's image field. mDirtyFlags starts at 0, so no bindings are
    // pending until invalidateAll() runs.
    super(component, root, mboundView0);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
