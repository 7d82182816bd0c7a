/*
 * Concrete binding that forwards three views and the component to the abstract binding, with the
 * component last. It keeps one pending-rebind flag that invalidateAll sets, hasPendingBindings
 * tests and executeBindings clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutRequestCallbackNewBindingImpl
    extends LayoutRequestCallbackNewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags;

  /**
   * Views arrive already found and the constructor does not call O, so dirtyFlags stays 0 and M
   * returns false until O is called.
   */
  public LayoutRequestCallbackNewBindingImpl(View rootView, TextView textTv,
      TextView nameTv, ConstraintLayout rootLayout,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // By position alone, textTv becomes titleText and nameTv becomes subtitleText.
    super(rootView, textTv, nameTv, rootLayout, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // S is called only after the lock is released.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  static {
    // The initializer for viewIdMap appears earlier in the class and so runs first. These six puts
    // therefore fill an array that already exists, taking slots 1 to 6.
    viewIdMap.put(R.id.clTopLayout, 1);
    viewIdMap.put(R.id.ivDismiss, 2);
    viewIdMap.put(R.id.cvPopup, 3);
    viewIdMap.put(R.id.tvCallBackBodyText, 4);
    viewIdMap.put(R.id.cvRequestCallback, 5);
    viewIdMap.put(R.id.tvRequestCallbackCta, 6);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }
}
