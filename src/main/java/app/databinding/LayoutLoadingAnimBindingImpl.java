/*
 * Tracks rebind state for the loading-animation layout, which has no variables and no observed
 * fields, so mDirtyFlags is its only state. invalidateAll() sets the flag to 1 and asks for a
 * rebind. executeBindings() clears it to 0, and hasPendingBindings() reports whether it is
 * nonzero. All three touch the flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutLoadingAnimBindingImpl extends LayoutLoadingAnimBinding {

  /**
   * Maps two view ids to slots 1 and 2; the constructor here takes its views directly and does not
   * read this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_card_view, 1);
    sViewsWithIds.put(R.id.tvLoading, 2);
  }

  /**
   * Left at its default 0 because the constructor never calls invalidateAll(), so a new instance
   * reports nothing pending.
   */
  public long mDirtyFlags;

  public LayoutLoadingAnimBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final LinearLayout container, final CardView progressCardView) {
    super(bindingComponent, root, container, progressCardView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Set under the lock, so hasPendingBindings() on another thread sees the change.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing, so any value passed in is dropped.
    return true;
  }
}
