package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class PermissionBinding extends CardTextBinding3 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Four view IDs map to binding indices 1 to 4.
    VIEW_IDS.put(R.id.llAccess, 1);
    VIEW_IDS.put(R.id.llPermissionButton, 2);
    VIEW_IDS.put(R.id.cvPermission, 3);
    VIEW_IDS.put(R.id.tvNotNow, 4);
  }

  /**
   * Written only inside synchronized blocks in this class.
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
      // Marks the binding dirty, and M() keeps reporting true until I() clears it.
      dirtyFlags = 0x1L;
    }
    S();
  }

  public PermissionBinding(p4.b_2 bindingComponent, View root,
      CardView cardContainer, TextView titleText) {
    super(bindingComponent, root, cardContainer, titleText);
  }
}
