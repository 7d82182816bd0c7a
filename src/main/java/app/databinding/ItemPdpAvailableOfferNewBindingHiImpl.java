/*
 * Concrete binding for the offer row. It keeps a static map of seven view ids to slots 1 to 7,
 * plus one dirty flag that is read and written under the instance lock. invalidateAll() sets the
 * flag and then requests a rebind. executeBindings() clears the flag without touching any view.
 * The constructor only forwards the views it is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpAvailableOfferNewBindingHiImpl extends ItemPdpAvailableOfferNewBinding {
  /**
   * Filled once when the class loads and shared by every instance. Slot 0 is left unassigned.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvOfferName, 1);
    viewIdMap.put(R.id.tvExpire, 2);
    viewIdMap.put(R.id.tvExpireDay, 3);
    viewIdMap.put(R.id.tvOfferDescription, 4);
    // ll1 takes slot 5, so tvCode and tvCopyCode sit at 6 and 7 here. In VIEW_ID_MAP of the other
    // offer binding, tvCode is slot 5.
    viewIdMap.put(R.id.ll1, 5);
    viewIdMap.put(R.id.tvCode, 6);
    viewIdMap.put(R.id.tvCopyCode, 7);
  }

  /**
   * Starts at 0 and this constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
   */
  public long dirtyFlags;

  public ItemPdpAvailableOfferNewBindingHiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout cl, TextView tvOfferName, TextView tvExpire, TextView tvExpireDay,
      TextView tvOfferDescription, TextView tvCode, TextView tvCopyCode) {
    // Forwards each argument unchanged, in the order received. No view is looked up or checked for
    // null here.
    super(bindingComponent, root, cl, tvOfferName, tvExpire, tvExpireDay, tvOfferDescription, tvCode, tvCopyCode);
  }
  @Override
  public final void executeBindings() {
    // Every access to dirtyFlags is under this lock, since a plain long write is not guaranteed
    // atomic across threads.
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
    // Reached only when the flag read under the lock was 0.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1L is the only nonzero value ever written. hasPendingBindings() tests for any nonzero
        // value, not for this particular bit.
        dirtyFlags = 1L;
    }
    // Runs after the lock is released, so requestRebind() is never called while this binding's
    // lock is held.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no observed-field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value and stores nothing, so setting a variable has no effect on the
    // views.
    return true;
  }
}
