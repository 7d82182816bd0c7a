/*
 * Binds the eight views a MyFeedFragment uses to its fields by ID from a root view, and clears
 * them again. The constructor uses ButterKnife's findRequiredView, which throws if an ID is
 * missing from the layout, and castView, which throws if the view is not the field's type, so a
 * layout change fails at bind time rather than later. unbind nulls every field and may be called
 * only once.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

public class MyFeedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already released.
   */
  public MyFeedFragment target;

  public MyFeedFragment_ViewBinding(MyFeedFragment target, View source) {
    this.target = target;

    target.rvFeed = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rvFeed, "field 'rvFeed'"), R.id.rvFeed, "field 'rvFeed'", RecyclerView.class);
    target.srlFeed = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.srlFeed, "field 'srlFeed'"), R.id.srlFeed, "field 'srlFeed'", SwipeRefreshLayout.class);
    target.llEmptyLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.llEmptyLayout, "field 'llEmptyLayout'"), R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
    // The layout ID is tv_emptylayout, all lowercase, although the field is tv_emptyLayout.
    target.tv_emptyLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_emptylayout, "field 'tv_emptyLayout'"), R.id.tv_emptylayout, "field 'tv_emptyLayout'", TextView.class);
    target.llBottomLoading = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.llBottomLoading, "field 'llBottomLoading'"), R.id.llBottomLoading, "field 'llBottomLoading'", LinearLayout.class);
    target.pbLoadMore = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.pbLoadMore, "field 'pbLoadMore'"), R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvErrorLoading = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tvErrorLoading, "field 'tvErrorLoading'"), R.id.tvErrorLoading, "field 'tvErrorLoading'", TextView.class);
    target.mainlayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'"), R.id.mainlayout, "field 'mainlayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    MyFeedFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object holds no fragment reference after unbind.
    this.target = null;

    target.rvFeed = null;
    target.srlFeed = null;
    target.llEmptyLayout = null;
    target.tv_emptyLayout = null;
    target.llBottomLoading = null;
    target.pbLoadMore = null;
    target.tvErrorLoading = null;
    target.mainlayout = null;
  }
}
