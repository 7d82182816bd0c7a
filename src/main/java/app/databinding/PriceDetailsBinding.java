/*
 * Binds a price-details card on top of ClinicCardBinding, keeping a table of view ids and one long
 * of dirty flags. invalidateAll marks the binding dirty and asks for a rebind. executeBindings
 * then clears the flags without writing anything to views. hasPendingBindings reports whether any
 * flag remains set. Reads and writes of the flags are guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class PriceDetailsBinding extends ClinicCardBinding {
  // Slot of each view with an id in the mapped views array
  public static final SparseIntArray ViewIds;
  static {
    // Keys are resource ids and values are slots 1 to 14, in the order of these puts.
    ViewIds = new SparseIntArray();
    ViewIds.put(R.id.tvPrideDetailHeading, 1);
    ViewIds.put(R.id.clHilitedView, 2);
    ViewIds.put(R.id.cvPriceDetailsSection, 3);
    ViewIds.put(R.id.clTopStrip, 4);
    ViewIds.put(R.id.tvHeading, 5);
    ViewIds.put(R.id.tvYouSaveStrip, 6);
    ViewIds.put(R.id.ivExpand, 7);
    ViewIds.put(R.id.viewSeparation, 8);
    ViewIds.put(R.id.rvPriceDetails, 9);
    ViewIds.put(R.id.clTotalPayableNew, 10);
    ViewIds.put(R.id.tvTotalPayable, 11);
    ViewIds.put(R.id.tvIncOfTax, 12);
    ViewIds.put(R.id.tvStrikedPrice, 13);
    ViewIds.put(R.id.tvTotalPayableAmount, 14);
  }

  /**
   * Has no initializer, so it starts at 0 until invalidateAll() sets a bit.
   */
  public long dirtyFlags;

  public PriceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout clAskQue, ConstraintLayout clRatingTopStrip, ConstraintLayout clClinicAddress, ImageView ivClinicProfile,
      RecyclerView rvFeatures, TextView tvClinicName, TextView tvClinicAddress, TextView tvClinicPrice,
      TextView tvMonth, TextView tvStrikedPrice, TextView tvStartingFrom, TextView tvDoctorDesc,
      View viewLineAttain) {
    // Passes every view argument straight to the parent constructor.
    super(bindingComponent, root, clAskQue, clRatingTopStrip, clClinicAddress, ivClinicProfile,
      rvFeatures, tvClinicName, tvClinicAddress, tvClinicPrice, tvMonth, tvStrikedPrice,
      tvStartingFrom, tvDoctorDesc, viewLineAttain);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets under the lock so a later hasPendingBindings call returns false.
      dirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any other set bits are replaced by bit 0.
      dirtyFlags = 0x1L;
    }
    // Called after the lock is released.
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for every variable id without storing the value.
    return true;
  }
}
