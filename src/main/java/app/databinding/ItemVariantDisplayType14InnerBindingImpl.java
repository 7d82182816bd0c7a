/*
 * Keeps the inner variant binding's dirty state in one long field guarded by the instance lock:
 * invalidateAll() sets it to 1 and requests a rebind, hasPendingBindings() reads it, and
 * executeBindings() clears it. Views arrive ready-made through the constructor, which forwards
 * them to the superclass in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemVariantDisplayType14InnerBindingImpl extends ItemVariantDisplayType14InnerBinding {
  /**
   * Sixteen layout ids mapped to slots 1 to 16, built once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Stays 0 after construction because the constructor never sets it; only invalidateAll() sets it to 1.
   */
  public long dirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // The static field is assigned before the entries are added, and the same object is then
    // filled through both names.
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.clOuter, 1);
    sViewsWithIds.put(R.id.clMain, 2);
    sViewsWithIds.put(R.id.tvCount, 3);
    sViewsWithIds.put(R.id.viewSelector, 4);
    sViewsWithIds.put(R.id.llFeatures, 5);
    sViewsWithIds.put(R.id.ivImage, 6);
    sViewsWithIds.put(R.id.llUnit, 7);
    sViewsWithIds.put(R.id.tvUnitPrice, 8);
    sViewsWithIds.put(R.id.tvUnitDefine, 9);
    sViewsWithIds.put(R.id.llDiscount, 10);
    sViewsWithIds.put(R.id.tvStrikePrice, 11);
    sViewsWithIds.put(R.id.tvDiscount, 12);
    sViewsWithIds.put(R.id.llYouPay, 13);
    sViewsWithIds.put(R.id.tvYouPay, 14);
    sViewsWithIds.put(R.id.tvAmount, 15);
    sViewsWithIds.put(R.id.tvBestValue, 16);
  }
  
  public ItemVariantDisplayType14InnerBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, AppCompatImageView paramAppCompatImageView, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, View paramView1) {
    // Forwards all views unchanged; no root tag is set here.
    super(paramDataBindingComponent, paramView, paramConstraintLayout1, paramConstraintLayout2, paramConstraintLayout3, paramAppCompatImageView, paramLinearLayout, paramTextView1, paramTextView2, paramTextView3, paramTextView4, paramTextView5, paramTextView6, paramTextView7, paramTextView8, paramView1);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only the flag is reset; no view is written during a binding pass.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that executeBindings() and invalidateAll() use when writing the flags.
      return (this.dirtyFlags != 0L) ? true : false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Leaves only bit 0 (value 1) set; requestRebind() runs after the lock is released.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never causes a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as accepted, and the value is dropped.
    return true;
  }
}
