package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class WinOfferItemBinding extends ImageCardBinding3 {
  public static final SparseIntArray VIEW_IDS;

  /**
   * No initializer, so it starts at 0 until O sets it to 1.
   */
  public long mDirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.winOfferImage, 1);
  }

  @Override
  public final void I() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
      mDirtyFlags = 1;
    }
    S();
  }

  /**
   * Unlike the other constructors here, the binding component comes last, in the order the
   * superclass takes it.
   */
  public WinOfferItemBinding(View root, ImageView winOfferImage, CardView mboundView0,
      p4.b_2 bindingComponent) {
    super(root, winOfferImage, mboundView0, bindingComponent);
  }
}
