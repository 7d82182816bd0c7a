/*
 * Handles the two buttons of a confirmation dialog on the image/GIF detail screen. Mode 0 logs a
 * keep-editing click and closes the dialog. Any other mode shows the loader, logs a post deletion
 * for the current feed and closes the dialog. Both branches read the activity's tracker and feed
 * fields when the click happens, not at construction.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

public final class FeedDetailDialogClickListener implements DialogInterface.OnClickListener {
   public final ImageGifFeedDetailActivity activity;
   public final AlertDialogHelper dialogHelper;
   public final int mode;

   public FeedDetailDialogClickListener(ImageGifFeedDetailActivity activity, AlertDialogHelper dialogHelper, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.dialogHelper = dialogHelper;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int mode = this.mode;
      AlertDialogHelper dialogHelper = this.dialogHelper;
      ImageGifFeedDetailActivity activity = this.activity;
      switch(mode) {
      case 0:
         int defaultId = ImageGifFeedDetailActivity.DEFAULT_ID;
         FirebaseAnalyticsUtil tracker = activity.analyticsTracker;
         // The content id is made a string by concatenation, and the last tracking argument is
         // left empty.
         String contentId = "" + activity.contentId;
         ((AnalyticsTracker)tracker).trackClick2("keep_editing", "detail_page", "IMAGE_GIF", contentId, "");
         dialogHelper.dismissDialog();
         return;
      default:
         // The loader is shown before the dialog is dismissed; nothing in this listener hides it
         // again.
         activity.loader.show(80);
         FirebaseAnalyticsUtil deleteTracker = activity.analyticsTracker;
         // The deletion is tracked by feed id with the label "media", while the keep-editing
         // branch uses contentId.
         int feedId = activity.feed.getFeedId();
         ((AnalyticsTracker)deleteTracker).trackDeletePost(feedId, "media");
         dialogHelper.dismissDialog();
      }
   }
}
