package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class CtaCardBinding extends CardTextBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Maps each view ID to its binding index, and the indices start at 1.
    VIEW_IDS.put(R.id.cvSolidRondedCTA, 1);
    VIEW_IDS.put(R.id.tvSolidRondedCTA, 2);
  }

  /**
   * Defaults to 0, so M() returns false until O() sets a bit.
   */
  public long dirtyFlags;

  @Override
  public final void I() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean M() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
      // Any nonzero value makes M() return true until I() resets the flags to 0.
      dirtyFlags = 0x1L;
    }
    S();
  }

  public CtaCardBinding(p4.b_2 bindingComponent, View root,
      CardView cardContainer, TextView titleText) {
    super(bindingComponent, root, cardContainer, titleText);
  }
}
