/*
 * Calls HomeActivity.installUpdate, without the view, for each click the debouncing base class
 * lets through. HomeActivity_ViewBinding attaches it to tvUpdate.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InstallUpdateListener extends DebouncingOnClickListener {
  public final HomeActivity activity;

  public InstallUpdateListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.installUpdate(
      );
  }
}
