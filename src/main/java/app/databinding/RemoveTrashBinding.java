package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class RemoveTrashBinding extends GenericBinding {
  /**
   * Maps each layout view id to an index from 1 to 7; this class itself never reads the map.
   */
  public static final SparseIntArray viewIds;

  /**
   * Zero means no bind is pending; invalidateAll sets it to 1 and executeBindings clears it, both
   * under the instance lock.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivRemoveTrash, 1);
    viewIds.put(R.id.tvRemoveHeading, 2);
    viewIds.put(R.id.tvRemoveBody, 3);
    viewIds.put(R.id.constraintLayout6, 4);
    viewIds.put(R.id.constraintLayout7, 5);
    viewIds.put(R.id.tvKeepInCart, 6);
    viewIds.put(R.id.tvRemoveFromCart, 7);
  }

  public RemoveTrashBinding(@Nullable View root, int localFieldCount, @Nullable Object objects) {
    super(root, localFieldCount, objects);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so executing only clears the pending state.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock the writers use.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }

    // Called outside the synchronized block, after the flag is set.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change returns false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value without storing it.
    return true;
  }
}
