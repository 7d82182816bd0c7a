/*
 * Handles a dialog button press in one of three ways chosen by kind: close a helper's dialog,
 * finish the profile screen, or log a discard and then leave the article detail screen.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import app.analytics.AnalyticsTracker;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button index is ignored, so the kind alone decides the action.
        switch (this.kind) {
            case 0:
                ((AlertDialogHelper) this.target).dismissDialog();
                return;
            case 1:
                ((UserProfileView) this.target).finish();
                return;
            default:
                VideoLinkArticleFeedDetailActivity videoLinkArticleFeedDetailActivity = (VideoLinkArticleFeedDetailActivity) this.target;
                AnalyticsTracker analyticsTracker = videoLinkArticleFeedDetailActivity.getAnalytics();
                // The "" prefix turns the feed id into a string for the click event.
                String str = "" + videoLinkArticleFeedDetailActivity.feedId;
                ((AnalyticsTracker) analyticsTracker).trackClick2("discard", "detail_page", "ArticleVideo", str, "");
                // The discard event is logged before finishing, while the activity is still valid.
                videoLinkArticleFeedDetailActivity.finish();
                return;
        }
    }
}
