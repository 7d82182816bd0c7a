package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemExoFullScreenBindingImpl extends ItemExoFullScreenBinding {
  // View id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the player view is mapped, to slot 1.
    sViewsWithIds.put(R.id.mPlayerView, 1);
  }

  // Defaults to 0. Only invalidateAll() sets a bit, and executeBindings() clears it again.
  public long mDirtyFlags;

  public ItemExoFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      PlayerView mPlayerView) {
    super(bindingComponent, root, mPlayerView);
  }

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
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    // The lock guards the long write. requestRebind() is called after release.
    synchronized (this) {
        mDirtyFlags = 0x1L;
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
