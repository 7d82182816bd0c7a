/*
 * Passes a debounced tap to the held WeightTracker's clickInfo method; WeightTracker_ViewBinding
 * attaches it to the tvWeightTrackerChart text view.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InfoClick extends DebouncingOnClickListener {
  public final WeightTracker tracker;

  public InfoClick(WeightTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void doClick(View view) {
    this.tracker.clickInfo();
  }
}
