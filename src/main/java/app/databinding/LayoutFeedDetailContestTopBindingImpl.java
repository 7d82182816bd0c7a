/*
 * Implements the contest-top row binding with no variables and no bound expressions.
 * executeBindings() only clears the dirty flag, so data never reaches the views through it, and
 * the views arrive ready-made through the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class LayoutFeedDetailContestTopBindingImpl extends LayoutFeedDetailContestTopBinding {
  /**
   * Maps the two row view IDs to binding slots 1 and 2.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvContestName, 1);
    VIEW_IDS.put(R.id.tvViewAllContest, 2);
  }

  /**
   * Starts at 0 because the constructor never calls invalidateAll(), so hasPendingBindings()
   * reports false until something invalidates it.
   */
  public long dirtyFlags;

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
      // Sets the dirty bit. executeBindings() clears it and hasPendingBindings() tests it, each under the same lock.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public LayoutFeedDetailContestTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      RelativeLayout layoutRoot, TextView titleText, VectorDrawableTextView actionText) {
    super(bindingComponent, root, layoutRoot, titleText, actionText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any ID and value without storing the value.
    return true;
  }
}
