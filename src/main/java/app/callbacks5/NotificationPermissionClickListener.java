/*
 * Logs a tap on the notification-permission popup and then closes it. The index chosen at
 * construction says which control was tapped.
 */
package app.callbacks5;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.jobs.ResourceUtil;

public final class NotificationPermissionClickListener implements View.OnClickListener {

    public final NotificationPermissionManager host;
    public final int index;
    public final String screenName;
    public final Dialog dialog;

    public NotificationPermissionClickListener(String screenName, NotificationPermissionManager host, Dialog dialog, int i) {
        this.index = i;
        this.screenName = screenName;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle;
        // Both branches log a "cta_clicked" event with the same parent and screen name and differ
        // only in the cta value. Index 0 sends "maybe_later", and any other index sends
        // "popup_dismissed".
        switch (index) {
            case 0:
                bundle = ResourceUtil.bundleTwoStrings("parent", "notification_permission_popup", "screen_name", screenName);
                bundle.putString("cta", "maybe_later");
                ((AnalyticsTracker) host.firebaseAnalyticsUtil).logEvent("cta_clicked", bundle);
                // The event is logged before the dialog is dismissed, so the tap is recorded even
                // though the popup closes.
                dialog.dismiss();
                break;
            default:
                bundle = ResourceUtil.bundleTwoStrings("parent", "notification_permission_popup", "screen_name", screenName);
                bundle.putString("cta", "popup_dismissed");
                ((AnalyticsTracker) host.firebaseAnalyticsUtil).logEvent("cta_clicked", bundle);
                dialog.dismiss();
                break;
        }
    }
}
