package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import in.landeno.pregnancy.baby.app.R;

public final class CoinApplyBinding extends ItemSwitchBinding {

  public static final SparseIntArray sViewsWithIds;
  /**
   * Has no initializer, so it starts at 0 and M() reports nothing pending until O() sets it.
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
   * Views arrive ready-made as arguments rather than being looked up from root here.
   */
  public CoinApplyBinding(p4.b_2 bindingComponent, View root, SwitchCompat applyRemoveCoinSwitch
    , TextView tvCoinsBalance, TextView tvMyloCoinHeading, TextView tvUseCoin, TextView tvYouSave
      ) {
        super(bindingComponent, root, applyRemoveCoinSwitch
          , tvCoinsBalance, tvMyloCoinHeading, tvUseCoin, tvYouSave
          );
  }

  @Override
  public final void I() {
    synchronized(this) {
            mDirtyFlags = 0;
        }
  }


  @Override
  public final boolean M() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public final void O() {
    // The dirty bit is set before S(), so M() already reads true while the rebind is pending.
    synchronized(this) {
            mDirtyFlags = 1;
        }
        S();

  }

}
