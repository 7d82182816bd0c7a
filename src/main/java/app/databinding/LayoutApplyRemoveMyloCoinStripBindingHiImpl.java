/*
 * Binds the coin-strip layout with a switch in place of a checkbox. Eight view ids map to slots 1
 * to 8, and mapBindings fills a nine-slot array from the root. Five of those views go to the
 * parent binding. A dirty flag guarded by the instance lock tracks pending work: invalidateAll()
 * sets it to 1 and calls requestRebind(), and executeBindings() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutApplyRemoveMyloCoinStripBindingHiImpl extends LayoutApplyRemoveMyloCoinStripBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.constraintLayout5, 1);
    sViewsWithIds.put(R.id.tvMyloCoinHeading, 2);
    sViewsWithIds.put(R.id.tvCoinsBalance, 3);
    sViewsWithIds.put(R.id.cvApplyRemoveCoinStrip, 4);
    sViewsWithIds.put(R.id.ivLocation, 5);
    sViewsWithIds.put(R.id.tvUseCoin, 6);
    sViewsWithIds.put(R.id.tvYouSave, 7);
    sViewsWithIds.put(R.id.applyRemoveCoinSwitch, 8);
  }

  /**
   * The -1 start is replaced by 1 when the constructor calls invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public LayoutApplyRemoveMyloCoinStripBindingHiImpl(View root) {
    // 9 covers the eight ids in sViewsWithIds plus slot 0 for the root.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }
  private LayoutApplyRemoveMyloCoinStripBindingHiImpl(View root, Object[] bindings) {
    // applyRemoveCoinSwitch sits at slot 8, so bindings[8] becomes the SwitchCompat; slots 1, 4
    // and 5 are not handed to the parent.
    super(null, root
      , (SwitchCompat) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view once the root's plain tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted with true, and nothing is stored.
    return true;
  }
}
