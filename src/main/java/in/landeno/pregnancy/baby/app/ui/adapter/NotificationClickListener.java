/*
 * Handles a tap on a notification row: it marks the row seen if needed, hands it to the adapter to
 * act on, then logs the click. Notifications from the local database are updated both in the
 * stored records and in the displayed list, others only in the list, and both kinds go to
 * markRead. The position is captured when the listener is created, so it is checked against the
 * current list size first.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseNotifications;
import notifications.ReceivedNotification;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;
    public final NotificationAdapter.MyViewHolders holder;

    public NotificationClickListener(int position, NotificationAdapter.MyViewHolders holder, NotificationAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter notificationAdapter = this.adapter;
        // A stale position past the end of the list makes the tap do nothing.
        if (notificationAdapter.notificationsList.size() > this.position) {
            // Only unseen items (seen 0) are updated; already-seen ones skip straight to the
            // action below.
            if (((ResponseNotifications) notificationAdapter.notificationsList.get(this.position)).getSeen() == 0) {
                if (((ResponseNotifications) notificationAdapter.notificationsList.get(this.position)).isDbNotification()) {
                    // Scans every stored record and saves, with seen set, each one whose rowId
                    // equals the item's id. The loop does not stop at the first match.
                    for (int i = 0; i < notificationAdapter.dbNotificationList.size(); i++) {
                        if (((ResponseNotifications) notificationAdapter.notificationsList.get(this.position)).getId() == notificationAdapter.dbNotificationList.get(i).rowId) {
                            ReceivedNotification receivedNotification = notificationAdapter.dbNotificationList.get(i);
                            receivedNotification.seen = true;
                            notificationAdapter.dbRepository.saveReceivedNotification(receivedNotification);
                        }
                    }
                    ((ResponseNotifications) notificationAdapter.notificationsList.get(this.position)).setSeen(1);
                    notificationAdapter.markRead(((ResponseNotifications) notificationAdapter.notificationsList.get(this.position)).getId());
                } else {
                    ((ResponseNotifications) notificationAdapter.notificationsList.get(this.position)).setSeen(1);
                    notificationAdapter.markRead(((ResponseNotifications) notificationAdapter.notificationsList.get(this.position)).getId());
                }
            }
            // The card background is reset to white on every handled tap, whether the item was
            // seen before or not.
            this.holder.llMainCardLayout.setBackgroundResource(R.color.white);
            // Passes the item, its position and the stored record with the same id to the
            // adapter's performOperation.
            notificationAdapter.performOperation((ResponseNotifications) notificationAdapter.notificationsList.get(this.position), this.position, notificationAdapter.getReceivedNotification(((ResponseNotifications) notificationAdapter.notificationsList.get(this.position)).getId()));
            // Analytics failures, such as a postId that Integer.parseInt rejects, are sent to
            // Crashlytics so they do not interrupt the tap.
            try {
                int clickedPosition = this.position;
                ResponseNotifications responseNotifications = (ResponseNotifications) notificationAdapter.notificationsList.get(clickedPosition);
                ReceivedNotification receivedNotification = notificationAdapter.getReceivedNotification(responseNotifications.getId());
                String campaignId;
                // Each campaign id falls back to an empty string when there is no stored record or
                // the field is null.
                if (receivedNotification == null || (campaignId = receivedNotification.campaignId) == null) {
                    campaignId = "";
                }
                String campaignId2;
                if (receivedNotification == null || (campaignId2 = receivedNotification.campaignId2) == null) {
                    campaignId2 = "";
                }
                ((AnalyticsTracker) notificationAdapter.firebaseAnalyticsUtil).trackNotificationCardClick(this.position, notificationAdapter.subTabName, responseNotifications.getSource_logic(), Integer.parseInt(responseNotifications.getPostId()), responseNotifications.getNotification_text(), CommonUtils.formatDateLabel(responseNotifications.getCreated_at()), responseNotifications.getId(), -1, -1, campaignId, campaignId2);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
