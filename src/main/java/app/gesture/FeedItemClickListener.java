/*
 * Handles clicks on a feed item by reading state from a FeedItemBinder and choosing a branch by
 * actionId. Cases 0 and 1 run the same decision tree, which opens a contest detail screen, a topic
 * detail screen, the QnA tab screen or the author's profile. Case 2 runs a variant that checks the
 * author before the tags. Cases 3 to 6 and the default log a product snippet click through the
 * binder's analytics object and then open the feed's generic repost. The binder's feed, content
 * and bindings are read when the click arrives, so they must be set by then.
 */
package app.gesture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemFeedMasterCardHeaderBinding;
import app.helpers2.SharedHelpers;
import app.helpers3.CommonHelpers;
import app.helpers4.CommonHelper;
import app.util2.CommonUtils;
import app.util3.AppHelpers;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

/**
 * Holds only the binder and the actionId; everything a click needs is read from the binder when
 * onClick runs.
 */
public final class FeedItemClickListener implements View.OnClickListener {
    // Selects which feed element was clicked and therefore which action runs.
    public final int actionId;
    /**
     * Supplies feed, content, analytics, bindingDetail, binding and fromRecommended; most branches
     * dereference feed and content without a check, so both must be non-null for the branch that
     * runs.
     */
    public final FeedItemBinder binder;

