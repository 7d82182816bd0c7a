/*
 * Concrete binding whose constructor receives its views directly and passes them to the base, with
 * no mapBindings, root tagging or invalidation. mDirtyFlags therefore starts at 0, and
 * hasPendingBindings() stays false until invalidateAll() runs. executeBindings() only resets the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewImageWinOfferBindingImpl extends ItemViewImageWinOfferBinding {
  /**
   * Maps the winOfferImage id to slot 1.
   */
  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.winOfferImage, 1);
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
      // Example: the value is 1 after invalidateAll(), so this returns true; after
      // executeBindings() it is 0 and the method falls through to false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public ItemViewImageWinOfferBindingImpl(View root, ImageView winOfferImage, CardView mboundView0,
      androidx.databinding.DataBindingComponent bindingComponent) {
    super(root, winOfferImage, mboundView0, bindingComponent);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing the value.
    return true;
  }
}
