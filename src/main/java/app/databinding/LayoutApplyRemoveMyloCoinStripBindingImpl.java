/*
 * Binds the same coin-strip layout and view table as the Hi variant, but its public constructor
 * takes the five views already resolved rather than mapping them from a root. The dirty flag is
 * the only state, and it is read and written under the instance lock. invalidateAll() sets the
 * flag and requests a rebind, and executeBindings() clears it because nothing is bound. The
 * constructor neither calls invalidateAll() nor setRootTag().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutApplyRemoveMyloCoinStripBindingImpl extends LayoutApplyRemoveMyloCoinStripBinding {

  public static final SparseIntArray sViewsWithIds;
  /**
   * Has no initializer, so it starts at 0 and hasPendingBindings() reports nothing pending until invalidateAll() sets it.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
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
   * The views must arrive in the parent's order: the switch first, then the balance, heading,
   * use-coin and you-save texts.
   */
  public LayoutApplyRemoveMyloCoinStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, SwitchCompat applyRemoveCoinSwitch
    , TextView tvCoinsBalance, TextView tvMyloCoinHeading, TextView tvUseCoin, TextView tvYouSave
      ) {
        super(bindingComponent, root, applyRemoveCoinSwitch
          , tvCoinsBalance, tvMyloCoinHeading, tvUseCoin, tvYouSave
          );
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
            // Clearing the flag is all a bind pass does here.
            mDirtyFlags = 0;
        }
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            // Any nonzero value counts as pending, so 1 and -1 both read as true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public final void invalidateAll() {
    // The dirty bit is set before requestRebind(), so hasPendingBindings() already reads true while the rebind is pending.
    synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing here schedules a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
