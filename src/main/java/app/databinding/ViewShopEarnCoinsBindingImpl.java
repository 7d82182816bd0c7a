/*
 * Concrete earn-coins binding that passes its views to the base in that base's argument order and
 * tracks one dirty flag. invalidateAll() sets the flag before requesting a rebind,
 * executeBindings() clears it without touching views, and hasPendingBindings() reads it, all under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that stores nothing itself. Its views go to ViewShopEarnCoinsBinding.
 */
public final class ViewShopEarnCoinsBindingImpl extends ViewShopEarnCoinsBinding {

  /**
   * Maps coinMainCl, heading, coinTv and nextArrow to slots 1 to 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.coinMainCl, 1);
    viewIdMap.put(R.id.heading, 2);
    viewIdMap.put(R.id.coinTv, 3);
    viewIdMap.put(R.id.nextArrow, 4);
  }

  /**
   * Zero until invalidateAll() runs.
   */
  public long dirtyFlags;

  public ViewShopEarnCoinsBindingImpl(final View root, final TextView tvTitle,
      final TextView tvSubtitle, final ConstraintLayout title, final DataBindingComponent bindingComponent) {
    // In the base, the ConstraintLayout named title becomes contentLayout, tvTitle becomes titleTv
    // and tvSubtitle becomes subtitleTv.
    super(root, tvTitle, tvSubtitle, title, bindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
