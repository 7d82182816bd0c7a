/*
 * Attaches a BackPressClickListener to the R.id.back view, so a click calls
 * NotificationSettingsActivity.onBackPress(). No activity fields are set. unbind clears the
 * target, removes that listener, and throws IllegalStateException if run twice.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  public NotificationSettingsActivity target;

  public View backView;

  public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout without R.id.back throws here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPress'");
    backView = view;
    view.setOnClickListener(new BackPressClickListener(target));
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