    /**
     * Any actionId outside 0 to 6 is accepted and handled by the default repost branch.
     */
    public FeedItemClickListener(FeedItemBinder feedItemBinder, int actionId) {
        this.actionId = actionId;
        this.binder = feedItemBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared at method scope because all switch cases share one block; case 3 assigns
        // mediaType, case 4 assigns mediaType3, and cases 5, 6 and default assign mediaType2.
        String mediaType;
        String mediaType2;
        String mediaType3;
        int actionId = this.actionId;
        // Read once per click but used only in the anonymous-author branches, where it decides
        // whether an anonymous post may still open the author's profile.
        CommonHelper commonHelper = SessionManager2.cache;
        FeedItemBinder feedItemBinder = this.binder;
        // Cases 0 and 1 differ only in which view of bindingDetail supplies the Context; cases 3
        // to 6 and default likewise differ only in the view whose Context opens the repost.
        switch (actionId) {
            case 0:
                ListItemFeedMasterCardHeaderBinding profileHeaderBinding4 = feedItemBinder.bindingDetail;
                // Recommended items always take the tag path: a contest screen when the feed has a
                // named contest and the first tag is flagged as a contest, otherwise an analytics
                // event followed by a tag screen. This path requires at least one tag, because tag
                // 0 is read directly.
                if (feedItemBinder.fromRecommended) {
                    // Is_contest is a Boolean, so it is null-checked before booleanValue, and a
                    // null flag counts as not a contest.
                    if (feedItemBinder.feed.getContest() != null && feedItemBinder.feed.getContest().getContest_name() != null && ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_contest() != null && ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_contest().booleanValue()) {
                        ContestDetailActivity.start(feedItemBinder.feed.getContest().getContest_id(), profileHeaderBinding4.circleAvatar.getContext());
                        return;
                    } else {
                        // Concatenating onto an empty string turns a null description into the
                        // text null rather than throwing, so the event always gets a string label.
                        String description = "" + ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getDescription();
                        ((FirebaseAnalyticsUtil) feedItemBinder.analytics).trackTagClick("community", description, CommonUtils.appendTermId((TagsWithID) feedItemBinder.content.getTagsWithId().get(0), new StringBuilder("")), CommonHelpers.appendFeedId(feedItemBinder.content, new StringBuilder("")));
                        // Tags eligible for the general tab open the topic detail screen by term
                        // id; all other tags open the QnA tab screen with the term id and the
                        // tag's interest flag.
                        if (((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_general_tab_eligible()) {
                            SharedHelpers.startTopicDetail(profileHeaderBinding4.circleAvatar.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id());
                            return;
                        } else {
                            QnATabActivity.startWithTerm(profileHeaderBinding4.circleAvatar.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getInterestTag());
                            return;
                        }
                    }
                } else if (feedItemBinder.content != null && feedItemBinder.content.getContent_shoppable() != null && feedItemBinder.content.getContent_shoppable().getShoppable() == 0 && feedItemBinder.content.getContent_shoppable().getCta_text() != null && !feedItemBinder.content.getContent_shoppable().getCta_text().isEmpty()) {
                    // Reached for non-recommended content whose shoppable block has shoppable
                    // equal to 0 and a non-empty CTA text; it goes straight to the tag screen,
                    // with no analytics event and no contest check.
                    if (((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_general_tab_eligible()) {
                        SharedHelpers.startTopicDetail(profileHeaderBinding4.circleAvatar.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id());
                        return;
                    } else {
                        QnATabActivity.startWithTerm(profileHeaderBinding4.circleAvatar.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getInterestTag());
                        return;
                    }
                } else if (feedItemBinder.content.getAnonymous() == 0) {
                    UserProfileView.startWithUserId(Integer.parseInt(feedItemBinder.content.getCreated_by()), profileHeaderBinding4.circleAvatar.getContext());
                    return;
                } else if (feedItemBinder.content.getAnonymous() == 1 && commonHelper.getHelperInstance(MyloApplication.getInstance().getApplicationContext()).isDalvikVm()) {
                    UserProfileView.startWithUserId(Integer.parseInt(feedItemBinder.content.getCreated_by()), profileHeaderBinding4.circleAvatar.getContext());
                    return;
                } else {
                    return;
                }
            // Same branches in the same order as case 0; only the Context comes from tagsLayout
            // instead of circleAvatar.
            case 1:
                ListItemFeedMasterCardHeaderBinding profileHeaderBinding42 = feedItemBinder.bindingDetail;
                if (feedItemBinder.fromRecommended) {
                    if (feedItemBinder.feed.getContest() != null && feedItemBinder.feed.getContest().getContest_name() != null && ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_contest() != null && ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_contest().booleanValue()) {
                        ContestDetailActivity.start(feedItemBinder.feed.getContest().getContest_id(), profileHeaderBinding42.tagsLayout.getContext());
                        return;
                    } else {
                        String description2 = "" + ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getDescription();
                        ((FirebaseAnalyticsUtil) feedItemBinder.analytics).trackTagClick("community", description2, CommonUtils.appendTermId((TagsWithID) feedItemBinder.content.getTagsWithId().get(0), new StringBuilder("")), CommonHelpers.appendFeedId(feedItemBinder.content, new StringBuilder("")));
                        if (((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_general_tab_eligible()) {
                            SharedHelpers.startTopicDetail(profileHeaderBinding42.tagsLayout.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id());
                            return;
                        } else {
                            QnATabActivity.startWithTerm(profileHeaderBinding42.tagsLayout.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getInterestTag());
                            return;
                        }
                    }
                } else if (feedItemBinder.content != null && feedItemBinder.content.getContent_shoppable() != null && feedItemBinder.content.getContent_shoppable().getShoppable() == 0 && feedItemBinder.content.getContent_shoppable().getCta_text() != null && !feedItemBinder.content.getContent_shoppable().getCta_text().isEmpty()) {
                    if (((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_general_tab_eligible()) {
                        SharedHelpers.startTopicDetail(profileHeaderBinding42.tagsLayout.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id());
                        return;
                    } else {
                        QnATabActivity.startWithTerm(profileHeaderBinding42.tagsLayout.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getInterestTag());
                        return;
                    }
                } else if (feedItemBinder.content.getAnonymous() == 0) {
                    UserProfileView.startWithUserId(Integer.parseInt(feedItemBinder.content.getCreated_by()), profileHeaderBinding42.tagsLayout.getContext());
                    return;
                } else if (feedItemBinder.content.getAnonymous() == 1 && commonHelper.getHelperInstance(MyloApplication.getInstance().getApplicationContext()).isDalvikVm()) {
                    UserProfileView.startWithUserId(Integer.parseInt(feedItemBinder.content.getCreated_by()), profileHeaderBinding42.tagsLayout.getContext());
                    return;
                } else {
                    return;
                }
            // Variant with the priority reversed: recommended items and non-recommended shoppable
            // items go to the author's profile, and only the remaining items reach the tag path.
            case 2:
                ListItemFeedMasterCardHeaderBinding profileHeaderBinding43 = feedItemBinder.bindingDetail;
                if (feedItemBinder.fromRecommended) {
                    // For recommended items the tags are never consulted; the same anonymous and
                    // isDalvikVm rules as in cases 0 and 1 decide whether the profile opens.
                    if (feedItemBinder.content.getAnonymous() == 0) {
                        UserProfileView.startWithUserId(Integer.parseInt(feedItemBinder.content.getCreated_by()), profileHeaderBinding43.heightText.getContext());
                        return;
                    } else if (feedItemBinder.content.getAnonymous() == 1 && commonHelper.getHelperInstance(MyloApplication.getInstance().getApplicationContext()).isDalvikVm()) {
                        UserProfileView.startWithUserId(Integer.parseInt(feedItemBinder.content.getCreated_by()), profileHeaderBinding43.heightText.getContext());
                        return;
                    } else {
                        return;
                    }
                } else if (feedItemBinder.content != null && feedItemBinder.content.getContent_shoppable() != null && feedItemBinder.content.getContent_shoppable().getShoppable() == 1 && feedItemBinder.content.getContent_shoppable().getCta_text() != null && !feedItemBinder.content.getContent_shoppable().getCta_text().isEmpty()) {
                    // Reached when shoppable equals 1 with a non-empty CTA text, whereas cases 0
                    // and 1 test for 0 and send those items to the tag screen instead.
                    if (feedItemBinder.content.getAnonymous() == 0) {
                        UserProfileView.startWithUserId(Integer.parseInt(feedItemBinder.content.getCreated_by()), profileHeaderBinding43.heightText.getContext());
                        return;
                    } else if (feedItemBinder.content.getAnonymous() == 1 && commonHelper.getHelperInstance(MyloApplication.getInstance().getApplicationContext()).isDalvikVm()) {
                        UserProfileView.startWithUserId(Integer.parseInt(feedItemBinder.content.getCreated_by()), profileHeaderBinding43.heightText.getContext());
                        return;
                    } else {
                        return;
                    }
                } else if (feedItemBinder.content.getTagsWithId() != null && feedItemBinder.content.getTagsWithId().size() > 0) {
                    if (feedItemBinder.feed.getContest() != null && feedItemBinder.feed.getContest().getContest_name() != null && ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_contest() != null && ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_contest().booleanValue()) {
                        ContestDetailActivity.start(feedItemBinder.feed.getContest().getContest_id(), profileHeaderBinding43.heightText.getContext());
                        return;
                    } else {
                        String description3 = "" + ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getDescription();
                        ((FirebaseAnalyticsUtil) feedItemBinder.analytics).trackTagClick("community", description3, CommonUtils.appendTermId((TagsWithID) feedItemBinder.content.getTagsWithId().get(0), new StringBuilder("")), CommonHelpers.appendFeedId(feedItemBinder.content, new StringBuilder("")));
                        // Eligibility is treated here as a nullable Boolean, and null counts as
                        // not eligible, which sends the click to the QnA tab screen.
                        if (((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_general_tab_eligible() != null && ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getIs_general_tab_eligible().booleanValue()) {
                            SharedHelpers.startTopicDetail(profileHeaderBinding43.heightText.getContext(), ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id());
                            return;
                        } else {
                            // Builds the QnA tab intent by hand instead of calling startWithTerm,
                            // passing the term id, fromNotification 0, fromHome and IS_INTEREST as
                            // extras.
                            Context qnaContext = profileHeaderBinding43.heightText.getContext();
                            String term_id = ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getTerm_id();
                            // Always false on this path, because case 2 returns earlier whenever
                            // fromRecommended is true.
                            boolean fromHome = feedItemBinder.fromRecommended;
                            Boolean interestTag = ((TagsWithID) feedItemBinder.content.getTagsWithId().get(0)).getInterestTag();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", term_id);
                            bundle.putInt("fromNotification", 0);
                            bundle.putBoolean("fromHome", fromHome);
                            bundle.putBoolean("IS_INTEREST", interestTag);
                            Intent intent = new Intent(qnaContext, QnATabActivity.class);
                            intent.putExtras(bundle);
                            // Starting an activity from a Context that is not an Activity requires
                            // FLAG_ACTIVITY_NEW_TASK, and a view's Context is not guaranteed to be
                            // one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            qnaContext.startActivity(intent);
                            return;
                        }
                    }
                } else {
                    return;
                }
            // Repost click: the label is the text flag's text only when a text flag exists and
            // isIntroUx is true; otherwise it is empty.
            case 3:
                String text = (feedItemBinder.feed.getGeneric_repost().getTextFlag() == null || !feedItemBinder.feed.getGeneric_repost().getTextFlag().isIntroUx()) ? "" : feedItemBinder.feed.getGeneric_repost().getTextFlag().getText();
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) feedItemBinder.analytics;
                String deeplink_value = feedItemBinder.feed.getGeneric_repost().getDeeplink_value();
                // The media type is gif when the repost image URL contains .gif anywhere, so both
                // "a.gif" and "a.gif?w=1" give gif; a null URL or "a.png" gives image.
                if (feedItemBinder.feed.getGeneric_repost() == null || feedItemBinder.feed.getGeneric_repost().getImage_url() == null || !feedItemBinder.feed.getGeneric_repost().getImage_url().contains(".gif")) {
                    mediaType = "image";
                } else {
                    mediaType = "gif";
                }
                // Logs the click before navigating. The arguments are the event kind review, the
                // deeplink value (passed again as the sixth argument), the media type, the outer
                // feed id appended into a fresh StringBuilder, the label text, the inner content
                // feed id and the product type.
                firebaseAnalyticsUtil.trackProductSnippetClickDetailed("review", deeplink_value, mediaType, CommonHelpers.appendOuterFeedId(feedItemBinder.feed, new StringBuilder("")), text, feedItemBinder.feed.getGeneric_repost().getDeeplink_value(), feedItemBinder.feed.getContent().getFeedId(), feedItemBinder.feed.getGeneric_repost().getProductType());
                // Opens the repost with the repostView Context, passing along the analytics object
                // and the content feed id.
                AppHelpers.openRepostFromCommunity(feedItemBinder.binding.repostView.getContext(), feedItemBinder.feed.getGeneric_repost(), feedItemBinder.analytics, feedItemBinder.feed.getContent().getFeedId());
                return;
            // Identical to case 3, except that the media type is stored in mediaType3.
            case 4:
                String text2 = (feedItemBinder.feed.getGeneric_repost().getTextFlag() == null || !feedItemBinder.feed.getGeneric_repost().getTextFlag().isIntroUx()) ? "" : feedItemBinder.feed.getGeneric_repost().getTextFlag().getText();
                FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = (FirebaseAnalyticsUtil) feedItemBinder.analytics;
                String deeplink_value2 = feedItemBinder.feed.getGeneric_repost().getDeeplink_value();
                if (feedItemBinder.feed.getGeneric_repost() == null || feedItemBinder.feed.getGeneric_repost().getImage_url() == null || !feedItemBinder.feed.getGeneric_repost().getImage_url().contains(".gif")) {
                    mediaType3 = "image";
                } else {
                    mediaType3 = "gif";
                }
                firebaseAnalyticsUtil2.trackProductSnippetClickDetailed("review", deeplink_value2, mediaType3, CommonHelpers.appendOuterFeedId(feedItemBinder.feed, new StringBuilder("")), text2, feedItemBinder.feed.getGeneric_repost().getDeeplink_value(), feedItemBinder.feed.getContent().getFeedId(), feedItemBinder.feed.getGeneric_repost().getProductType());
                AppHelpers.openRepostFromCommunity(feedItemBinder.binding.repostView.getContext(), feedItemBinder.feed.getGeneric_repost(), feedItemBinder.analytics, feedItemBinder.feed.getContent().getFeedId());
                return;
            // Identical to case 3 apart from the local variable names.
            case 5:
                String text3 = (feedItemBinder.feed.getGeneric_repost().getTextFlag() == null || !feedItemBinder.feed.getGeneric_repost().getTextFlag().isIntroUx()) ? "" : feedItemBinder.feed.getGeneric_repost().getTextFlag().getText();
                FirebaseAnalyticsUtil firebaseAnalyticsUtil3 = (FirebaseAnalyticsUtil) feedItemBinder.analytics;
                String deeplink_value3 = feedItemBinder.feed.getGeneric_repost().getDeeplink_value();
                if (feedItemBinder.feed.getGeneric_repost() == null || feedItemBinder.feed.getGeneric_repost().getImage_url() == null || !feedItemBinder.feed.getGeneric_repost().getImage_url().contains(".gif")) {
                    mediaType2 = "image";
                } else {
                    mediaType2 = "gif";
                }
                firebaseAnalyticsUtil3.trackProductSnippetClickDetailed("review", deeplink_value3, mediaType2, CommonHelpers.appendOuterFeedId(feedItemBinder.feed, new StringBuilder("")), text3, feedItemBinder.feed.getGeneric_repost().getDeeplink_value(), feedItemBinder.feed.getContent().getFeedId(), feedItemBinder.feed.getGeneric_repost().getProductType());
                AppHelpers.openRepostFromCommunity(feedItemBinder.binding.repostView.getContext(), feedItemBinder.feed.getGeneric_repost(), feedItemBinder.analytics, feedItemBinder.feed.getContent().getFeedId());
                return;
            // Same steps as the cases above, but the repost opens with the rootLayout Context of
            // binding.
            case 6:
                String text4 = (feedItemBinder.feed.getGeneric_repost().getTextFlag() == null || !feedItemBinder.feed.getGeneric_repost().getTextFlag().isIntroUx()) ? "" : feedItemBinder.feed.getGeneric_repost().getTextFlag().getText();
                FirebaseAnalyticsUtil firebaseAnalyticsUtil4 = (FirebaseAnalyticsUtil) feedItemBinder.analytics;
                String deeplink_value4 = feedItemBinder.feed.getGeneric_repost().getDeeplink_value();
                if (feedItemBinder.feed.getGeneric_repost() == null || feedItemBinder.feed.getGeneric_repost().getImage_url() == null || !feedItemBinder.feed.getGeneric_repost().getImage_url().contains(".gif")) {
                    // mediaType2 is shared by cases 5, 6 and default; each assigns it before use, so no
                    // value carries over.
                    mediaType2 = "image";
                } else {
                    mediaType2 = "gif";
                }
                firebaseAnalyticsUtil4.trackProductSnippetClickDetailed("review", deeplink_value4, mediaType2, CommonHelpers.appendOuterFeedId(feedItemBinder.feed, new StringBuilder("")), text4, feedItemBinder.feed.getGeneric_repost().getDeeplink_value(), feedItemBinder.feed.getContent().getFeedId(), feedItemBinder.feed.getGeneric_repost().getProductType());
                AppHelpers.openRepostFromCommunity(feedItemBinder.binding.rootLayout.getContext(), feedItemBinder.feed.getGeneric_repost(), feedItemBinder.analytics, feedItemBinder.feed.getContent().getFeedId());
                return;
            // Handles every actionId not listed above, including negative ones; the repost opens
            // with the ratingBar Context.
            default:
                String text5 = (feedItemBinder.feed.getGeneric_repost().getTextFlag() == null || !feedItemBinder.feed.getGeneric_repost().getTextFlag().isIntroUx()) ? "" : feedItemBinder.feed.getGeneric_repost().getTextFlag().getText();
                FirebaseAnalyticsUtil firebaseAnalyticsUtil5 = (FirebaseAnalyticsUtil) feedItemBinder.analytics;
                String deeplink_value5 = feedItemBinder.feed.getGeneric_repost().getDeeplink_value();
                if (feedItemBinder.feed.getGeneric_repost() == null || feedItemBinder.feed.getGeneric_repost().getImage_url() == null || !feedItemBinder.feed.getGeneric_repost().getImage_url().contains(".gif")) {
                    mediaType2 = "image";
                } else {
                    mediaType2 = "gif";
                }
                firebaseAnalyticsUtil5.trackProductSnippetClickDetailed("review", deeplink_value5, mediaType2, CommonHelpers.appendOuterFeedId(feedItemBinder.feed, new StringBuilder("")), text5, feedItemBinder.feed.getGeneric_repost().getDeeplink_value(), feedItemBinder.feed.getContent().getFeedId(), feedItemBinder.feed.getGeneric_repost().getProductType());
                AppHelpers.openRepostFromCommunity(feedItemBinder.binding.ratingBar.getContext(), feedItemBinder.feed.getGeneric_repost(), feedItemBinder.analytics, feedItemBinder.feed.getContent().getFeedId());
                return;
        }
    }
}
