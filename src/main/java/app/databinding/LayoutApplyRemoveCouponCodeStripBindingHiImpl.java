/*
 * Finds the coupon strip's views with mapBindings() over a fourteen-entry id table, passes ten of
 * them to the base binding, and registers this binding on the root ConstraintLayout. The dirty
 * flag starts with all bits set, becomes 1 in invalidateAll() and 0 after executeBindings(), which
 * binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings("all")
public final class LayoutApplyRemoveCouponCodeStripBindingHiImpl extends LayoutApplyRemoveCouponCodeStripBinding {

  /**
   * Ids take slots 1 to 14, leaving slot 0 for the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout25, 1);
    sViewsWithIds.put(R.id.tvMyCoupons, 2);
    sViewsWithIds.put(R.id.tvViewAll, 3);
    sViewsWithIds.put(R.id.clApplyRemoveCoinStrip, 4);
    sViewsWithIds.put(R.id.cvApplyRemoveCoinStrip, 5);
    sViewsWithIds.put(R.id.constraintLayout20, 6);
    sViewsWithIds.put(R.id.ivLocation, 7);
    sViewsWithIds.put(R.id.constraintLayout19, 8);
    sViewsWithIds.put(R.id.tvCouponApplied, 9);
    sViewsWithIds.put(R.id.tvYouSave, 10);
    sViewsWithIds.put(R.id.ivDissmiss, 11);
    sViewsWithIds.put(R.id.ivProceedToApplyCoupon, 12);
    sViewsWithIds.put(R.id.tvErrorInfo, 13);
    sViewsWithIds.put(R.id.rvOffers, 14);
  }

  /**
   * -1 sets every bit, so the binding counts as pending as soon as the field is initialized.
   */
  public long dirtyFlags = -1L;

  public LayoutApplyRemoveCouponCodeStripBindingHiImpl(View v) {
    // 15 is the highest slot, 14, plus one.
    this(v, mapBindings(null, v, 15, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base binding.
  private LayoutApplyRemoveCouponCodeStripBindingHiImpl(View v, Object[] bindings) {
    // Field names differ from the ids: avatarImage gets slot 11 (ivDissmiss), badgeImage slot 7
    // (ivLocation), captionText slot 2 (tvMyCoupons) and countText slot 10 (tvYouSave).
    super(null, v, (CardView) bindings[5], (ImageView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[12],
            (RecyclerView) bindings[14], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[10]);
    ConstraintLayout coinStripLayout = (ConstraintLayout) bindings[4];
    ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[8];
    ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[6];
    ConstraintLayout constraintLayout25 = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the root's tag is cleared, this stores the binding on v so it can be fetched from the
    // view later.
    setRootTag(v);
    invalidateAll();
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
      // Asks ViewDataBinding to schedule executeBindings(); the flag is already 1 by then, so a
      // check made while the rebind is pending sees work to do.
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
