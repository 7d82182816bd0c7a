/*
 * Concrete binding for item_coin_earnings with no data variables. A static table numbers five
 * layout view ids from 1 to 5, and dirtyFlags holds one pending-rebind bit that invalidateAll()
 * sets, executeBindings() clears and hasPendingBindings() reads, each under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings("all")
public final class ItemCoinEarningsBindingImpl extends ItemCoinEarningsBinding {

  /**
   * Keyed by layout view id; an id not listed reads as 0 through SparseIntArray.get.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coinText1, 1);
    sViewsWithIds.put(R.id.coinText, 2);
    sViewsWithIds.put(R.id.imageView22, 3);
    sViewsWithIds.put(R.id.coinText2, 4);
    sViewsWithIds.put(R.id.imageView21, 5);
  }

  /**
   * 0 when nothing is pending and 1 after invalidateAll(). It starts at 0 because the constructor
   * does not touch it.
   */
  public long dirtyFlags;

  /**
   * The root comes first and the component last, unlike ItemClinicMyloVerifiedParntersBindingImpl. Views are forwarded in the
   * same order.
   */
  public ItemCoinEarningsBindingImpl(View v, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent bindingComponent) {
    super(v, textView, textView2, textView3, constraintLayout, bindingComponent);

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
      // Called after the synchronized block ends, so the rebind is scheduled with the monitor
      // already released.
      requestRebind();
  }

  /**
   * No fields are observed, so no change is ever reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts any variable id by returning true, ignores the value and leaves dirtyFlags as it was.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
