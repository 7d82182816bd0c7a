/*
 * Tracks pending rebinds for the product review section and maps twenty view ids to indices 1 to
 * 20 in its static block. mDirtyFlags starts at 0, is set to 1 by invalidateAll and back to 0 by
 * executeBindings, always inside a synchronized block on the instance, and requestRebind follows
 * the write. No variables are read, so rebinding leaves the views as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;

public final class ItemCommunityProductReviewOuterBindingImpl extends ItemCommunityProductReviewOuterBinding {
  /**
   * Assigned in the static block before any instance exists, so the map is complete whenever a
   * constructor runs.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.llVideosByUsers, 2);
    sViewsWithIds.put(R.id.tvVideosByUsers, 3);
    sViewsWithIds.put(R.id.tvVideoReviewByUsers, 4);
    sViewsWithIds.put(R.id.rvVideosReviews, 5);
    sViewsWithIds.put(R.id.llImagesByUsers, 6);
    sViewsWithIds.put(R.id.tvImagesByUsers, 7);
    sViewsWithIds.put(R.id.tvImageReviewByUsers, 8);
    sViewsWithIds.put(R.id.rvImageReviews, 9);
    sViewsWithIds.put(R.id.llReviewNewByUsers, 10);
    sViewsWithIds.put(R.id.tvReviewNewByUsers, 11);
    sViewsWithIds.put(R.id.rvNewReviews, 12);
    sViewsWithIds.put(R.id.tvReviewByUsers, 13);
    sViewsWithIds.put(R.id.cvReviewByUsers, 14);
    sViewsWithIds.put(R.id.loadingReviews, 15);
    sViewsWithIds.put(R.id.image_icon_3, 16);
    sViewsWithIds.put(R.id.rvReviews, 17);
    sViewsWithIds.put(R.id.vDivider, 18);
    sViewsWithIds.put(R.id.tvViewAll, 19);
    sViewsWithIds.put(R.id.ltvLoading3, 20);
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
        // The read is locked like the writes, so a concurrent invalidateAll is seen either fully
        // or not at all.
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

  public ItemCommunityProductReviewOuterBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llALayout,
      LinearLayout llBLayout, LinearLayout llCLayout, ConstraintLayout clLayout,
      LoaderTextView ltvLoadingLayout, ConstraintLayout constraintLayout, RecyclerView rvLayout,
      RecyclerView rvHLayout, RecyclerView rvILayout, TextView tvTLayout, View vLayout) {
    // The eleven view arguments reach the parent in their declared order; llALayout, llBLayout and
    // llCLayout become llEnd, llLeft and llRight.
    super(bindingComponent, root, llALayout, llBLayout
            , llCLayout, clLayout, ltvLoadingLayout, constraintLayout, rvLayout, rvHLayout, rvILayout, tvTLayout, vLayout
           );
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and keeps nothing.
    return true;
  }
}
