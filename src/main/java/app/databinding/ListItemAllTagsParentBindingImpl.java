/*
 * Concrete binding for the tags card that carries no variables. It only tracks a dirty flag:
 * invalidating, checking and executing bindings change that flag and write nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListItemAllTagsParentBindingImpl extends ListItemAllTagsParentBinding {
  // View id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvRvHeading1, 1);
    sViewsWithIds.put(R.id.rvGroupsAll1, 2);
  }

  // Defaults to 0, so hasPendingBindings() returns false until invalidateAll() sets the lowest bit.
  public long mDirtyFlags;

  // Hands the three views straight to the base and neither tags the root nor calls invalidateAll,
  // so a fresh instance reports no pending bindings.
  public ListItemAllTagsParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, CardView cvGroupsHeading2, RecyclerView rvGroupsAll2,
      TextView tvRvHeading2) {
    super(bindingComponent, root, cvGroupsHeading2, rvGroupsAll2, tvRvHeading2);
  }

  // No view reads a variable, so executing only clears the dirty bits, which makes
  // hasPendingBindings false again.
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
    synchronized (this) {
        // Overwrites any other flag bits with 1. requestRebind() is called outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Returning false means no observed field change ever triggers a rebind.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Returns true for every id and stores nothing, so any variable a caller sets is reported as
  // accepted and has no effect on the views.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
