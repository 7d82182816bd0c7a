/*
 * Handles the buttons of a poll dialog. Both kinds close the dialog through the helper, not
 * through the DialogInterface that was passed in. Kind 0 first sets the action handler's gravity,
 * and any other kind first logs "keep_editing" with the question id.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import app.analytics.AnalyticsTracker;
import tracking.AnalyticsTrackerImpl;

public final class PollDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PollFeedDetailActivity activity;
    /**
     * The helper that owns the dialog being closed.
     */
    public final AlertDialogHelper dialogUtil;

    public PollDialogClickListener(PollFeedDetailActivity pollFeedDetailActivity, AlertDialogHelper alertDialogHelper, int kind) {
        this.kind = kind;
        this.activity = pollFeedDetailActivity;
        this.dialogUtil = alertDialogHelper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        AlertDialogHelper alertDialogHelper = this.dialogUtil;
        PollFeedDetailActivity pollFeedDetailActivity = this.activity;
        switch (kind) {
            case 0:
                pollFeedDetailActivity.actionHandler.setGravity(80);
                alertDialogHelper.dismissDialog();
                return;
            default:
                int defaultId = PollFeedDetailActivity.DEFAULT_ID;
                AnalyticsTracker analyticsTracker = pollFeedDetailActivity.analytics;
                // The "" prefix turns the numeric id into text for the event.
                String str = "" + pollFeedDetailActivity.questionId;
                ((AnalyticsTrackerImpl) analyticsTracker).trackClick2("keep_editing", "detail_page", "poll", str, "");
                alertDialogHelper.dismissDialog();
                return;
        }
    }
}
