/*
 * Concrete binding for the items-total price row, with no variables. dirtyFlags is the only
 * instance state: invalidateAll() sets it to 1, executeBindings() clears it and
 * hasPendingBindings() checks it, all under the instance lock. The constructor leaves it at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutPriceDetailItemTotalBindingImpl extends LayoutPriceDetailItemTotalBinding {
  /**
   * Pairs tvItemsTotal with 1 and tvItemsTotalAmount with 2.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvItemsTotal, 1);
    VIEW_IDS.put(R.id.tvItemsTotalAmount, 2);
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public LayoutPriceDetailItemTotalBindingImpl(View root, TextView titleText, TextView subtitleText,
      ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
    // Follows the base class order: root, title, subtitle, root layout, then the component.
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
