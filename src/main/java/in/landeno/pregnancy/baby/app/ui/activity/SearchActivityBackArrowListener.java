/*
 * Forwards a debounced click to SearchActivity.onBackArrowClick(). SearchActivity_ViewBinding
 * attaches it to the ivBack view, which has no matching field.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchActivityBackArrowListener extends DebouncingOnClickListener {
  public final SearchActivity target;

  public SearchActivityBackArrowListener(SearchActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onBackArrowClick();
  }
}
