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
   * Starts with every bit set, so hasPendingBindings() returns true before invalidateAll() runs. The constructor's invalidateAll() then
   * narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  public BannerBinding7(final View root) {
    // An array size of 3 covers slot 0 for the root FrameLayout, plus slots 1 and 2 from
    // sViewsWithIds.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // Receives the views looked up from the layout so they can be handed to the superclass.
  private BannerBinding7(final View root, final Object[] bindings) {
    super(root, (ImageView) bindings[1], (CardView) bindings[2], null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // invalidateAll() runs last, after every field has been assigned.
    invalidateAll();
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
    return true;
  }
}
