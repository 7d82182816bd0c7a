/*
 * Wraps the back-press bottom sheet views in a binding that receives them already found, forwards
 * them unchanged to the base class and keeps only a dirty flag. invalidateAll() sets the flag and
 * schedules a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is
 * nonzero. Neither setVariable() nor onFieldChange() touches the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class BottomSheetBackpressP2mBindingImpl extends BottomSheetBackpressP2mBinding  {
  /**
   * Maps 20 view ids to slots 1 to 20. The guideline entry takes its id from
   * com.landeno.dalnolor.R rather than the app's R.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDissmiss, 1);
    sViewsWithIds.put(R.id.llBogoBottomSheet, 2);
    sViewsWithIds.put(R.id.cvMain, 3);
    sViewsWithIds.put(R.id.ivWarning, 4);
    sViewsWithIds.put(R.id.tvHeading, 5);
    sViewsWithIds.put(R.id.tvSubheading, 6);
    sViewsWithIds.put(R.id.clButtonsDob, 7);
    sViewsWithIds.put(R.id.btnDone, 8);
    sViewsWithIds.put(R.id.btnPost, 9);
    sViewsWithIds.put(R.id.tvSwitch, 10);
    sViewsWithIds.put(R.id.clButtonsName, 11);
    sViewsWithIds.put(R.id.cvBack, 12);
    sViewsWithIds.put(R.id.tvBtnGoBack, 13);
    sViewsWithIds.put(R.id.cvStayHere, 14);
    sViewsWithIds.put(R.id.tvBtnStayHere, 15);
    sViewsWithIds.put(com.landeno.dalnolor.R.id.guideline, 16);
    sViewsWithIds.put(R.id.llArticleFromExpert, 17);
    sViewsWithIds.put(R.id.titleLL, 18);
    sViewsWithIds.put(R.id.tvAuExHead, 19);
    sViewsWithIds.put(R.id.rvArticle, 20);
  }

  /**
   * Arguments are forwarded by position, so their names change on the way: btnPost arrives in
   * titleText, cvBack in layoutThree, ivDismiss in imageOne, llBogoBottomSheet in footerLayout and
   * tvHeading in textThree.
   */
  public BottomSheetBackpressP2mBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView btnDone, TextView btnPost,
      ConstraintLayout clButtonsDob, ConstraintLayout clButtonsName, ConstraintLayout cvBack,
      CardView cvMain, CardView cvStayHere, ImageView ivDismiss, AppCompatImageView ivWarning,
      LinearLayout llArticleFromExpert, ConstraintLayout llBogoBottomSheet, TextView tvBtnGoBack,
      TextView tvBtnStayHere, TextView tvHeading, TextView tvSubheading, TextView tvSwitch) {
    // mDirtyFlags has no initializer and invalidateAll() is not called here. The flags therefore start at 0,
    // and hasPendingBindings() returns false until invalidateAll() runs.
    super(bindingComponent, root, btnDone, btnPost, clButtonsDob, clButtonsName, cvBack, cvMain, cvStayHere,
        ivDismiss, ivWarning, llArticleFromExpert, llBogoBottomSheet, tvBtnGoBack, tvBtnStayHere, tvHeading,
        tvSubheading, tvSwitch);
  }

  // Clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the 1 that invalidateAll() sets.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks the binding dirty and requests a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind() runs outside the synchronized block, so the lock on this binding is not held
    // while the rebind is scheduled.
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }
}
