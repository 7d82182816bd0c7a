/*
 * Concrete binding for the trust factor strip that adds a seven-entry id table and a dirty flag.
 * invalidateAll() sets the flag to 1 and requests a rebind, executeBindings() resets it, and
 * hasPendingBindings() tests it. All three hold the instance lock while they do so.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewTrustFactorStripBindingImpl extends ViewTrustFactorStripBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indexes run 1 to 7 in put order, and no id maps to 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerTv, 1);
    sViewsWithIds.put(R.id.cvTrust, 2);
    sViewsWithIds.put(R.id.ivTrust, 3);
    sViewsWithIds.put(R.id.tvTrust, 4);
    sViewsWithIds.put(R.id.cvTrust1, 5);
    sViewsWithIds.put(R.id.ivTrust1, 6);
    sViewsWithIds.put(R.id.tvTrust1, 7);
  }

  /**
   * Zero by default, so hasPendingBindings() is false until invalidateAll() sets it to 1.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Overwrites rather than combines, so the flag is exactly 1 afterwards.
            mDirtyFlags = 1;
    }
    // Runs outside the lock. ViewDataBinding's requestRebind() schedules the pass that calls
    // executeBindings().
    requestRebind();
  }

  /**
   * Names do not match the base slots. plusTagLl is stored as shimmerLayout and shimmerLl as
   * contentLayout; the rest go in order, from cvTrust to outerCard through tvTrust1 to titleView.
   */
  public ViewTrustFactorStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CardView cvTrust, CardView cvTrust1, AppCompatImageView ivTrust,
      AppCompatImageView ivTrust1, ShimmerFrameLayout plusTagLl,
      ConstraintLayout shimmerLl, TextView tvTrust, TextView tvTrust1) {
    super(bindingComponent, root, cvTrust, cvTrust1, ivTrust, ivTrust1, plusTagLl, shimmerLl, tvTrust, tvTrust1);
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
