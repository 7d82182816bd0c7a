package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class BannerBinding7 extends CardImageBinding2 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBannerImage, 1);
    sViewsWithIds.put(R.id.placeHolderCard, 2);
  }

  /**
   * Starts with every bit set, so M() returns true before O() runs. The constructor's O() then
   * narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  public BannerBinding7(final View root) {
    // An array size of 3 covers slot 0 for the root FrameLayout, plus slots 1 and 2 from
    // sViewsWithIds.
    this(root, p4.f_2.Q(root, 3, null, sViewsWithIds));
  }

  // Receives the views looked up from the layout so they can be handed to the superclass.
  private BannerBinding7(final View root, final Object[] bindings) {
    super(root, (ImageView) bindings[1], (CardView) bindings[2], null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    U(root);
    // O() runs last, after every field has been assigned.
    O();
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
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    S();
  }
}
