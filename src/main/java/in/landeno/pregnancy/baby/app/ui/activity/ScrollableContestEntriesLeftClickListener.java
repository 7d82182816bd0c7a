/*
 * Forwards a debounced click to ScrollableContestEntries.leftMove().
 * ScrollableContestEntries_ViewBinding attaches one instance to the ivLeft view for each binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScrollableContestEntriesLeftClickListener extends DebouncingOnClickListener {
  public final ScrollableContestEntries target;

  public ScrollableContestEntriesLeftClickListener(ScrollableContestEntries target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.leftMove();
  }
}
