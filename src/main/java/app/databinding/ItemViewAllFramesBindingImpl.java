/*
 * Concrete binding for ItemViewAllFramesBinding that forwards two text views to the base class and
 * tracks pending work in one lock-guarded dirty flag. The flag is set by invalidateAll(), cleared
 * by executeBindings() and tested by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewAllFramesBindingImpl extends ItemViewAllFramesBinding {
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts at 0 because nothing here calls invalidateAll() during construction, so
   * hasPendingBindings() returns false at first.
   */
  public long mDirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ivFrameImage, 1);
    VIEW_IDS.put(R.id.tvMoreStickerCount, 2);
    VIEW_IDS.put(R.id.tvFrameName, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The int literal 1 widens to a long here, and any non-zero value counts as pending.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public ItemViewAllFramesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView mboundView1,
      AppCompatTextView mboundView2) {
    super(bindingComponent, root, mboundView1, mboundView2);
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
