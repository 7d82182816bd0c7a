package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class PollOptionBinding2 extends ProgressLabelsBindingBase {
  /**
   * Starts at 0, so M() is false until O() runs. The constructor does not call O().
   */
  public long dirtyFlags;

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.tvPollPercentage, 1);
    VIEW_IDS.put(R.id.pbPollProgress, 2);
    VIEW_IDS.put(R.id.tvPollOption, 3);
  }

  // Clears the dirty flags; this layout has no variables to bind
  @Override
  public final void I() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // Tells whether a rebind is still pending
  @Override
  public final boolean M() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  // Marks everything dirty and schedules a rebind
  @Override
  public final void O() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    S();
  }

  /**
   * bindingComponent comes last here. The views are ordered progress, option, percentage, which
   * differs from the VIEW_IDS slots.
   */
  public PollOptionBinding2(View root, ProgressBar progressBar, TextView optionText, TextView percentageText,
      p4.b_2 bindingComponent) {
    super(root, progressBar, optionText, percentageText, bindingComponent);
  }
}
