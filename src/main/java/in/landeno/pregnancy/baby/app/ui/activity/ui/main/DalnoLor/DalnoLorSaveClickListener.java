/*
 * Handles the two actions of SaveChangesDialog. Both log a Save Changes CTA event with the
 * dialog's screen name, previous screen, item name and second text, then dismiss the dialog.
 * Variant 0 broadcasts a save intent through the dialog's activity. Any other value posts a
 * ReportIssueEvent on the default EventBus and broadcasts dismiss. rawBinding is cast to
 * BaseNotificationActivity; when it is null the broadcast is skipped, but the dialog is still
 * dismissed.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import android.content.Intent;
import android.view.View;

import app.cart.BaseNotificationActivity;
import app.analytics.AnalyticsTracker;
import app.databinding.PopupSaveLogDataBinding;
import app.payload.ReportIssueEvent;

public final class DalnoLorSaveClickListener implements View.OnClickListener {
    public final int variant;
    public final SaveChangesDialog dialog;

    public DalnoLorSaveClickListener(SaveChangesDialog saveChangesDialog, int variant) {
        this.variant = variant;
        this.dialog = saveChangesDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SaveChangesDialog saveChangesDialog = this.dialog;
                AnalyticsTracker firebaseAnalyticsUtil = (AnalyticsTracker) saveChangesDialog.firebaseAnalyticsUtil;
                String screenName = saveChangesDialog.screenName;
                String previousScreen = saveChangesDialog.previousScreen;
                String itemName = saveChangesDialog.itemName;
                // The second text is read at click time, so the event records what the dialog
                // showed at that moment.
                String secondText = ((PopupSaveLogDataBinding) saveChangesDialog.binding).secondText.getText().toString();
                firebaseAnalyticsUtil.trackScreenCtaWithTitle(screenName, previousScreen, itemName, secondText, "Save Changes");
                BaseNotificationActivity activity = (BaseNotificationActivity) saveChangesDialog.rawBinding;
                if (activity != null) {
                    // The intent carries only an action string, so only receivers registered for
                    // save react to it.
                    Intent intent = new Intent("save");
                    activity.sendBroadcast(intent);
                }
                // Dismiss comes after tracking and broadcasting, so an exception from either one
                // leaves the dialog open.
                saveChangesDialog.dismiss();
                return;
            default:
                SaveChangesDialog saveChangesDialog2 = this.dialog;
                AnalyticsTracker firebaseAnalyticsUtil2 = (AnalyticsTracker) saveChangesDialog2.firebaseAnalyticsUtil;
                String screenName2 = saveChangesDialog2.screenName;
                String previousScreen2 = saveChangesDialog2.previousScreen;
                String itemName2 = saveChangesDialog2.itemName;
                String secondText2 = ((PopupSaveLogDataBinding) saveChangesDialog2.binding).secondText.getText().toString();
                firebaseAnalyticsUtil2.trackScreenCtaWithTitle(screenName2, previousScreen2, itemName2, secondText2, "Save Changes");
                ReportIssueEvent reportIssueEvent = new ReportIssueEvent();
                // The event is posted before the dismiss broadcast is built and sent.
                org.greenrobot.eventbus.EventBus.getDefault().post(reportIssueEvent);
                Intent intent2 = new Intent("dismiss");
                BaseNotificationActivity activity2 = (BaseNotificationActivity) saveChangesDialog2.rawBinding;
                if (activity2 != null) {
                    activity2.sendBroadcast(intent2);
                }
                saveChangesDialog2.dismiss();
                return;
        }
    }
}
