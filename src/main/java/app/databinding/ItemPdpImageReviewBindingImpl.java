/*
 * Looks up the views of an image review item by id in an inflated root, casts each one to its type
 * and hands them to ItemPdpImageReviewBinding. Afterward one flag, guarded by a lock on the
 * instance, records whether a rebind is pending. executeBindings() clears that flag without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpImageReviewBindingImpl extends ItemPdpImageReviewBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerCardView, 1);
    sViewsWithIds.put(R.id.gifCl, 2);
    sViewsWithIds.put(R.id.bannerImgCv, 3);
    sViewsWithIds.put(R.id.overlayImg, 4);
    sViewsWithIds.put(R.id.plusCl, 5);
    sViewsWithIds.put(R.id.plusTv, 6);
    sViewsWithIds.put(R.id.reviewlist, 7);
    sViewsWithIds.put(R.id.vewiTv, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1;

  public ItemPdpImageReviewBindingImpl(View root) {
    // Asks for nine slots: the root at slot 0 and eight mapped views.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private ItemPdpImageReviewBindingImpl(View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order, so slot 3 is passed before slot
    // 2.
    super(null, root, (CardView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    ((RelativeLayout) bindings[0]).setTag(null);

    // Attaches this binding to the root. The invalidateAll() call that follows swaps the initial
    // -1 for 1 and schedules a rebind.
    setRootTag(root);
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
        // Returns true for any nonzero value, including the initial -1.
        return mDirtyFlags != 0;
    }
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
    // No observable fields are tracked, so no field change requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId and discards the value.
    return true;
  }
}
