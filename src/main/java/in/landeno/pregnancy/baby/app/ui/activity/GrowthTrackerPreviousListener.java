/*
 * Forwards debounced taps on the previous arrow to the growth tracker screen's previousWeek,
 * holding the screen passed at construction.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GrowthTrackerPreviousListener extends DebouncingOnClickListener {
  public final GrowthTrackerActivity activity;

  public GrowthTrackerPreviousListener(final GrowthTrackerActivity target) {
    super();

    this.activity = target;
  }

  @Override
  public final void doClick(View view) {
    activity.previousWeek();
  }
}
