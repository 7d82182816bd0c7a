/*
 * Runnable that carries several unrelated deferred actions in one class, with the mode fixed at
 * construction choosing which one runs and how the target object is cast. Mode 0 restarts a week
 * countdown timer on a baby size screen. Mode 1 moves from a personalization loading screen to the
 * home screen. Mode 2 scrolls a feed detail comment list to a target comment and replays like,
 * reply or share clicks on it. Any other mode sets a show-feedback preference. A target of the
 * wrong type for its mode fails with ClassCastException only when run is called.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.NotificationDeeplinkHandler;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2;
import app.prefs.AppPreferences;

import java.util.ArrayList;
import app.comments.AppUtils;

public final class ActionRunnable2 implements Runnable {
    public final Object target;
    public final int mode;

    public ActionRunnable2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BabySizeComparisonNew babySizeComparisonNew = (BabySizeComparisonNew) this.target;
                CountDownTimer countDownTimer = babySizeComparisonNew.weekPagerHelper;
                // Cancelling the existing timer before replacing it leaves only one countdown
                // running, because the old one would otherwise keep ticking after the field is
                // overwritten. The new duration is currentWeek times 1000 ms, so week 12 gives a
                // 12000 ms timer.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                (babySizeComparisonNew.weekPagerHelper = new PregnancyCountdownTimer(babySizeComparisonNew, babySizeComparisonNew.currentWeek * 1000)).start();
                return;
            case 1:
                // Here the target is a BackgroundTaskThread, and it is that object's own target
                // that must be the loading activity.
                PersonalizationLoadingActivity personalizationLoadingActivity = (PersonalizationLoadingActivity) ((BackgroundTaskThread) this.target).target;
                HomeActivity.start(personalizationLoadingActivity.activityContext);
                // The loading screen finishes after home is started, so it does not stay in the
                // back stack.
                personalizationLoadingActivity.finish();
                return;
            case 2:
                NotificationDeeplinkHandler notificationDeeplinkHandler = (NotificationDeeplinkHandler) this.target;
                VideoLinkArticleFeedDetailActivity videoLinkArticleFeedDetailActivity = (VideoLinkArticleFeedDetailActivity) notificationDeeplinkHandler.context;
                // The comment position is found by id in the handler's payload list, and the same
                // lookup runs three times in this case. The payload and targetCommentId must
                // therefore not change between these calls. findViewHolderForAdapterPosition gives
                // null when that row is not currently laid out.
                RecyclerView.ViewHolder viewHolder = videoLinkArticleFeedDetailActivity.rvFeedComments.findViewHolderForAdapterPosition(AppUtils.indexOfCommentById((ArrayList) notificationDeeplinkHandler.payload, videoLinkArticleFeedDetailActivity.targetCommentId));
                CommonCommentV2 commonCommentV2 = (CommonCommentV2) ((ArrayList) notificationDeeplinkHandler.payload).get(AppUtils.indexOfCommentById((ArrayList) notificationDeeplinkHandler.payload, ((VideoLinkArticleFeedDetailActivity) notificationDeeplinkHandler.context).targetCommentId));
                VideoLinkArticleFeedDetailActivity activityToScroll = (VideoLinkArticleFeedDetailActivity) notificationDeeplinkHandler.context;
                activityToScroll.rvFeedComments.smoothScrollToPosition(AppUtils.indexOfCommentById((ArrayList) notificationDeeplinkHandler.payload, activityToScroll.targetCommentId));
                // instanceof is false for a null holder, so when the row is not bound yet nothing
                // is clicked, although the scroll above has still started.
                if (viewHolder instanceof CommentHolderV2) {
                    CommentHolderV2 commentHolder = (CommentHolderV2) viewHolder;
                    AppUtils.postLayoutDelayed(commentHolder.binding.commentRoot);
                    // Like is clicked only when the comment is not already liked, so opening the
                    // comment never toggles an existing like off. With several flags set, the
                    // clicks run in the order like, reply, share.
                    if (((VideoLinkArticleFeedDetailActivity) notificationDeeplinkHandler.context).likeOnOpen && !commonCommentV2.getIsLiked()) {
                        commentHolder.binding.likeButton.performClick();
                    }
                    if (((VideoLinkArticleFeedDetailActivity) notificationDeeplinkHandler.context).openReply) {
                        commentHolder.binding.replyButton.performClick();
                    }
                    if (((VideoLinkArticleFeedDetailActivity) notificationDeeplinkHandler.context).openShare) {
                        commentHolder.binding.shareButton.performClick();
                        return;
                    }
                    return;
                }
                return;
            // Any mode other than 0, 1 or 2 expects a WebActivity target whose dataManager is an
            // AppPreferences.
            default:
                ((AppPreferences) ((WebActivity) this.target).dataManager).setShowFeedbackDialog(true);
                return;
        }
    }
}
