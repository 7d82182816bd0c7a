/*
 * Builds the landscape player binding from an inflated view tree. mapBindings puts each view whose
 * id is listed in sViewsWithIds into its array slot, and the private constructor casts those slots
 * into the base class's fields. There are no variables or observed fields, so the only state is a
 * flag that invalidateAll() sets and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityYoutubeLandscapeBindingImpl extends ActivityYoutubeLandscapeBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.youTubePlayerView, 1);
    sViewsWithIds.put(R.id.ivVideoThumbnail, 2);
    sViewsWithIds.put(R.id.cvPlayCTA, 3);
    sViewsWithIds.put(R.id.playIcon, 4);
    sViewsWithIds.put(R.id.pbVideo, 5);
    sViewsWithIds.put(R.id.ivMuteUnmute, 6);
    sViewsWithIds.put(R.id.ivFullScreen, 7);
  }

  /**
   * All bits are set at creation, so hasPendingBindings() returns true until executeBindings() clears the flag.
   */
  public long mDirtyFlags = -1L;

  public ActivityYoutubeLandscapeBindingImpl(View root) {
    // The array size of 8 gives slot 0 to the root and slots 1 to 7 to the mapped ids.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }
  private ActivityYoutubeLandscapeBindingImpl(View root, Object[] bindings) {
    // Slots do not follow field order: ivFullScreen sits in slot 7 and becomes imageOne, and
    // cvPlayCTA in slot 3 becomes constraintRoot. A view of another type makes its cast throw
    // ClassCastException.
    super(null, root
      , (ConstraintLayout) bindings[3]
      , (ImageView) bindings[7]
      , (ImageView) bindings[6]
      , (AppCompatImageView) bindings[2]
      , (ProgressBar) bindings[5]
      , (AppCompatImageView) bindings[4]
      , (YouTubePlayerView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1 and schedules a rebind.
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
    return true;
  }
}
