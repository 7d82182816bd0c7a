/*
 * Builds a date-slot row binding from views passed directly to its constructor. dirtyFlags starts
 * at 0, and since the constructor never calls invalidateAll, it stays there until invalidateAll
 * sets it to 1. executeBindings clears it again, as no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ListExpertDateSlotItemBindingImpl extends ListExpertDateSlotItemBinding {
  /**
   * Pairs tvDay with slot 1 and tvSlots with slot 2.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvDay, 1);
    VIEW_IDS.put(R.id.tvSlots, 2);
  }

  public long dirtyFlags;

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
      // Marks the binding dirty, and hasPendingBindings() reports true until executeBindings() clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ListExpertDateSlotItemBindingImpl(View root, TextView titleText, TextView subtitleText,
      ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
    // Arguments pass through in the base class's order: root, title, subtitle, root layout, then
    // component.
    super(root, titleText, subtitleText, rootLayout, bindingComponent);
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
