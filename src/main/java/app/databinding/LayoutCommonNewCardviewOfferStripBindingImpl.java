/*
 * Gives the offer-strip binding its dirty-flag state. invalidateAll() marks the binding pending
 * and requests a rebind, executeBindings() clears the flag, and hasPendingBindings() reports
 * whether it is set. No variables or observable fields are bound, so a rebind writes nothing into
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Views come in through the constructor. mDirtyFlags starts at 0, and only invalidateAll() sets it.
 */
public final class LayoutCommonNewCardviewOfferStripBindingImpl extends LayoutCommonNewCardviewOfferStripBinding {
  /**
   * Maps seven ids to slots 1 to 7, and nothing in this class reads the map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.innerStickyy, 1);
    sViewsWithIds.put(R.id.stripLL, 2);
    sViewsWithIds.put(R.id.heading, 3);
    sViewsWithIds.put(R.id.subHeading, 4);
    sViewsWithIds.put(R.id.tvStickyyOffer, 5);
    sViewsWithIds.put(R.id.viewSepNew, 6);
    sViewsWithIds.put(R.id.viewProducts, 7);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the same lock that invalidateAll() and executeBindings() use when
        // they write it, so a completed invalidate is always seen.
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // This runs after the lock is released, so the monitor is not held while the rebind is
    // requested.
    requestRebind();
  }

  /**
   * TextViews and LinearLayouts are interleaved here. The order must match the superclass, or
   * same-typed views bind to the wrong fields.
   */
  public LayoutCommonNewCardviewOfferStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout stickyLayout, TextView textView,
      LinearLayout stripLayout, LinearLayout productsLayout, TextView secondTextView, TextView thirdTextView,
      View separatorView) {
    super(bindingComponent, root, stickyLayout, textView, stripLayout, productsLayout, secondTextView,
        thirdTextView, separatorView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
