/*
 * Handles a keep-editing dialog button for several content screens: it logs a "keep_editing" click
 * labelled for that screen and closes the dialog through AlertDialogHelper. The index tells which
 * type target holds and which labels go to analytics.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.detail.handlers.ImageGifFeedDetailFragment;
import app.detail.handlers.OwnArticleFeedDetailFragment;
import app.editor.YoutubeLinkFragment;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

public final class KeepEditingClickListener implements DialogInterface.OnClickListener {
    public final AlertDialogHelper callback;
    public final int index;
    /**
     * The type must match index: 0 VideoLinkArticleFeedDetailActivity, 1 YoutubeLinkFragment, 2
     * ImageGifFeedDetailFragment, any other OwnArticleFeedDetailFragment; a mismatch throws
     * ClassCastException on click.
     */
    public final Object target;

    public KeepEditingClickListener(Object obj, AlertDialogHelper alertDialogHelper, int i) {
        this.index = i;
        this.target = obj;
        this.callback = alertDialogHelper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog's button argument i is not consulted; the branch comes only from the
        // constructor's index.
        switch (index) {
            case 0: {
                VideoLinkArticleFeedDetailActivity activity = (VideoLinkArticleFeedDetailActivity) this.target;
                AnalyticsTracker tracker = activity.getAnalytics();
                // The id becomes a string by concatenation, so feedId 42 is sent as "42"; the
                // YouTube branch sends an empty id instead.
                String id = "" + activity.feedId;
                ((FirebaseAnalyticsUtil) tracker).trackClick2("keep_editing", "detail_page", "ArticleVideo", id, "");
                this.callback.dismissDialog();
                return;
            }
            case 1:
                ((FirebaseAnalyticsUtil) ((YoutubeLinkFragment) this.target).analyticsTracker)
                        .trackClick2("keep_editing", "share_youtube_link", "question", "", "");
                this.callback.dismissDialog();
                return;
            case 2: {
                ImageGifFeedDetailFragment fragment = (ImageGifFeedDetailFragment) this.target;
                AnalyticsTracker tracker = fragment.analytics;
                String id = "" + fragment.contentId;
                ((FirebaseAnalyticsUtil) tracker).trackClick2("keep_editing", "detail_page", "IMAGE_GIF", id, "");
                this.callback.dismissDialog();
                return;
            }
            default: {
                OwnArticleFeedDetailFragment fragment = (OwnArticleFeedDetailFragment) this.target;
                AnalyticsTracker tracker = fragment.analytics;
                String id = "" + fragment.contentId;
                ((FirebaseAnalyticsUtil) tracker).trackClick2("keep_editing", "detail_page", "ArticleOwn", id, "");
                this.callback.dismissDialog();
                return;
            }
        }
    }
}
