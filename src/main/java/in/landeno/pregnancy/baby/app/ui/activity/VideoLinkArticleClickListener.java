/*
 * Routes the clicks of the video or link article detail screen by the action code given at
 * construction. Codes 0 to 9 and the default open profiles, navigate by the first tag, run the
 * like flow, open comments, bookmark, report, go back or scroll the comment list. Profile opening
 * parses the feed's created_by as an int, so a non-numeric value makes Integer.parseInt throw.
 * Only the default code logs a back-press event before going back; code 7 goes back without
 * logging.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util.CommonUtils;
import feedutil.FeedFormatter;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.AppPreferences;
import tagutil.TagFormatter;
import topic.TopicNavigator;

public final class VideoLinkArticleClickListener implements View.OnClickListener {
    public final int action;
    public final VideoLinkArticleFeedDetailActivity activity;

    public VideoLinkArticleClickListener(VideoLinkArticleFeedDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoLinkArticleFeedDetailActivity activity = this.activity;
        switch (this.action) {
            case 0:
                UserProfileView.open(Integer.parseInt(activity.feed.getCreated_by()), activity);
                return;
            case 1:
                {
                    AnalyticsTracker analytics = (AnalyticsTracker) activity.chatClient;
                    // Prefixing "" turns a null description into the text "null" for the analytics
                    // event.
                    String description = "" + ((TagsWithID) activity.feed.getTagsWithId().get(0)).getDescription();
                    StringBuilder tagBuilder = new StringBuilder("");
                    // Both formatters are given new empty builders and return the text they
                    // produce; the tag text and feed text go into the same tag-click event.
                    String tagText = TagFormatter.format((TagsWithID) activity.feed.getTagsWithId().get(0), tagBuilder);
                    StringBuilder feedBuilder = new StringBuilder("");
                    String feedText = FeedFormatter.format(activity.feed, feedBuilder);
                    ((FirebaseAnalyticsUtil) analytics).logTagClick("video_link_article", description, tagText, feedText);
                    // Tags that are eligible for the general tab open the topic screen by term id.
                    // Others open the Q&A tab screen with the term id and the tag's interest tag.
                    if (((TagsWithID) activity.feed.getTagsWithId().get(0)).getIs_general_tab_eligible()) {
                        int topicTab = TopicDetailActivity.defaultTab;
                        TopicNavigator.openTopic(activity.getApplicationContext(), ((TagsWithID) activity.feed.getTagsWithId().get(0)).getTerm_id());
                    } else {
                        QnATabActivity.start(activity.getApplicationContext(),
                                ((TagsWithID) activity.feed.getTagsWithId().get(0)).getTerm_id(),
                                ((TagsWithID) activity.feed.getTagsWithId().get(0)).getInterestTag());
                    }
                    return;
                }
            case 2:
                // Anonymous 0 always opens the profile. Anonymous 1 opens it only when the session
                // allows viewing anonymous profiles. Any other value does nothing.
                if (activity.feed.getAnonymous() == 0) {
                    UserProfileView.open(Integer.parseInt(activity.feed.getCreated_by()), activity);
                } else if (activity.feed.getAnonymous() == 1 && SessionManager2.getInstance(activity).canViewAnonymousProfiles()) {
                    UserProfileView.open(Integer.parseInt(activity.feed.getCreated_by()), activity);
                }
                return;
            case 3:
                // Offline shows a toast only. Every online path ends in handleLikeClick, and the
                // two notification-prompt flags are cleared first only when the user is logged in,
                // the feed is not liked, the prompt is enabled and the feed is not followed.
                if (!CommonUtils.isNetworkConnected(activity.getApplicationContext())) {
                    Toast.makeText(activity.getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                } else if (((AppPreferences) activity.preferenceManager).isLoggedIn()) {
                    if (!activity.isLiked) {
                        if (((AppPreferences) activity.preferenceManager).isNotificationPromptEnabled()) {
                            if (!activity.feed.isFollowed()) {
                                ((AppPreferences) activity.preferenceManager).setNotificationPromptEnabled(false);
                                ((AppPreferences) activity.preferenceManager).setNotificationPromptShown(false);
                                activity.handleLikeClick();
                            } else {
                                activity.handleLikeClick();
                            }
                        } else {
                            activity.handleLikeClick();
                        }
                    } else {
                        activity.handleLikeClick();
                    }
                } else {
                    activity.handleLikeClick();
                }
                return;
            case 4:
                activity.openCommentSection(true);
                return;
            case 5:
                activity.bookmarkFeed();
                return;
            case 6:
                // The report reason is always the fixed string "spam".
                activity.reportFeed("spam");
                return;
            case 7:
                activity.onBackPressed();
                return;
            case 8:
                // Codes 8 and 9 scroll the comment list, to position 0 and towards its bottom
                // coordinate.
                activity.rvFeedComments.smoothScrollToPosition(0);
                return;
            case 9:
                {
                    RecyclerView recyclerView = activity.rvFeedComments;
                    recyclerView.smoothScrollToPosition(recyclerView.getBottom());
                    return;
                }
            default:
                {
                    AnalyticsTracker analytics = (AnalyticsTracker) activity.chatClient;
                    int feedId = activity.feedId;
                    ((FirebaseAnalyticsUtil) analytics).logBackPress(feedId, "video");
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
