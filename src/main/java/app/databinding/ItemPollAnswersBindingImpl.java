package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPollAnswersBindingImpl extends ItemPollAnswersBinding {
  /**
   * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs. The constructor does not call invalidateAll().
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
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // Tells whether a rebind is still pending
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  // Marks everything dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * bindingComponent comes last here. The views are ordered progress, option, percentage, which
   * differs from the VIEW_IDS slots.
   */
  public ItemPollAnswersBindingImpl(View root, ProgressBar progressBar, TextView optionText, TextView percentageText,
      androidx.databinding.DataBindingComponent bindingComponent) {
    super(root, progressBar, optionText, percentageText, bindingComponent);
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
