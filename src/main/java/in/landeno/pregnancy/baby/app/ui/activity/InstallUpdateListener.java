package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import viewbinding.ClickListener;

/**
 * Forwards a click to HomeActivity.installUpdate; the clicked view is not passed on.
 */
public final class InstallUpdateListener extends ClickListener {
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
