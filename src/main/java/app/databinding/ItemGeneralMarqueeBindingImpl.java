package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemGeneralMarqueeBindingImpl extends ItemGeneralMarqueeBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeading, 1);
    sViewsWithIds.put(R.id.tvSubheading, 2);
    sViewsWithIds.put(R.id.rvMarqueeGeneral, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() is true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1;

  public ItemGeneralMarqueeBindingImpl(View root) {
    // 4 slots: the root ConstraintLayout at 0 plus mapped slots 1 to 3.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemGeneralMarqueeBindingImpl(View root, Object[] bindings) {
    // The RecyclerView in slot 3 goes first, to match the superclass parameter order.
    super(null, root, (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Reads under the same lock as executeBindings() and invalidateAll(), so a flag set on one thread is seen here on another.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
