/*
 * Concrete binding that maps six view ids to slots 1 to 6, resolves them with mapBindings into
 * seven slots and hands all six to the base. The root ConstraintLayout's tag is cleared, the
 * binding attaches itself to the root, and invalidateAll() requests a rebind. After that the dirty
 * flag is set on each invalidate and cleared on each execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewOptionOuterBindingImpl extends ItemViewOptionOuterBinding {

  /**
   * Slot 6 uses an id from a different R class than the other five.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.viewTop, 1);
    viewIds.put(R.id.clMoreInfo, 2);
    viewIds.put(R.id.tvTitle, 3);
    viewIds.put(R.id.ivArrow, 4);
    viewIds.put(R.id.rvItems, 5);
    viewIds.put(com.landeno.dalnolor.R.id.view, 6);
  }
  // variables
  public long dirtyFlags = -1;

  public ItemViewOptionOuterBindingImpl(View rootView) {
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, null, viewIds));
  }

  // views mapped once from the layout, indexed as in the table above
  private ItemViewOptionOuterBindingImpl(View rootView, Object[] bindings) {
    // Slot 2 (clMoreInfo) becomes container, 4 (ivArrow) image, 5 (rvItems) recycler and 3
    // (tvTitle) titleText. Slot 6 (view) becomes topDivider and slot 1 (viewTop) bottomDivider.
    super(null, rootView, (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3], (View) bindings[6], (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootView);
    invalidateAll(); // bind all
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Example: after the constructor's invalidateAll() the value is 1, so this returns true
      // until executeBindings() resets it to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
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
