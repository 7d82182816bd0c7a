/*
 * Routes clicks from several screens through one listener: the action code given at construction
 * picks a branch, and the target object is cast to the screen type that branch expects. Action 0
 * sends a back press to a note list. Action 1 logs a nudge tap on a Q&A screen and opens the
 * baby-info flow. Action 2 logs tag selection on a tag-picker screen, then posts the content or
 * shows guests a login gate. Any other code dismisses the target as a dialog, and no state is kept
 * between clicks beyond the two final fields.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.util2.CommonUtils;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.google.protobuf.StaticHelpers;
import app.ui.general.LoginGateDialog;
import app.helpers4.CommonHelper;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.comments.AppUtils;
import app.prefs.AppPreferences;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own behaviour and every other value
     * dismisses a dialog.
     */
    private final int action;

    /**
     * Cast on each click to the type the action needs, so a mismatched target and action pair
     * throws ClassCastException at click time rather than at construction.
     */
    private final Object target;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Fetched for every action, though only case 1 reads from it, to get the user's current
        // week.
        CommonHelper commonHelper = SessionManager2.cache;
        Object target = this.target;
        switch (action) {
            case 0:
                ((NoteListActivity) target).onBackPressed();
                return;
            case 1:
                // The bundle starts with parent set to P2M_nudge_section; screen_name,
                // support_variable and user_week are added to it before it is logged as
                // clicked_cta.
                Bundle newBundleWithString = StaticHelpers.bundleWithString("parent", "P2M_nudge_section");
                StringBuilder builder = new StringBuilder();
                QnATabActivity qnATabActivity = (QnATabActivity) target;
                // screen_name is built by CommonUtils.putAppended from the activity's prefix,
                // already in the builder, together with its suffix.
                CommonUtils.putAppended(builder.append(qnATabActivity.screenNamePrefix), qnATabActivity.screenNameSuffix, newBundleWithString, "screen_name");
                newBundleWithString.putString("support_variable", "p2m_new");
                newBundleWithString.putInt("user_week", commonHelper.getUserWeekDay(qnATabActivity.currentActivity).getWeek());
                int stateIdle = GetBabyInfoP2M.STATE_IDLE;
                // The baby-info screen is opened before the event is logged, so it opens even if
                // logEvent then throws.
                AppUtils.openBabyInfoFetch(qnATabActivity.activityContext);
                ((AnalyticsTracker) qnATabActivity.chatClient).logEvent("clicked_cta", newBundleWithString);
                return;
            case 2:
                SelectTagActivity selectTagActivity = (SelectTagActivity) target;
                // contentType must be non-null, because equals here and the string switch below
                // both throw NullPointerException on null. The branches give four labels:
                // question, youtube reported as youtube_link, article reported as post, and any
                // other type reported as poll.
                if (selectTagActivity.contentType.equals("question")) {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil = selectTagActivity.chatClient;
                    // Every content type reads the same tag-name and tag-id preferences; any %%
                    // separators left after trimTagSeparator become commas, so a trimmed value
                    // Diet%%Sleep is logged as Diet,Sleep.
                    String tags = "" + SelectTagActivity.trimTagSeparator(((AppPreferences) selectTagActivity.preferenceManager).getSelectedQuestionUserTags()).replaceAll("%%", ",");
                    String tagIds = "" + SelectTagActivity.trimTagSeparator(((AppPreferences) selectTagActivity.preferenceManager).getSelectedQuestionUserTagsId()).replaceAll("%%", ",");
                    ((AnalyticsTracker) firebaseAnalyticsUtil).logTagsSelected("select_tag", tags, tagIds, "question");
                    // With a content id the tagged-content event carries that id and true; without
                    // one it carries an empty id and false.
                    if (selectTagActivity.contentId != null) {
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = selectTagActivity.chatClient;
                        String text = "" + selectTagActivity.binding.captionInput.getText().toString();
                        String id = "" + selectTagActivity.contentId;
                        ((AnalyticsTracker) firebaseAnalyticsUtil2).logTaggedContent("select_tag", text, "question", id, true);
                    } else {
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil3 = selectTagActivity.chatClient;
                        String text = "" + selectTagActivity.binding.captionInput.getText().toString();
                        ((AnalyticsTracker) firebaseAnalyticsUtil3).logTaggedContent("select_tag", text, "question", "", false);
                    }
                } else if (selectTagActivity.contentType.equals("youtube")) {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil4 = selectTagActivity.chatClient;
                    String tags = "" + SelectTagActivity.trimTagSeparator(((AppPreferences) selectTagActivity.preferenceManager).getSelectedQuestionUserTags()).replaceAll("%%", ",");
                    String tagIds = "" + SelectTagActivity.trimTagSeparator(((AppPreferences) selectTagActivity.preferenceManager).getSelectedQuestionUserTagsId()).replaceAll("%%", ",");
                    ((AnalyticsTracker) firebaseAnalyticsUtil4).logTagsSelected("select_tag", tags, tagIds, "youtube_link");
                    if (selectTagActivity.contentId != null) {
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil5 = selectTagActivity.chatClient;
                        // For YouTube the logged text is the url rather than the caption; string
                        // concatenation turns a null url into the text null.
                        String text = "" + selectTagActivity.url;
                        String id = "" + selectTagActivity.contentId;
                        ((AnalyticsTracker) firebaseAnalyticsUtil5).logTaggedContent("select_tag", text, "youtube_link", id, true);
                    } else {
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil6 = selectTagActivity.chatClient;
                        String text = "" + selectTagActivity.url;
                        ((AnalyticsTracker) firebaseAnalyticsUtil6).logTaggedContent("select_tag", text, "youtube_link", "", false);
                    }
                } else if (selectTagActivity.contentType.equals("article")) {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil7 = selectTagActivity.chatClient;
                    String tags = "" + SelectTagActivity.trimTagSeparator(((AppPreferences) selectTagActivity.preferenceManager).getSelectedQuestionUserTags()).replaceAll("%%", ",");
                    String tagIds = "" + SelectTagActivity.trimTagSeparator(((AppPreferences) selectTagActivity.preferenceManager).getSelectedQuestionUserTagsId()).replaceAll("%%", ",");
                    ((AnalyticsTracker) firebaseAnalyticsUtil7).logTagsSelected("select_tag", tags, tagIds, "post");
                    if (selectTagActivity.contentId != null) {
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil8 = selectTagActivity.chatClient;
                        String text = "" + selectTagActivity.binding.captionInput.getText().toString();
                        String id = "" + selectTagActivity.contentId;
                        ((AnalyticsTracker) firebaseAnalyticsUtil8).logTaggedContent("select_tag", text, "post", id, true);
                    } else {
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil9 = selectTagActivity.chatClient;
                        String text = "" + selectTagActivity.binding.captionInput.getText().toString();
                        ((AnalyticsTracker) firebaseAnalyticsUtil9).logTaggedContent("select_tag", text, "post", "", false);
                    }
                } else {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil10 = selectTagActivity.chatClient;
                    String tags = "" + SelectTagActivity.trimTagSeparator(((AppPreferences) selectTagActivity.preferenceManager).getSelectedQuestionUserTags()).replaceAll("%%", ",");
                    String tagIds = "" + SelectTagActivity.trimTagSeparator(((AppPreferences) selectTagActivity.preferenceManager).getSelectedQuestionUserTagsId()).replaceAll("%%", ",");
                    ((AnalyticsTracker) firebaseAnalyticsUtil10).logTagsSelected("select_tag", tags, tagIds, "poll");
                    if (selectTagActivity.contentId != null) {
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil11 = selectTagActivity.chatClient;
                        String text = "" + selectTagActivity.binding.captionInput.getText().toString();
                        String id = "" + selectTagActivity.contentId;
                        ((AnalyticsTracker) firebaseAnalyticsUtil11).logTaggedContent("select_tag", text, "poll", id, true);
                    } else {
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil12 = selectTagActivity.chatClient;
                        String text = "" + selectTagActivity.binding.captionInput.getText().toString();
                        ((AnalyticsTracker) firebaseAnalyticsUtil12).logTaggedContent("select_tag", text, "poll", "", false);
                    }
                }
                // The gate type for LoginGateDialog follows the same four-way split as the
                // analytics labels: question 6, youtube 9, article 8, and any other type 7.
                String contentType = selectTagActivity.contentType;
                int gateType;
                switch (contentType) {
                    case "question":
                        gateType = 6;
                        break;
                    case "youtube":
                        gateType = 9;
                        break;
                    case "article":
                        gateType = 8;
                        break;
                    default:
                        gateType = 7;
                        break;
                }
                // Guests get the login gate, with a CallbackDispatcher of action 25, instead of an
                // immediate post; the analytics events above are sent in both cases.
                if (SessionManager2.getInstance(selectTagActivity.getApplicationContext()).isGuestUser()) {
                    LoginGateDialog.show(gateType, selectTagActivity, new CallbackDispatcher(selectTagActivity, 25));
                } else {
                    selectTagActivity.postContent();
                }
                return;
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
