/*
 * Turns an inflated view tree into the fields of ItemCategoryL2GeneralBinding. VIEW_IDS assigns
 * six ids to slots 1 to 6, mapBindings collects them into a seven-slot array, and the private
 * constructor casts five slots into fields and two more only to check their types. The dirty flag
 * is the sole state: invalidateAll(), executeBindings() and hasPendingBindings() set, clear and
 * test it under the instance lock. executeBindings() updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.CategoryViews;

public final class ItemCategoryL2GeneralBindingImpl extends ItemCategoryL2GeneralBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.titleFl, 1);
    VIEW_IDS.put(R.id.ll1, 2);
    VIEW_IDS.put(R.id.tvTitle, 3);
    VIEW_IDS.put(R.id.tvSubHeading, 4);
    VIEW_IDS.put(R.id.tvViewAll, 5);
    VIEW_IDS.put(R.id.tagcontainerLayout, 6);
  }

  /**
   * Starts with all bits set. The invalidateAll() call at the end of the constructor replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public ItemCategoryL2GeneralBindingImpl(View root) {
    // 7 covers slot 0 plus the six slots in VIEW_IDS.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
  }

  private ItemCategoryL2GeneralBindingImpl(View root, Object[] bindings) {
    // The superclass parameter order makes tvSubHeading (slot 4) titleText and tvTitle (slot 3)
    // subtitleText. tagcontainerLayout (slot 6) must be a CategoryViews or this cast throws
    // ClassCastException.
    super(null, root
        , (ConstraintLayout) bindings[0]
        , (CategoryViews) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // views that are not kept as fields are still type-checked
    LinearLayout innerLayout = (LinearLayout) bindings[2];
    // Slot 1 is titleFl; if the layout declares it as anything other than a ConstraintLayout,
    // construction fails here.
    ConstraintLayout titleLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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
      dirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request is not made while holding this
    // object's monitor.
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
