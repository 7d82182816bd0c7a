package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a heading and a RecyclerView list
 */
public final class ItemDiaperSelectSizeOuterBindingImpl extends ItemDiaperSelectSizeOuterBinding {

  // Array for mapping view IDs with rendered view elements
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, so M reports pending work even before the O call in the constructor.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.tvHeading, 1);
    viewIdMap.put(R.id.rvItems, 2);
  }

  public ItemDiaperSelectSizeOuterBindingImpl(View rootView) {
      this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, viewIdMap));
  }

  private ItemDiaperSelectSizeOuterBindingImpl(View rootView, Object[] mappedViews) {
    // The 3 is one more than the highest index read. Index 0 is cast to ConstraintLayout.
    // The list from index 2 is passed before the heading from index 1, the reverse of the
    // viewIdMap order.
      super(
        null,
        rootView,
        (RecyclerView) mappedViews[2],
        (TextView) mappedViews[1]
    );
    ((ConstraintLayout) mappedViews[0]).setTag(null);

    setRootTag(rootView);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
