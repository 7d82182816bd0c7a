/*
 * Maps the views of a card layout into 13 slots and passes them to CardGridBinding3; two of the
 * mapped views are CardViews, each with its own image and text views. VIEW_IDS maps 12 ids to
 * slots 1 to 12. mapBindings fills the slots from the tree under root, and the private constructor
 * casts them. mDirtyFlags follows the same set, clear and read cycle under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class GenderSelectBinding4 extends CardGridBinding3 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.rlMain, 1);
    VIEW_IDS.put(R.id.ivBgImage, 2);
    VIEW_IDS.put(R.id.ivCross, 3);
    VIEW_IDS.put(R.id.ivImg, 4);
    VIEW_IDS.put(R.id.tvTitle, 5);
    VIEW_IDS.put(R.id.tvSubtitle, 6);
    VIEW_IDS.put(R.id.cvBoy, 7);
    VIEW_IDS.put(R.id.ivBoy, 8);
    VIEW_IDS.put(R.id.tvBoy, 9);
    VIEW_IDS.put(R.id.cvGirl, 10);
    VIEW_IDS.put(R.id.ivGirl, 11);
    VIEW_IDS.put(R.id.tvGirl, 12);
  }

  public GenderSelectBinding4(View root) {
      // 13 covers root slot 0 plus the 12 mapped ids, so adding an id to VIEW_IDS also means
      // raising this count.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, VIEW_IDS));
  }

  private GenderSelectBinding4(View root, Object[] bindings) {
      // The root in slot 0 must be a CardView, and slot 1 must be a FrameLayout despite its
      // prefix, or a ClassCastException is thrown. Slot 3 is cast only below and is not passed to
      // the superclass.
      super(null, root, (CardView) bindings[7], (CardView) bindings[10], (CardView) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[4], (FrameLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[12],
        (TextView) bindings[6], (TextView) bindings[5]);
      final CardView cvBoy = (CardView) bindings[7];
      final CardView cvGirl = (CardView) bindings[10];
      final CardView cvMain = (CardView) bindings[0];
      final AppCompatImageView ivBgImage = (AppCompatImageView) bindings[2];
      final AppCompatImageView ivBoy = (AppCompatImageView) bindings[8];
      final AppCompatImageView ivCross = (AppCompatImageView) bindings[3];
    // cvTopRightItem is assigned during the superclass constructor, so clearing its tag is
    // possible only after super returns.
    this.cvTopRightItem.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 1 here is the same single bit as 0x1L, and any nonzero value makes hasPendingBindings
      // return true.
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
