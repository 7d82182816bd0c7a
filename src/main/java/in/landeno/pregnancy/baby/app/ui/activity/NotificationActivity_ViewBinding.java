/*
 * Fills NotificationActivity's six view fields from the layout and nulls them again in unbind. The
 * six are a title, a TabLayout, a ViewPager, two battery snackbar texts and the snackbar
 * container. No listeners are attached, so unbind only clears fields and guards against being
 * called twice.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  public NotificationActivity target;

  /**
   * All six lookups are required. A missing id, or a view that is not the named class, throws
   * IllegalStateException naming the field.
   */
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tlNotification = Utils.castView(Utils.findRequiredView(source, R.id.tlNotification, "field 'tlNotification'"), R.id.tlNotification, "field 'tlNotification'", TabLayout.class);
    target.vpNotifications = Utils.castView(Utils.findRequiredView(source, R.id.vpNotifications, "field 'vpNotifications'"), R.id.vpNotifications, "field 'vpNotifications'", ViewPager.class);
    target.tvBatterySnackbarHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvBatterySnackbarHeading, "field 'tvBatterySnackbarHeading'"), R.id.tvBatterySnackbarHeading, "field 'tvBatterySnackbarHeading'", TextView.class);
    target.tvBatterySnackbarBody = Utils.castView(Utils.findRequiredView(source, R.id.tvBatterySnackbarBody, "field 'tvBatterySnackbarBody'"), R.id.tvBatterySnackbarBody, "field 'tvBatterySnackbarBody'", TextView.class);
    // snackbarNotification is kept as a plain View with no class check, so any view type with that
    // id passes.
    target.snackbarNotification = Utils.findRequiredView(source, R.id.snackbarNotification, "field 'snackbarNotification'");
  }

  @Override
  public final void unbind() {
    // The local copy lets this.target be nulled first, so a repeat unbind throws instead of
    // re-clearing the fields.
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tlNotification = null;
    target.vpNotifications = null;
    target.tvBatterySnackbarHeading = null;
    target.tvBatterySnackbarBody = null;
    target.snackbarNotification = null;
  }
}
