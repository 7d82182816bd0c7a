/*
 * Concrete binding for the multiple-banner card layout that passes twenty-one views by position to
 * the base and tracks pending rebinds in one dirtyFlags word under the instance lock. The static
 * initializer creates viewIdsByIndex and then fills it with twenty-three id-to-index pairs.
 * executeBindings() only resets the flags, so this class writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding implementation for the claim banner layout.
 */
public final class ItemMainMultipleBannerCardBindingImpl extends ItemMainMultipleBannerCardBinding {

  public static final SparseIntArray viewIdsByIndex;

  static {
    // The map must exist before initializeViewMappings() runs, because that method writes into
    // viewIdsByIndex; reversing these two lines would fail class initialization with a
    // NullPointerException.
    viewIdsByIndex = new SparseIntArray();
    initializeViewMappings();
  }

  /** Pending-rebind flags; zero when no rebind is pending. */
  public long dirtyFlags;

  /**
   * Maps each view resource id to its index in the bindings array.
   */
  private static void initializeViewMappings() {
    // Indices run from 1 to 23 in order, one per id, with 0 not assigned by this table.
    viewIdsByIndex.put(R.id.cvTracker, 1);
    viewIdsByIndex.put(R.id.p2mCl, 2);
    viewIdsByIndex.put(R.id.ratioCl, 3);
    viewIdsByIndex.put(R.id.imgCl, 4);
    viewIdsByIndex.put(R.id.freeToImg, 5);
    viewIdsByIndex.put(R.id.prdCl, 6);
    viewIdsByIndex.put(R.id.prdImg, 7);
    viewIdsByIndex.put(R.id.bearImg, 8);
    viewIdsByIndex.put(R.id.gradientCl, 9);
    viewIdsByIndex.put(R.id.headingClaimTv, 10);
    viewIdsByIndex.put(R.id.bodyClaimTv, 11);
    viewIdsByIndex.put(R.id.claimNowTv, 12);
    viewIdsByIndex.put(R.id.bannerCl, 13);
    viewIdsByIndex.put(R.id.ivImage, 14);
    viewIdsByIndex.put(R.id.ivImageNew, 15);
    viewIdsByIndex.put(R.id.clTop, 16);
    viewIdsByIndex.put(R.id.headingBanner, 17);
    viewIdsByIndex.put(R.id.subheadingBanner, 18);
    viewIdsByIndex.put(R.id.llTracker, 19);
    viewIdsByIndex.put(R.id.cvYes, 20);
    viewIdsByIndex.put(R.id.tvYes, 21);
    viewIdsByIndex.put(R.id.cvNo, 22);
    viewIdsByIndex.put(R.id.tvEdit, 23);
  }

  public ItemMainMultipleBannerCardBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout bannerCl, AppCompatImageView bearImg, AppCompatTextView bodyClaimTv,
      ConstraintLayout clTop, TextView claimNowTv, CardView cvNo, CardView cvYes,
      AppCompatImageView freeToImg, ConstraintLayout gradientCl, TextView headingBanner,
      AppCompatTextView headingClaimTv, ImageView ivImage, ImageView ivImageNew,
      LinearLayout llTracker, ConstraintLayout p2mCl, CardView prdCl, AppCompatImageView prdImg,
      ConstraintLayout ratioCl, TextView subheadingBanner, TextView tvEdit, TextView tvYes) {
    // Arguments are matched by position: bannerCl becomes rootLayout, bearImg iconImage, cvNo
    // primaryCard, cvYes secondaryCard, and the last one, tvYes, becomes hintText.
    super(_bindingComponent, _root, bannerCl, bearImg, bodyClaimTv, clTop, claimNowTv, cvNo, cvYes, freeToImg, gradientCl, headingBanner, headingClaimTv, ivImage, ivImageNew, llTracker, p2mCl, prdCl, prdImg, ratioCl, subheadingBanner, tvEdit, tvYes);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets every bit at once; no view is updated, so a rebind only clears the pending state.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns true whenever any bit is set. The field has no initializer, so a fresh instance
    // reports false until invalidateAll() sets a bit.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind() runs after the lock is released, so it never holds this monitor.
    requestRebind();
  }

  /**
   * Reporting no change means an observed field update never schedules a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for every variable id and value but stores nothing, so setting a variable has no
   * visible effect.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
