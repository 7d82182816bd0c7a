/*
 * Single click handler for the home article detail screen, whose mode, fixed at construction,
 * picks the action when a view is tapped. Week navigation stores the diet card items in
 * preferences, tracks the click and opens the linked article by numeric id. When there is no link
 * it broadcasts a tab redirect instead, and in both cases it closes the screen. Sharing builds a
 * ShareContent from the activity's feed and hands it to ShareSnippetSender, and feedback modes
 * post an ArticleDetailsRunnable half a second later on the main looper.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.util2.CommonUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.data.models.CommonFileV2;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import articledetail.AppUtils;

public final class HomeArticleClickListener implements View.OnClickListener {
    public final HomeArticleDetailsActivity activity;
    /**
     * Selects the branch in onClick; 12 and any value outside 0 to 14 both open the rate-us flow.
     */
    public final int mode;

    public HomeArticleClickListener(HomeArticleDetailsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: // previous week
                // Navigation needs both a previous item and its deeplink value. The value is
                // parsed as the post id, so "42" opens article 42, and a non-numeric value throws
                // NumberFormatException out of onClick because this branch has no try.
                if (activity.previousItem != null && activity.previousItem.getDeeplinkValue() != null) {
                    // The card items are written to preferences before the next article screen is
                    // started.
                    SharedPreferencesUtil sharedPreferencesUtil = activity.prefsUtil;

                    ((AppPreferences)sharedPreferencesUtil).setDietArticleItems(activity.cardItems);
                    // Tracking also needs the deeplink itself; without it the click still
                    // navigates but sends no event.
                    if (activity.previousItem.getDeeplink() != null) {
                        ((AnalyticsTracker) activity.chatClient).trackArticleCtaClick("baby_diet_chart", "previous_week", "" + activity.previousItem.getDeeplink(), activity.previousItem.getDeeplinkValue());
                    }
                    int postId = Integer.parseInt(activity.previousItem.getDeeplinkValue());
                    Intent intent = new Intent(activity, HomeNewArticleDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", postId);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    ((AnalyticsTracker) activity.chatClient).trackArticleCtaClick("baby_diet_chart", "next_week", "", "");
                    // With nothing to link to, a TAB_REDIRECT broadcast is sent instead; its
                    // redirection extra is true here and false in the next-week branch.
                    Intent intent = new Intent("TAB_REDIRECT");
                    intent.putExtra("redirection", true);
                    activity.sendBroadcast(intent);
                }
                // The screen finishes in both outcomes, after the new activity or the broadcast
                // has been started.
                activity.finish();
                break;

            case 1: // next week
                // Mirrors mode 0 but uses nextItem, and its fallback broadcast sets redirection to
                // false.
                if (activity.nextItem != null && activity.nextItem.getDeeplinkValue() != null) {
                    SharedPreferencesUtil sharedPreferencesUtil = activity.prefsUtil;

                    ((AppPreferences)sharedPreferencesUtil).setDietArticleItems(activity.cardItems);
                    if (activity.nextItem.getDeeplink() != null) {
                        ((AnalyticsTracker) activity.chatClient).trackArticleCtaClick("baby_diet_chart", "next_week", "" + activity.nextItem.getDeeplink(), activity.nextItem.getDeeplinkValue());
                    }
                    int postId = Integer.parseInt(activity.nextItem.getDeeplinkValue());
                    Intent intent = new Intent(activity, HomeNewArticleDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", postId);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    ((AnalyticsTracker) activity.chatClient).trackArticleCtaClick("baby_diet_chart", "next_week", "", "");
                    Intent intent = new Intent("TAB_REDIRECT");
                    intent.putExtra("redirection", false);
                    activity.sendBroadcast(intent);
                }
                activity.finish();
                break;

            case 2:
                activity.onBackPressed();
                break;

            case 3:
                activity.onDiscussClicked();
                break;

            case 4:
                // Mode 4 does the same as mode 3.
                activity.onDiscussClicked();
                break;

            case 5: // share from the top bar
                try {
                    // The share type is chosen by first match: memory, then a shoppable value of
                    // exactly 1, then a contest, else empty. For example, a non-memory post with
                    // shoppable 1 yields prod_review_discussion even if it also has a contest.
                    String type = "";
                    // track event on share
                    if (activity.feedOuter != null && activity.feedOuter.isIs_memory()) {
                        type = "memory";
                    } else if (activity.feedOuter != null && activity.feedOuter.getContent() != null
                            && activity.feedOuter.getContent().getContent_shoppable() != null
                            && activity.feedOuter.getContent().getContent_shoppable().getShoppable() == 1) {
                        type = "prod_review_discussion";
                    } else if (activity.feedOuter != null && activity.feedOuter.getContest() != null) {
                        type = "contest";
                    }
                    ((AnalyticsTracker) activity.chatClient).trackShareEvent(activity.feed.getFeedId(), "home_article", "detail_page", "" + PostType.ARTICLE_OWN, activity.feedOuter.getFeedId(), "share_anywhere_topbar", type);
                    // Top bar shares take the image from the first entry of getNewFiles, read as a
                    // String, and include the author's username.
                    ShareContent shareContent = new ShareContent();
                    shareContent.title = activity.feed.getTitle();
                    shareContent.body = activity.feed.getBody();
                    shareContent.id = "" + activity.feed.getFeedId();
                    if (activity.feed.getNewFiles() != null && activity.feed.getNewFiles().size() > 0) {
                        shareContent.imageUrl = (String) activity.feed.getNewFiles().get(0);
                    }
                    shareContent.username = activity.feed.getUser_details().getUsername();
                    shareContent.webUrl = activity.feed.getWeb_url();
                    shareContent.postType = "" + PostType.ARTICLE_OWN;
                    ShareSnippetSender shareSnippetSender = new ShareSnippetSender(activity, "article_detail_new", activity.chatClient, true, shareContent);
                    shareSnippetSender.loadSnippet();
                    AppUiUtils.logEvent("OwnArticle", "" + activity.feed.getFeedId());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            case 6: // share to WhatsApp with snippet
                try {
                    String type = "";
                    // track event on share
                    if (activity.feedOuter != null && activity.feedOuter.isIs_memory()) {
                        type = "memory";
                    } else if (activity.feedOuter != null && activity.feedOuter.getContent() != null
                            && activity.feedOuter.getContent().getContent_shoppable() != null
                            && activity.feedOuter.getContent().getContent_shoppable().getShoppable() == 1) {
                        type = "prod_review_discussion";
                    } else if (activity.feedOuter != null && activity.feedOuter.getContest() != null) {
                        type = "contest";
                    }
                    // The icon and snippet variant sent with the tracking event come from the
                    // article_detail share text settings.
                    ShareTextIconValues sharableSnippets = AppUtils.getShareTextIconValues("article_detail");
                    String communityID;
                    // The community id is empty without an outer feed, the micro community title
                    // when the post belongs to one, and the word community otherwise.
                    if(activity.feedOuter != null) {
                        if (activity.feedOuter.isMicroCommunity()) {
                            communityID = activity.feedOuter.getMicroCommunityTitle();
                        } else {
                            communityID = "community";
                        }
                    }
                    else {
                        communityID = "";
                    }
                    ((AnalyticsTracker) activity.chatClient).trackShareWithSnippet("home_article", "detail_page", "" + PostType.ARTICLE_OWN, "whatsapp_share", activity.feed.getFeedId(), type, activity.binding.shareCaptionView.getText().toString(), sharableSnippets.getIcon(), sharableSnippets.getSnippet_variant(),communityID, activity.feedOuter.getFeedId());
                    // Unlike mode 5, the image comes from the first CommonFileV2 in getFiles, and
                    // no username is set.
                    ShareContent shareContent = new ShareContent();
                    shareContent.title = activity.feed.getTitle();
                    shareContent.body = activity.feed.getBody();
                    shareContent.id = "" + activity.feed.getFeedId();
                    if (activity.feed.getFiles() != null && activity.feed.getFiles().size() > 0) {
                        shareContent.imageUrl = ((CommonFileV2) activity.feed.getFiles().get(0)).getImageUrl();
                    }
                    shareContent.webUrl = activity.feed.getWeb_url();
                    shareContent.postType = "" + PostType.ARTICLE_OWN;
                    ShareSnippetSender shareSnippetSender = new ShareSnippetSender(activity, "article_detail_new", activity.chatClient, true, shareContent);
                    shareSnippetSender.loadSnippet();
                    AppUiUtils.logEvent("OwnArticle", "" + activity.feed.getFeedId());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            case 7:
                activity.toggleFavourite();
                break;

            case 8: // zoom into the first image
                // Opens the zoom screen with the first file's image URL when both the feed and its
                // file list exist.
                if (activity.feed != null && activity.feed.getFiles() != null) {
                    ImageViewZoomActivity.startForImageUrl(activity, ((CommonFileV2) activity.feed.getFiles().get(0)).getImageUrl());
                }
                break;

            case 9: // view all tags
                // The view-all-topics click is logged before the tag list opens.
                CommonUtils.sendBundleString((AnalyticsTracker) activity.chatClient, "screen", "home_detail", "clicked_view_all_topics");
                activity.startActivity(new Intent(activity, ViewAllTagsActivity.class));
                break;

            case 10:
                // Feedback modes defer ArticleDetailsRunnable by 500 ms on the main looper. The
                // runnable kind is 4 here, 1 for mode 11, 2 for mode 13 and 3 for mode 14.
                new Handler(Looper.getMainLooper()).postDelayed(new ArticleDetailsRunnable(activity, 4), 500L);
                break;

            case 11:
                // Before posting, modes 11 and 14 mark the page ready and turn off the stored
                // feedback dialog flag.
                activity.isPageReady = true;
                ((AppPreferences) activity.prefsUtil).setShowFeedbackDialog(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ArticleDetailsRunnable(activity, 1), 500L);
                break;

            case 12:
                activity.onRateUsClicked();
                break;

            case 13:
                new Handler(Looper.getMainLooper()).postDelayed(new ArticleDetailsRunnable(activity, 2), 500L);
                break;

            case 14:
                activity.isPageReady = true;
                ((AppPreferences) activity.prefsUtil).setShowFeedbackDialog(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ArticleDetailsRunnable(activity, 3), 500L);
                break;

            default:
                // Unknown modes fall back to the same rate-us action as mode 12.
                activity.onRateUsClicked();
                break;
        }
    }
}
