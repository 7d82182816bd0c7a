/*
 * Passes a debounced tap to the held WeightTracker's noDataSave method; WeightTracker_ViewBinding
 * attaches it to the cvNoDataSave card view.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NoDataSaveClick extends DebouncingOnClickListener {
  public final WeightTracker tracker;

  public NoDataSaveClick(WeightTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void doClick(View view) {
    this.tracker.noDataSave();
  }
}
