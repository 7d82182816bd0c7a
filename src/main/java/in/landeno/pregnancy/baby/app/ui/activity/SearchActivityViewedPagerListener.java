/*
 * Forwards a debounced click to SearchActivity.viewedPager(). SearchActivity_ViewBinding attaches
 * one instance to the vpSearch pager view for each binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchActivityViewedPagerListener extends DebouncingOnClickListener {
  public final SearchActivity target;

  public SearchActivityViewedPagerListener(SearchActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.viewedPager();
  }
}
