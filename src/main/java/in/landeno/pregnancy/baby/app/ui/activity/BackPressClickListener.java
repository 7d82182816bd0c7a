/*
 * Routes a click to onBackPress() on the NotificationSettingsActivity given at construction; the
 * clicked view passed to doClick is ignored.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

public final class BackPressClickListener extends ClickListener {
  public final NotificationSettingsActivity activity;

  public BackPressClickListener(NotificationSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onBackPress();
  }
}
