/*
 * Applies the result of a follow toggle to a feed card footer, or clears comment progress on a
 * feed detail view, choosing by the type given at construction. Type 0 expects an AppTaskHandler
 * whose fourth field is a FeedItemBinder. Any other type expects a MultiRoleHandler whose third
 * field is a FeedDetailView. Only a non-null, successful response changes anything on screen;
 * other responses and errors leave the views as they are.
 */
package app.community;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.gesture.FeedItemBinder;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;

import app.analytics.AnalyticsTracker;
import app.auth2.ApiCallback;
import app.feed.reactions.FeedDetailView;
import app.helpers3.CommonHelpers;
import app.network.socket.MultiRoleHandler;
import app.util.EnumMappers;

import app.databinding.ListItemFeedMasterCardFooterBinding;

/**
 * ApiCallback dispatching by type.
 * Type 0 = follow toggle result for the FeedItemBinder held by an AppTaskHandler
 * Any other type = comment result for the FeedDetailView held by a MultiRoleHandler
 */
public final class FollowCallback implements ApiCallback {
    public final Object source;
    public final int type;

    public FollowCallback(Object source, boolean flag, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0:
                APICommonResponse followResponse = (APICommonResponse) response;
                FeedItemBinder binder = (FeedItemBinder) ((AppTaskHandler) source).fourth;
                if (followResponse != null) {
                    if (followResponse.isSuccess()) {
                        ListItemFeedMasterCardFooterBinding binding = binder.binding;
                        // Interaction is recorded in ContentTrackingManager only for items shown
                        // from recommendations, while ImpressionTracker records it on every
                        // successful toggle. Both use the feed id from binder.feed.
                        if (binder.fromRecommended) {
                            ContentTrackingManager.getInstance(
                                    MyloApplication.getInstance().getApplicationContext())
                                    .recordInteraction(binder.feed.getFeedId());
                        }
                        ImpressionTracker.getInstance(
                                MyloApplication.getInstance().getApplicationContext())
                                .recordInteraction(binder.feed.getFeedId());
                        // The followed flag is flipped locally instead of being read from the
                        // response, so the new state is the opposite of what the card held before
                        // the call. If content is null, the trackers have still run but nothing
                        // else changes.
                        CommonFeedV2 commonFeedV2 = binder.content;
                        if (commonFeedV2 != null) {
                            commonFeedV2.setFollowed(!commonFeedV2.isFollowed());
                            View view = binding.followProgressView;
                            TextView textView = binding.followTextView;
                            // 8 is View.GONE, so the progress indicator is hidden whichever way
                            // the flag went.
                            view.setVisibility(8);
                            // Branches on the flag after flipping it. True means the user now
                            // follows, so the follow_post event, the follow toast, and the
                            // following text and colour are shown; false gives the unfollow
                            // counterparts. Both events carry contentType as the string form of
                            // feedType, and postID as built by CommonHelpers.appendFeedId.
                            if (commonFeedV2.isFollowed()) {
                                ((AnalyticsTracker) binder.analytics).sendEvent(
                                        EnumMappers.buildBundle(
                                                (AnalyticsTracker) binder.analytics,
                                                "contentType",
                                                "" + binder.feedType,
                                                "postID",
                                                CommonHelpers.appendFeedId(binder.content, new StringBuilder(""))),
                                        "follow_post");
                                // 1 is Toast.LENGTH_LONG.
                                Toast.makeText(textView.getContext(), R.string.follow_feed, 1).show();
                                textView.setText(R.string.text_following);
                                textView.setTextColor(
                                        textView.getContext().getResources()
                                                .getColor(R.color.tv_color_following));
                            } else {
                                ((AnalyticsTracker) binder.analytics).sendEvent(
                                        EnumMappers.buildBundle(
                                                (AnalyticsTracker) binder.analytics,
                                                "contentType",
                                                "" + binder.feedType,
                                                "postID",
                                                CommonHelpers.appendFeedId(binder.content, new StringBuilder(""))),
                                        "unfollow_post");
                                Toast.makeText(textView.getContext(), R.string.unfollow_feed, 1).show();
                                textView.setText(R.string.text_follow);
                                textView.setTextColor(
                                        textView.getContext().getResources()
                                                .getColor(R.color.tv_color_follow));
                            }
                        }
                    } else {
                        // A failed or null response leaves the card, including its progress view,
                        // unchanged. getClass() here has no effect beyond throwing
                        // NullPointerException when binder is null.
                        binder.getClass();
                    }
                } else {
                    binder.getClass();
                }
                break;
            default:
                APICommonResponse commentResponse = (APICommonResponse) response;
                Object target = ((MultiRoleHandler) source).third;
                // Comment progress is hidden only when the response is non-null and successful. On
                // any other response, and on error, the progress view is left as it is.
                if (commentResponse != null && commentResponse.isSuccess()) {
                    if (commentResponse.isSuccess()) {
                        ((FeedDetailView) target).hideCommentProgress();
                    } else {
                        target.getClass();
                    }
                } else {
                    target.getClass();
                }
                break;
        }
    }

    @Override
    public final void onError2(ApiError error) {
        switch (type) {
            case 0:
                // Errors on the follow path leave the footer untouched, including its progress
                // view.
                FeedItemBinder binder = (FeedItemBinder) ((AppTaskHandler) source).fourth;
                error.getMessage();
                binder.getClass();
                break;
            default:
                Object target = ((MultiRoleHandler) source).third;
                error.getMessage();
                target.getClass();
                break;
        }
    }
}
