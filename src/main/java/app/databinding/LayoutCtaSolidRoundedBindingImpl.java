/*
 * Concrete binding for LayoutCtaSolidRoundedBinding whose only state is one dirty-flag word
 * guarded by the lock on this. invalidateAll() raises it and requests a rebind. executeBindings()
 * lowers it and binds nothing, so the base's card and text view are left as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCtaSolidRoundedBindingImpl extends LayoutCtaSolidRoundedBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The card goes at index 1 and the text view at 2. The map is filled once, in the static
    // initializer.
    VIEW_IDS.put(R.id.cvSolidRondedCTA, 1);
    VIEW_IDS.put(R.id.tvSolidRondedCTA, 2);
  }

  /**
   * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() sets a bit.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears every bit at once, so hasPendingBindings() returns false right after.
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
      // Any nonzero value makes hasPendingBindings() return true until executeBindings() resets the flags to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public LayoutCtaSolidRoundedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CardView cardContainer, TextView titleText) {
    super(bindingComponent, root, cardContainer, titleText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id, and nothing is stored.
    return true;
  }
}
