/*
 * Completes the HTML description binding with a dirty flag that only tracks whether a rebind is
 * pending, guarded by the instance lock. There are no variables or observables to bind. The
 * constructor forwards views it is given, so sViewsWithIds is not read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemHtmlDescriptionGeneralBindingImpl extends ItemHtmlDescriptionGeneralBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // htmlTextDescription takes slot 1.
    sViewsWithIds.put(R.id.htmlTextDescription, 1);
  }

  /**
   * Zero by default, so hasPendingBindings() is false until invalidateAll() runs.
   */
  public long mDirtyFlags;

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
            mDirtyFlags = 1;
    }
    // requestRebind() is called only after the flag is set and the lock is released.
    requestRebind();
  }

  public ItemHtmlDescriptionGeneralBindingImpl(View root,
      TextView tvDescription, ConstraintLayout descriptionHeader,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Forwards the views in the superclass's order: root, text view, container, then component.
    super(root, tvDescription, descriptionHeader, bindingComponent);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is bound.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable and keeps nothing.
    return true;
  }
}
