/*
 * Wraps the three-view binding with a single pending flag that invalidateAll() sets to 1,
 * executeBindings() clears and hasPendingBindings() reads, each under the instance lock. The
 * constructor forwards cvUpdate, ivCross and rvSelectTags as the parent's card, icon and list, and
 * the static table maps four ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class BottomSheetSelectMemoryTagBindingImpl extends BottomSheetSelectMemoryTagBinding {
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts at 0; the constructor does not call invalidateAll(), so a fresh binding reports nothing
   * pending.
   */
  public long mDirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cvUpdate, 1);
    VIEW_IDS.put(R.id.ivCross, 2);
    VIEW_IDS.put(R.id.tvSubHeading, 3);
    VIEW_IDS.put(R.id.rvSelectTags, 4);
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
      // 1 is the only nonzero value this class writes; hasPendingBindings() treats any nonzero
      // value as pending.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public BottomSheetSelectMemoryTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cvUpdate,
      AppCompatImageView ivCross, RecyclerView rvSelectTags) {
    super(bindingComponent, root, cvUpdate, ivCross, rvSelectTags);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // True for any id, though nothing is stored.
    return true;
  }
}
