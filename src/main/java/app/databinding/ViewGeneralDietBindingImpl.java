/*
 * Builds the diet binding by mapping views out of an inflated root through the id-to-slot table,
 * passing them to ViewGeneralDietBinding, then marking itself dirty. The only binding state is
 * dirtyFlags, read and written under this object's monitor. invalidateAll() sets it to 1 and asks
 * for a rebind, executeBindings() sets it to 0, and hasPendingBindings() reports whether it is
 * nonzero. No variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewGeneralDietBindingImpl extends ViewGeneralDietBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvMonth, 2);
    viewIdMap.put(R.id.ll1, 3);
    viewIdMap.put(R.id.tvSubHeading, 4);
    viewIdMap.put(R.id.rvArticles, 5);
    viewIdMap.put(R.id.llViewMoreLess, 6);
    viewIdMap.put(R.id.tvViewMoreLess, 7);
    viewIdMap.put(R.id.ivViewMoreLess, 8);
  }

  /**
   * Starts with all bits set; the constructor calls invalidateAll(), which replaces it with 1, so -1 never
   * outlives construction.
   */
  public long dirtyFlags = -1L;

  public ViewGeneralDietBindingImpl(View root) {
    // Asks for nine slots: the eight ids in viewIdMap fill slots 1 to 8, and slot 0 is not in the
    // table. An id missing from the layout leaves its slot null, and a slot of the wrong view type
    // fails at the cast in the private constructor.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, viewIdMap));
  }

  // Takes the views already mapped from the root layout.
  private ViewGeneralDietBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (LinearLayout) bindings[0], (AppCompatImageView) bindings[8], (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]
        , (TextView) bindings[1], (TextView) bindings[7]
        );
    container.setTag(null);
    setRootTag(root);
    // invalidateAll() runs last, after every view is in place.
    invalidateAll();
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Stores nothing: any id and value is accepted with true, no view changes, and dirtyFlags is
    // left as it was.
    return true;
  }
}
