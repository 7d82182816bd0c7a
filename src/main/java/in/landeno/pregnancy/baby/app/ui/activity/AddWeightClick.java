/*
 * Passes a tap, after butterknife's debouncing, to the held WeightTracker's addWeightCV method;
 * WeightTracker_ViewBinding attaches it to the cvAddWeight card.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddWeightClick extends DebouncingOnClickListener {
  public final WeightTracker tracker;

  public AddWeightClick(WeightTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void doClick(View view) {
    this.tracker.addWeightCV();
  }
}
