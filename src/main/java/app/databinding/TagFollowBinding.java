/*
 * Tracks one pending-rebind flag for a layout with no bound variables: invalidateAll raises it and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final
class TagFollowBinding extends GenericBinding {

  /**
   * Maps each of nine view resource IDs to an index from 1 to 9.
   */
  public static final SparseIntArray viewIds;
  /**
   * Nonzero means a rebind is pending; it is only read or written while holding this instance's
   * lock.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cv, 1);
    viewIds.put(R.id.ivTagImage, 2);
    viewIds.put(R.id.llParent, 3);
    viewIds.put(R.id.tv_tag_title, 4);
    viewIds.put(R.id.llPostFollowing, 5);
    viewIds.put(R.id.tvPosts, 6);
    viewIds.put(R.id.iv_community_red_dote, 7);
    viewIds.put(R.id.tvFollowing, 8);
    viewIds.put(R.id.ivArrow, 9);
  }

  public TagFollowBinding(View root, int localFieldCount, Object data) {
    super(root, localFieldCount, data);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // Called after the lock is released, once the flag already reads as pending.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable ID without storing the value.
    return true;
  }
}
