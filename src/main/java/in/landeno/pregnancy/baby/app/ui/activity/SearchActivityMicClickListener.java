/*
 * Forwards a debounced click to SearchActivity.onMicClicked(). SearchActivity_ViewBinding attaches
 * one instance to the ivMic view for each binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchActivityMicClickListener extends DebouncingOnClickListener {
  public final SearchActivity target;

  public SearchActivityMicClickListener(SearchActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onMicClicked();
  }
}
