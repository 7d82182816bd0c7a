package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

/**
 * Holds a clinic plan row. The views come in through the constructor, and the dirty state lives
 * only in mDirtyFlags.
 */
public final class ItemClinicSelectPackageViewBindingImpl extends ItemClinicSelectPackageViewBinding {
  // Maps view ids to their index in the bound views array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  static {
    viewIdMap.put(R.id.cvClinic, 1);
    viewIdMap.put(R.id.mainBestValuecl, 2);
    viewIdMap.put(R.id.tvOffers, 3);
    viewIdMap.put(R.id.tvPlanName, 4);
    viewIdMap.put(R.id.rvClinicPackageDescription, 5);
    viewIdMap.put(R.id.priceMainCl, 6);
    viewIdMap.put(R.id.priceCl, 7);
    viewIdMap.put(R.id.tvPlanPriceSymbol, 8);
    viewIdMap.put(R.id.tvPlanPrice, 9);
    viewIdMap.put(R.id.tvPlanPricePerMonth, 10);
    viewIdMap.put(R.id.strikePrice, 11);
    viewIdMap.put(R.id.tvYouPay, 12);
    viewIdMap.put(R.id.tvBookNow, 13);
  }

  public ItemClinicSelectPackageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      CardView cvClinic, ConstraintLayout mainBestValuecl, ConstraintLayout tvOffers,
      LinearLayout tvPlanName, AppCompatTextView rvClinicPackageDescription,
      AppCompatTextView priceMainCl, AppCompatTextView priceCl,
      AppCompatTextView tvPlanPriceSymbol, AppCompatTextView tvPlanPrice,
      AppCompatTextView tvPlanPricePerMonth, AppCompatTextView strikePrice,
      AppCompatTextView tvYouPay) {
    super(bindingComponent, root, cvClinic, mainBestValuecl, tvOffers, tvPlanName,
        rvClinicPackageDescription, priceMainCl, priceCl, tvPlanPriceSymbol, tvPlanPrice,
        tvPlanPricePerMonth, strikePrice, tvYouPay);
  }

  // Clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // Reports whether any dirty flag is set.
  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll() and executeBindings() write under, so a flag set on another thread is
    // seen here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks the binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as dirty. This assignment replaces earlier bits instead of
        // adding one.
        mDirtyFlags = 0x1;
    }
    // Runs after the lock is released, so requestRebind() never executes while this binding's monitor is held.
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
