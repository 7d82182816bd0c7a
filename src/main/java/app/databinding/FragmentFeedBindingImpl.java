/*
 * Concrete binding for FragmentFeedBinding, with no variables and no observed fields. Its static
 * tables place the root, a container that holds the included loading layout, and ten id-mapped
 * views. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() combine
 * one synchronized dirty-flag word with the nested cardLayout binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentFeedBindingImpl extends FragmentFeedBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: the root at 0, the container at 1, the included loading layout at 2 inside
    // it, and ten id-mapped views at 3 through 12.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
      new String[] {"layout_loading_anim"},
      new int[] {2},
      new int[] {R.layout.layout_loading_anim});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srlFeed, 3);
    sViewsWithIds.put(R.id.rvFeed, 4);
    sViewsWithIds.put(R.id.llNearMeNotFound, 5);
    sViewsWithIds.put(R.id.llBottomLoading, 6);
    sViewsWithIds.put(R.id.pbLoadMore, 7);
    sViewsWithIds.put(R.id.tvErrorLoading, 8);
    sViewsWithIds.put(R.id.llEmptyLayout, 9);
    sViewsWithIds.put(R.id.tv_emptylayout, 10);
    sViewsWithIds.put(R.id.llUserEmptyLayout, 11);
    sViewsWithIds.put(R.id.tv_arrow, 12);
  }

  /**
   * Starts at 0, and is read and written only inside synchronized(this).
   */
  public long mDirtyFlags;

  public FragmentFeedBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final LinearLayout llBottomLoading,
      final LinearLayout llEmptyLayout, final LinearLayout llNearMeNotFound,
      final RelativeLayout llUserEmptyLayout, final LayoutLoadingAnimBinding cardLayout,
      final CoordinatorLayout coordinator, final ProgressBar pbLoadMore, final RecyclerView rvFeed,
      final SwipeRefreshLayout srlFeed, final TextView tvErrorLoading,
      final TextView tvEmptylayout) {
    // Passes the arguments through by position; for example, the base constructor stores
    // llBottomLoading in headerLayout.
    super(bindingComponent, root, llBottomLoading, llEmptyLayout, llNearMeNotFound,
    llUserEmptyLayout, cardLayout, coordinator, pbLoadMore, rvFeed, srlFeed, tvErrorLoading,
    tvEmptylayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Reset before the nested pass, so a flag set by a concurrent invalidateAll() survives to
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(cardLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, after the local flag, and true if the nested loading binding still
    // has work.
    if (cardLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This class uses bit 0x2 where the others use 0x1. hasPendingBindings() only tests for nonzero.
      mDirtyFlags = 0x2L;
    }
    cardLayout.invalidateAll();
    // Schedules the rebind only after both this flag and the child are marked.
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cardLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no observed field change ever schedules a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
