/*
 * Binds a layout that holds a title row and a RecyclerView, and binds no variables. The public
 * constructor maps the inflated view tree into a five-slot array, passes three of those slots to
 * the superclass, tags the root and then marks itself dirty. The dirty flag is the only state.
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpVideosViewBindingImpl extends ItemPdpVideosViewBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleCl, 1);
    sViewsWithIds.put(R.id.ivTitleDegreeIcon, 2);
    sViewsWithIds.put(R.id.tvTitleVideo, 3);
    sViewsWithIds.put(R.id.rvVideos, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() is true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1;

  public ItemPdpVideosViewBindingImpl(View root) {
    // The array size 5 covers slot 0 plus the four slots put in sViewsWithIds. Adding a slot above
    // 4 would need a larger size.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private ItemPdpVideosViewBindingImpl(View root, Object[] bindings) {
    // Slots 4, 1 and 3 go to the superclass. Slot 2 is mapped but not passed on. Slot 0 is taken
    // as the root ConstraintLayout, and its tag is cleared below.
    super(null, root, (RecyclerView) bindings[4]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);
    // Because this runs last, hasPendingBindings() already returns true when the constructor
    // returns.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Sets 1, not the initial -1. hasPendingBindings() only tests for nonzero, so both
            // values count as pending.
            mDirtyFlags = 1;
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
