/*
 * Concrete banner section binding that receives its view pager, two recycler views, mute toggle
 * image and page indicator layouts from the caller and forwards them in order to
 * ItemPdpBannerNewBinding. It has no variables or observed fields, so its only state is
 * mDirtyFlags. invalidateAll() sets it to 1 and schedules a rebind, executeBindings() resets it to
 * 0, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemPdpBannerNewBindingImpl extends ItemPdpBannerNewBinding {
  /**
   * Maps seven view ids to slots 1 through 7; rlRvVp at slot 5 has no matching field in the base
   * class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clPageIndicator, 1);
    sViewsWithIds.put(R.id.ll_page_indicator, 2);
    sViewsWithIds.put(R.id.ivVideoMuteUnmute, 3);
    sViewsWithIds.put(R.id.features_rv, 4);
    sViewsWithIds.put(R.id.rlRvVp, 5);
    sViewsWithIds.put(R.id.banner_rv, 6);
    sViewsWithIds.put(R.id.banner_vp, 7);
  }

  // non-zero while bindings are pending
  public long mDirtyFlags;

  // nothing to bind; only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * mDirtyFlags has no initializer and starts at 0, and this constructor does not call invalidateAll(). hasPendingBindings()
   * therefore returns false until invalidateAll() runs.
   */
  public ItemPdpBannerNewBindingImpl(DataBindingComponent bindingComponent, View root,
      RecyclerView featuresRv, ViewPager bannerVp, ConstraintLayout clPageIndicator,
      RecyclerView bannerRv, ImageView ivVideoMuteUnmute, LinearLayout llPageIndicator) {
    super(bindingComponent, root, featuresRv, bannerVp, clPageIndicator, bannerRv, ivVideoMuteUnmute, llPageIndicator);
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
