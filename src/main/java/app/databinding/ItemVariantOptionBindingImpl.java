/*
 * Binds a variant option item layout. The public constructor maps the root's views into a 7-slot
 * array, and the private one casts five of them into the superclass fields, clears the root's tag
 * and invalidates the binding. A single dirty flag is set by invalidateAll(), read by
 * hasPendingBindings() and cleared by executeBindings(), each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds 7 slots with no included layouts, hence null for the includes argument.
 */
public final class ItemVariantOptionBindingImpl extends ItemVariantOptionBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at -1 and becomes 1 when the constructor calls O.
   */
  public long mDirtyFlags = -1L;

  static {
    // Ids map to slots 1 to 6; slot 0 is the root RelativeLayout.
    VIEW_IDS.put(R.id.nestedTextRl, 1);
    // Each slot number here must match a cast in the private constructor: slot 5 is cast to
    // AppCompatImageView, so a different view type at that id throws ClassCastException during
    // construction.
    VIEW_IDS.put(R.id.titleTv, 2);
    VIEW_IDS.put(R.id.nestedBannerRl, 3);
    VIEW_IDS.put(R.id.bannerRl, 4);
    VIEW_IDS.put(R.id.bannerIv, 5);
    VIEW_IDS.put(R.id.bannerTextTv, 6);
  }

  public ItemVariantOptionBindingImpl(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
  }

  private ItemVariantOptionBindingImpl(View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order.
      super(null, root, (AppCompatImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[3], (RelativeLayout) bindings[1],
        (TextView) bindings[2]);
      final AppCompatImageView bannerIv = (AppCompatImageView) bindings[5];
      final RelativeLayout bannerRl = (RelativeLayout) bindings[4];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The flag goes from -1 to 1, so hasPendingBindings() stays true until the first
    // executeBindings().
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
      // Any non-zero value counts as pending, the starting -1 included.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
