/*
 * Binds a row of two text views. The public constructor maps the view tree into three slots, and
 * the private one passes slots 1 and 2 to the superclass, clears the root's tag and calls
 * invalidateAll. That call moves dirtyFlags from -1 to 1, and executeBindings later resets it to 0
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final
class ViewBundlePrdListItemBindingImpl extends ViewBundlePrdListItemBinding {

  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.prdName, 1);
    viewIds.put(R.id.prdQuantity, 2);
  }

  public ViewBundlePrdListItemBindingImpl(View root) {
    // Three slots and no includes, hence null. Slot 0 is the root and slots 1 and 2 are the two
    // text views.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
  }

  private ViewBundlePrdListItemBindingImpl(View root, Object[] bindings) {
    // Slot 1, prdName, becomes titleText, and slot 2, prdQuantity, becomes subtitleText.
    super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    this.invalidateAll();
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
      // Only the read is locked; the false return happens after the lock is released.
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
