/*
 * Runs as a TimerTask that sends impression analytics for a batch of feed items and records their
 * impressions. Follow-user suggestion cards get only a position event. Every other model is
 * recorded through the host with the stored callback and reload flag. Before that, if the model
 * has an event model and the host's impression config is enabled, it gets a Bundle of content
 * details, a screen name based on where it was shown, and one or more logged events. After both
 * paths, models marked impression-to-view are subscribed by post id under a name that depends on
 * their content type.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.os.Bundle;

import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ImpressionToViewModel;
import in.landeno.pregnancy.baby.app.data.models.RecordImpressionForYou;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch9.TaskDispatcher;
import app.prefs.SharedPreferencesUtil;

public final class ImpressionTimerTask extends TimerTask {
    /**
     * Handled in list order on each run; each element's content type must be non-null because it
     * is compared directly.
     */
    public final ArrayList<ImpressionToViewModel> models;
    /**
     * When true, items not from a topic detail page are labelled as featured in a microcommunity
     * instead of by tab or topic page.
     */
    public final boolean featuredInMicroCommunity;
    /**
     * Not read here except to be passed to host.recordImpression for every non-suggestion model.
     */
    public final SharedPreferencesUtil callback;
    public final boolean reloadAfterImpression;
    /**
     * Supplies the context, the impression config and the recording call, all read when the task
     * runs rather than when it is built.
     */
    public final ImpressionTracker host;

    public ImpressionTimerTask(ImpressionTracker host, ArrayList<ImpressionToViewModel> impressionContentTypeModels, boolean featuredInMicroCommunity, SharedPreferencesUtil callback, boolean reloadAfterImpression) {
        this.host = host;
        this.reloadAfterImpression = reloadAfterImpression;
        this.models = impressionContentTypeModels;
        this.callback = callback;
        this.featuredInMicroCommunity = featuredInMicroCommunity;
    }

    @Override
    public final void run() {
        // A null context skips every analytics call below but not the impression recording or the
        // subscription.
        Context context = host.appContext;
        for (final ImpressionToViewModel model : models) {
            // Suggestion cards log only their post id as a position and never reach
            // recordImpression.
            if (model.getContentType().equalsIgnoreCase("follow_user_suggestion")) {
                if (context != null) {
                    try {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("position", "" + model.getPostId());
                        new AnalyticsTracker(context).trackMapEvent("impression_follow_suggestions",
                                params);
                    } catch (Exception e) {
                        // A failure while building or sending this event is reported to
                        // Crashlytics, and the loop moves on to the next model.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            } else {
                RecordImpressionForYou recordImpressionForYou = host.recordImpressionConfig;
                boolean isFromTopicDetailPage = model.isFromTopicDetail();
                boolean isOldTopicPage = model.isOldTopicPage();
                // Both conditions gate all the Bundle work; a model without an event model, or
                // with the config disabled, is still recorded at the end of this branch.
                if (model.getImpressionEventModel() != null && recordImpressionForYou.isEnable()) {
                    String contentImpressionType = "n/a";
                    if (model.getImpressionEventModel() != null) {
                        // Shoppable values 0 to 3 each pick a label for support_variable; any
                        // other value leaves it as n/a. The topic detail and featured branches
                        // below replace it.
                        switch (model.getImpressionEventModel().getShoppableValue()) {
                            case 0:
                                contentImpressionType = "not_shoppable";
                                break;

                            case 1:
                                contentImpressionType = "mylo_product_content";
                                break;

                            case 2:
                                contentImpressionType = "admob";
                                break;

                            case 3:
                                contentImpressionType = "partner";
                                break;

                        }
                    }

                    Bundle params4 = new Bundle();
                    params4.putString("subtab_screen_name", model.getImpressionEventModel().getCommunity_tab());
                    params4.putString("support_variable", contentImpressionType);
                    params4.putInt("section_position", model.getImpressionEventModel().getPosition_in_feed());
                    // source_logic is sent only if the enabled list contains it, and a null logic
                    // also passes when the list holds the string "null". For example, logic "x"
                    // with no "x" in the list leaves the key out, while a null logic with "null"
                    // listed puts the key with a null value.
                    if ((model.getImpressionEventModel().getSource_logic() == null
                            && recordImpressionForYou.getEnabled_source_logics().contains("null"))
                            || (recordImpressionForYou.getEnabled_source_logics().contains(model.getImpressionEventModel().getSource_logic()))) {
                        params4.putString("source_logic", model.getImpressionEventModel().getSource_logic());
                    }
                    params4.putInt("content_id", model.getContentId());
                    params4.putInt("comments_count", model.getImpressionEventModel().getTotalComments());
                    params4.putInt("like_count", model.getImpressionEventModel().getTotalLikes());
                    params4.putString("content_type", model.getContentType());
                    params4.putString("title", model.getImpressionEventModel().getMeta_strip_text());
                    params4.putInt("number_of_images", model.getImpressionEventModel().getNumber_of_images());
                    params4.putInt("post_id", model.getPostId());
                    params4.putInt("object_id", model.getPostId());
                    // Stays n/a unless a cta is present below; it is used only as the screen
                    // argument of the first-card event.
                    String screenName = "n/a";
                    // Precedence is topic detail, then featured, then single tab, then old topic
                    // page, else community. For example, a topic detail model titled Sleep gets
                    // new_topic_Sleep and support_variable topic_detail even when
                    // featuredInMicroCommunity is true.
                    if (isFromTopicDetailPage) {
                        params4.putString("screen_name", "new_topic_" + model.getMicroCommunityTitle());
                        params4.putString("support_variable", "topic_detail");
                    } else if (featuredInMicroCommunity) {
                        params4.putString("screen_name", "featured_in_microcommunity");
                        params4.putString("support_variable", "microcommunity" + ":" + model.getMicroCommunityTitle());
                    } else {
                        if (model.isSingleTab()) {
                            params4.putString("screen_name", "microcommunity_" + model.getMicroCommunityTitle());
                        } else if (isOldTopicPage) {
                            params4.putString("screen_name", "old_topic_" + model.getMicroCommunityTitle());
                        } else {
                            params4.putString("screen_name", "community");
                        }
                    }

                    // Optional strings are added only when present, so missing values leave the
                    // key absent; the reposted type is also skipped when empty.
                    if (model.getImpressionEventModel().getReposted_content_type() != null && !model.getImpressionEventModel().getReposted_content_type().isEmpty()) {
                        params4.putString("reposted_content_type", model.getImpressionEventModel().getReposted_content_type());
                    }
                    if (model.getImpressionEventModel().getCta() != null) {
                        params4.putString("cta", model.getImpressionEventModel().getCta());
                        screenName = model.getImpressionEventModel().getCta();
                    }
                    if (model.getImpressionEventModel().getSubtext() != null) {
                        params4.putString("subtext", model.getImpressionEventModel().getSubtext());
                    }
                    if (context != null) {
                        try {
                            // Topic detail, old topic and single tab models all log the topic
                            // detail page event with the tag id as screen_id. The featured flag
                            // plays no part in choosing the event.
                            if (isFromTopicDetailPage) {
                                // Analytics Topic Detail Page Impression
                                params4.putInt("screen_id", model.getTagId());
                                new AnalyticsTracker(context).logEvent("impression_content_in_topic_detail_page",
                                        params4);
                            } else {
                                if (isOldTopicPage) {
                                    // Analytics Topic Detail Page Impression
                                    params4.putInt("screen_id", model.getTagId());
                                    new AnalyticsTracker(context).logEvent("impression_content_in_topic_detail_page",
                                            params4);
                                } else {
                                    if (model.isSingleTab()) {
                                        // Analytics Topic Detail Page Impression
                                        params4.putInt("screen_id", model.getTagId());
                                        new AnalyticsTracker(context).logEvent("impression_content_in_topic_detail_page",
                                                params4);
                                    } else {
                                        new AnalyticsTracker(context).logEvent("impression_in_community_feed",
                                                params4);
                                        // Fires only for position 1, and only when the remote
                                        // config enables it; the shoppable value is sent as a
                                        // string.
                                        if (model.getImpressionEventModel().getPosition_in_feed() == 1 && ((FirebaseConfig) TaskDispatcher.getInstance().config).getEventsFirstCardForYou().getEnable_impression_event()) {
                                            new AnalyticsTracker(context).trackFirstCardForYou("impression", model.getContentType(), model.getImpressionEventModel().getShoppableValue() + "", model.getImpressionEventModel().getSource_logic(), model.getContentId(), model.getImpressionEventModel().getMeta_strip_text(), 1, screenName);
                                        }
                                    }
                                }
                            }

                            // In every screen branch, a nonzero shoppable value also logs an ad
                            // impression, with the configured cta placement and the content id
                            // passed as strings.
                            if (model.getImpressionEventModel().getShoppableValue() != 0) {
                                new AnalyticsTracker(context).trackAdImpression("for_you_community", model.getImpressionEventModel().getPosition_in_feed(),
                                        model.getImpressionEventModel().getShoppableValue(),
                                        ((FirebaseConfig) TaskDispatcher.getInstance().config).getAd_cta_placement() + "",
                                        model.getContentId() + "");
                            }
                        } catch (Exception e) {
                            // An exception here stops the remaining events for this model, but not
                            // its recording or the rest of the batch.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
                // Runs for every non-suggestion model, whether or not analytics ran.
                host.recordImpression(model.getContentId(), callback, reloadAfterImpression);
            }
            // Checked for all models, suggestions included. The content type picks the first
            // argument of subscribe, for example Links becomes LinkArticle and Media becomes
            // IMAGE_GIF, and unlisted types subscribe nothing.
            if (model.isImpressionToView()) {
                switch (model.getContentType()) {
                    case "Videos":
                        AppTaskHandler.getInstance().subscribe("VideoArticle", "" + model.getPostId());
                        break;
                    case "Infographic":
                        AppTaskHandler.getInstance().subscribe("Infographic", "" + model.getPostId());
                        break;
                    case "Question":
                        AppTaskHandler.getInstance().subscribe("Question", "" + model.getPostId());
                        break;
                    case "Poll":
                        AppTaskHandler.getInstance().subscribe("Poll", "" + model.getPostId());
                        break;
                    case "Links":
                        AppTaskHandler.getInstance().subscribe("LinkArticle", "" + model.getPostId());
                        break;
                    case "Media":
                        AppTaskHandler.getInstance().subscribe("IMAGE_GIF", "" + model.getPostId());
                        break;
                    case "Article":
                        AppTaskHandler.getInstance().subscribe("OwnArticle", "" + model.getPostId());
                        break;
                }
            }
        }
    }
}
