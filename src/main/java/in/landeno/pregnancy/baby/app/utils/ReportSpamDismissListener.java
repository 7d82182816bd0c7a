/*
 * Acts when the report-spam dialog closes, and only if the user submitted it. It shows a
 * confirmation toast, posts an event for block actions, then URL-encodes the user's message and
 * sends the report to one of two ApiService endpoints chosen by reportType. The same report is
 * logged as a spam-reported analytics event.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import callbacks.SpamReportCallback;
import app.dialog.ReportSpamDialog;
import app.payload.OptionalCount;
import events.VariantOptionListener;
import app.net.HttpHelper;
import app.network2.ApiService;

import java.net.URLEncoder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ReportSpamDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Read only on dismiss: submitted, messageText and selectedReport come from the dialog at that
     * moment.
     */
    public final ReportSpamDialog outcome;
    public final String action;
    public final Context context;
    public final boolean blockUser;
    public final int userId;
    public final int reportType;
    public final ApiService api;
    public final int contentId;
    public final FirebaseAnalyticsUtil analytics;
    public final String screen;
    public final String section;

    public ReportSpamDismissListener(
            ReportSpamDialog dialog,
            String action,
            Context context,
            boolean blockUser,
            int userId,
            int type,
            ApiService coroutineUtils,
            int contentId,
            FirebaseAnalyticsUtil preferences,
            String screen,
            String section
    ) {
        this.outcome = dialog;
        this.action = action;
        this.context = context;
        this.blockUser = blockUser;
        this.userId = userId;
        this.reportType = type;
        this.api = coroutineUtils;
        this.contentId = contentId;
        this.analytics = preferences;
        this.screen = screen;
        this.section = section;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        // Dismissing without submitting does nothing at all.
        if (this.outcome.submitted) {

            if (this.action.equals("block")) {
                Toast.makeText(this.context, R.string.text_content_blocked, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.context, R.string.text_reported_spam_successfully, Toast.LENGTH_SHORT).show();
            }

            // Block with blockUser posts a VariantOptionListener; block without it posts an
            // OptionalCount carrying userId; other actions post nothing.
            if (this.action.equals("block") && this.blockUser) {
                VariantOptionListener blockEvent = new VariantOptionListener();
                q30.c_2 bus = q30.c_2.v();
                bus.f(blockEvent);
            } else if (this.action.equals("block")) {
                OptionalCount blockedEvent = new OptionalCount(this.userId);
                q30.c_2 bus = q30.c_2.v();
                bus.f(blockedEvent);
            }

            try {
                String message = this.outcome.messageText;
                if (message == null) {
                    message = "";
                }
                // A null message is sent as an empty string, and UTF-8 form encoding turns "spam
                // here" into "spam+here".
                String encodedmsg = URLEncoder.encode(message, "utf-8");
                // Only types 1 and 2 send anything; any other reportType skips both the request
                // and the analytics event.
                switch (this.reportType) {
                    case 1:
                        // Type 1 sends the content id, the chosen spam message id (0 when no
                        // reason is selected) and the encoded message with callback code 23.
                        this.api.fetchIntsString(
                                new SpamReportCallback(23),
                                this.contentId,
                                this.outcome.selectedReport != null ? this.outcome.selectedReport.getSpam_message_id() : 0,
                                encodedmsg
                        );
                        ((AnalyticsTracker) this.analytics).trackSpamReported(this.screen, "" + (this.outcome.selectedReport != null ? this.outcome.selectedReport.getSpam_message_id() : 0), encodedmsg, "" + this.contentId, this.section);
                        break;
                    case 2:
                        // Type 2 sends the same values to fetchFeedbackPage with code 24.
                        this.api.fetchFeedbackPage(
                                new HttpHelper(24),
                                this.contentId,
                                this.outcome.selectedReport != null ? this.outcome.selectedReport.getSpam_message_id() : 0,
                                encodedmsg
                        );
                        ((AnalyticsTracker) this.analytics).trackSpamReported(this.screen, "" + (this.outcome.selectedReport != null ? this.outcome.selectedReport.getSpam_message_id() : 0), encodedmsg, "" + this.contentId, this.section);

                }
            } catch (Exception e) {
                // Encoding or request failures are only reported to Crashlytics; the toast and
                // event have already been issued by then.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

    }
}
