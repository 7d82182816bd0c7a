/*
 * Concrete video-item binding whose only state is a dirty flag guarded by the object's monitor.
 * The constructor forwards four views to ItemAplusPdpVideoBinding. invalidateAll() sets the flag
 * and requests a rebind, hasPendingBindings() tests it, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemAplusPdpVideoBindingImpl extends ItemAplusPdpVideoBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 4. ivPlayerScreen and mediaController are parameters with no entry here,
    // and mainCL and ivThumbNail have entries but no parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainCL, 1);
    sViewsWithIds.put(R.id.exoPlayerView, 2);
    sViewsWithIds.put(R.id.progressNew, 3);
    sViewsWithIds.put(R.id.ivThumbNail, 4);
  }

  /**
   * Stays 0 after construction until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public ItemAplusPdpVideoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final PlayerView exoPlayerView, final ImageView ivPlayerScreen,
      final LinearLayout mediaController, final ProgressBar progressNew) {
    // Arguments are forwarded by position: ivPlayerScreen fills the ivThumbNail field and
    // mediaController fills controls.
    super(bindingComponent, root, exoPlayerView, ivPlayerScreen, mediaController, progressNew);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding step; no view is touched.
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
      // invalidateAll() always leaves exactly 0x1 set before calling requestRebind().
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no observable change sets the flag again.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
