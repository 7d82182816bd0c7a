package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ClinicBottomPopupBinding extends CardListBinding6 {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each view id gets its own slot from 1 to 14, with none repeated and slot 0 not mapped. A new
    // view would take slot 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDissmiss, 1);
    sViewsWithIds.put(R.id.constrainCl, 2);
    sViewsWithIds.put(R.id.linearLayout7, 3);
    sViewsWithIds.put(R.id.tvHeading, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.rvClinicBottomPopup, 6);
    sViewsWithIds.put(R.id.cvStickyCTA, 7);
    sViewsWithIds.put(R.id.tvRS, 8);
    sViewsWithIds.put(R.id.clPriceDetailLink, 9);
    sViewsWithIds.put(R.id.tvPriceAmount, 10);
    sViewsWithIds.put(R.id.tvIncOfTax, 11);
    sViewsWithIds.put(R.id.tvPriceDetailLink, 12);
    sViewsWithIds.put(R.id.cvProceedToBuyOrPay, 13);
    sViewsWithIds.put(R.id.tvProceedToBuyOrPay, 14);
  }

  /**
   * Zero means nothing is pending. Any other value makes hasPendingBindings() return true.
   */
  public long mDirtyFlags;

  public ClinicBottomPopupBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final CardView cardView, final CardView cardView2,
      final View divider, final ImageView ivDissmiss, final ConstraintLayout constrainCl,
      final ConstraintLayout clPriceDetailLink, final RecyclerView rvClinicBottomPopup,
      final AppCompatTextView tvHeading, final TextView tvIncOfTax, final TextView tvPriceAmount,
      final TextView tvPriceDetailLink, final TextView tvProceedToBuyOrPay) {
    super(bindingComponent, root, cardView, cardView2, divider, ivDissmiss, constrainCl,
    clPriceDetailLink, rvClinicBottomPopup, tvHeading, tvIncOfTax, tvPriceAmount,
    tvPriceDetailLink, tvProceedToBuyOrPay);
  }

  /**
   * Clears pending state under the instance lock, the same lock that hasPendingBindings() and invalidateAll() use.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Returns true while any bit is set, and false only after executeBindings() has zeroed the flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flag is already nonzero before requestRebind() is called, and requestRebind() runs after the lock is released.
      mDirtyFlags = 0x1L;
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
