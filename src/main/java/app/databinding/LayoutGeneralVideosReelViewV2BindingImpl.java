/*
 * Concrete binding for the second video reel layout, with no variables or expressions. The
 * constructor hands twenty-one views straight to LayoutGeneralVideosReelViewV2Binding, and the
 * only state kept here is mDirtyFlags, which invalidateAll() sets, executeBindings() clears and
 * hasPendingBindings() tests under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.adapter.util.CustomScrollBar;

public final class LayoutGeneralVideosReelViewV2BindingImpl extends LayoutGeneralVideosReelViewV2Binding {

  /**
   * Maps twenty view IDs to slots 1 to 20. The line3 entry takes its ID from the com.razorpay R
   * class, while every other entry uses the app's R class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headingCl, 1);
    sViewsWithIds.put(R.id.headingNormalCl, 2);
    sViewsWithIds.put(R.id.imageHelp, 3);
    sViewsWithIds.put(R.id.tvHeading, 4);
    sViewsWithIds.put(R.id.tvSubHeading, 5);
    sViewsWithIds.put(R.id.backGroundView, 6);
    sViewsWithIds.put(R.id.sectionBgImage, 7);
    sViewsWithIds.put(R.id.clHeadingBranding, 8);
    sViewsWithIds.put(R.id.tvHeadingBrand, 9);
    sViewsWithIds.put(R.id.tvHeadingBrandTopic, 10);
    sViewsWithIds.put(com.razorpay.R.id.line3, 11);
    sViewsWithIds.put(R.id.line2, 12);
    sViewsWithIds.put(R.id.clBelow, 13);
    sViewsWithIds.put(R.id.rvVideos, 14);
    sViewsWithIds.put(R.id.sectionBgImageBottom, 15);
    sViewsWithIds.put(R.id.scrollBarCl, 16);
    sViewsWithIds.put(R.id.customScrollBar, 17);
    sViewsWithIds.put(R.id.cvViewAll, 18);
    sViewsWithIds.put(R.id.tvViewAll, 19);
    sViewsWithIds.put(R.id.ivArrow, 20);
  }

  /**
   * Zero means nothing is pending. hasPendingBindings() returns true for any other value.
   */
  public long mDirtyFlags;

  /**
   * Forwards every view in the order it receives them. Several parameters share a type, such as
   * the six ConstraintLayouts and the three plain Views, so a swap among them compiles but hands
   * the superclass the wrong view.
   */
  public LayoutGeneralVideosReelViewV2BindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final View backGroundView, final ConstraintLayout clBelow,
      final ConstraintLayout clHeadingBranding, final CustomScrollBar customScrollBar,
      final CardView cvViewAll, final ConstraintLayout headingCl,
      final ConstraintLayout headingNormalCl, final ImageView imageHelp,
      final AppCompatImageView ivArrow, final View line2, final View line3,
      final ConstraintLayout rootLayout, final RecyclerView rvVideos,
      final ConstraintLayout scrollBarCl, final AppCompatImageView sectionBgImage,
      final AppCompatImageView sectionBgImageBottom, final AppCompatTextView tvHeading,
      final TextView tvHeadingBrand, final TextView tvHeadingBrandTopic,
      final AppCompatTextView tvSubHeading, final TextView tvViewAll) {
    super(bindingComponent, root, backGroundView, clBelow, clHeadingBranding, customScrollBar,
    cvViewAll, headingCl, headingNormalCl, imageHelp, ivArrow, line2, line3, rootLayout,
    rvVideos, scrollBarCl, sectionBgImage, sectionBgImageBottom, tvHeading, tvHeadingBrand,
    tvHeadingBrandTopic, tvSubHeading, tvViewAll);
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
      // Sets bit 0x1 under the lock. requestRebind() runs only after the lock is released.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable ID by returning true, but stores nothing.
    return true;
  }
}
