/*
 * Button handler for the own article detail dialog, where the mode given at construction decides
 * the action and the clicked button index is ignored. Mode 0 logs a keep_editing click with the
 * post id. Any other mode passes action 80 to the activity's presenter and logs a delete with the
 * outer feed id. Both cases dismiss the dialog through AlertDialogHelper.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

public final class OwnArticleDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final OwnArticleFeedDetailActivityNew activity;
    public final AlertDialogHelper dialogHelper;

    public OwnArticleDialogClickListener(OwnArticleFeedDetailActivityNew activity, AlertDialogHelper dialogHelper, int mode) {
        this.activity = activity;
        this.dialogHelper = dialogHelper;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: // keep editing
                // track events
                ((AnalyticsTracker) activity.analyticsUtil).trackClick2("keep_editing", "detail_page",
                        "ArticleOwn", "" + activity.postId,
                        "");
                dialogHelper.dismissDialog();
                break;

            default: // delete
                activity.presenter4.onActionSelected(80);
                ((AnalyticsTracker) activity.analyticsUtil).trackDeletePost(activity.outerFeed.getFeedId(), "own_article");
                dialogHelper.dismissDialog();
                break;
        }
    }
}
