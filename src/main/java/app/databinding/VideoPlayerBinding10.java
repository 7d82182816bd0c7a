package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoPlayerBinding10 extends VideoItemBinding5 {
  // View id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the player view is mapped, to slot 1.
    sViewsWithIds.put(R.id.mPlayerView, 1);
  }

  // Defaults to 0. Only O() sets a bit, and I() clears it again.
  public long mDirtyFlags;

  public VideoPlayerBinding10(@Nullable p4.b_2 bindingComponent, @NonNull View root,
      PlayerView mPlayerView) {
    super(bindingComponent, root, mPlayerView);
  }

  @Override
  public final void I() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean M() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void O() {
    // The lock guards the long write. S() is called after release.
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    S();
  }

}
