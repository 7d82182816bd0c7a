/*
 * Concrete binding for ViewBogoPdpPopupBinding that maps eleven view ids into a twelve-slot array
 * and passes eight of those views to the superclass. The public constructor calls mapBindings. The
 * private constructor casts the slots, clears the tag of the ConstraintLayout in slot 0, sets the
 * root tag and calls invalidateAll(). Its only state is mDirtyFlags: invalidateAll() sets it to 1
 * and requests a rebind, hasPendingBindings() reports it, and executeBindings() resets it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewBogoPdpPopupBindingImpl extends ViewBogoPdpPopupBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDissmiss, 1);
    sViewsWithIds.put(R.id.mainCl, 2);
    sViewsWithIds.put(R.id.bannerIv, 3);
    sViewsWithIds.put(R.id.offerCl, 4);
    sViewsWithIds.put(R.id.offerIv, 5);
    sViewsWithIds.put(R.id.headingTv, 6);
    sViewsWithIds.put(R.id.bodyTv, 7);
    sViewsWithIds.put(R.id.offertv, 8);
    sViewsWithIds.put(R.id.bottomll, 9);
    sViewsWithIds.put(R.id.tvNoRemoveOffer, 10);
    sViewsWithIds.put(R.id.tvStayOn, 11);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1;

  public ViewBogoPdpPopupBindingImpl(View root) {
    // The 12 slots are slot 0 plus the eleven mapped ids numbered 1 to 11.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
  }

  private ViewBogoPdpPopupBindingImpl(View root, Object[] bindings) {
    // Superclass arguments take slots 3, 7, 6, 1, 5, 8, 10 and 11, in that order. Mapped slots 2,
    // 4 and 9 are not passed on, and slot 0 holds the ConstraintLayout whose tag is cleared below.
    super(null, root, (AppCompatImageView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (Button) bindings[10]
        , (Button) bindings[11]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);
    // Runs last, after the view fields and setRootTag(root) are in place.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
