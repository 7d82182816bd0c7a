/*
 * One click listener class serves many buttons of the video details screen, each instance fixed to
 * one action code that picks the work done in onClick. The codes cover favouriting, reposting from
 * the community, closing, two kinds of sharing, two delayed follow-ups run by
 * YoutubeActivityRunnable, starting a question repost that carries the video's tags, and toggling
 * the reaction picker. All the work goes through the activity's own fields and methods, so each
 * result depends on the state the activity holds at click time.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.util3.AppHelpers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.utils.helpers.AppUiUtils;
import articledetail.AppUtils;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import android.text.TextUtils;

import java.util.ArrayList;

public final class WatchYoutubeClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 7 have their own branches; any other value toggles the reaction view.
     */
    public final int action;
    public final WatchYoutubeActivityNew activity;

    public WatchYoutubeClickListener(WatchYoutubeActivityNew watchYoutubeActivityNew, int action) {
        this.action = action;
        this.activity = watchYoutubeActivityNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIntValue;
        switch (this.action) {
            case 0:
                WatchYoutubeActivityNew watchYoutubeActivityNew = this.activity;
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                watchYoutubeActivityNew.updateFavourite();
                return;
            case 1:
                WatchYoutubeActivityNew watchYoutubeActivityNew2 = this.activity;
                // A missing outer feed or content leaves the generic repost null and the feed id
                // 0, and the repost is still opened with those values.
                CommonFeedV2Outer outerFeed = watchYoutubeActivityNew2.outerFeed;
                GenericRepost genericRepost = outerFeed != null ? outerFeed.getGeneric_repost() : null;
                int feedId = 0;
                CommonFeedV2Outer outerFeed2 = watchYoutubeActivityNew2.outerFeed;
                if (outerFeed2 != null) {
                    CommonFeedV2 content = outerFeed2.getContent();
                    if (content != null) {
                        feedId = content.getFeedId();
                    }
                }
                AppHelpers.openRepostFromCommunity(watchYoutubeActivityNew2, genericRepost, (AnalyticsTracker) watchYoutubeActivityNew2.chatClient, feedId);
                return;
            case 2:
                WatchYoutubeActivityNew watchYoutubeActivityNew3 = this.activity;
                // The activity finishes only once webPlayerReady is true; taps before that are
                // ignored.
                if (watchYoutubeActivityNew3.webPlayerReady) {
                    watchYoutubeActivityNew3.finish();
                    return;
                }
                return;
            case 3:
                WatchYoutubeActivityNew watchYoutubeActivityNew4 = this.activity;
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                watchYoutubeActivityNew4.shareVideo(true, false);
                return;
            case 4:
                WatchYoutubeActivityNew watchYoutubeActivityNew5 = this.activity;
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                watchYoutubeActivityNew5.shareVideo(false, true);
                return;
            case 5:
                WatchYoutubeActivityNew watchYoutubeActivityNew6 = this.activity;
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                // The follow-up runs 500 ms later on the main thread, using runnable code 2.
                new Handler(Looper.getMainLooper()).postDelayed(new YoutubeActivityRunnable(watchYoutubeActivityNew6, 2), 500L);
                return;
            case 6:
                WatchYoutubeActivityNew watchYoutubeActivityNew7 = this.activity;
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                SharedPreferencesUtil sharedPreferencesUtil = watchYoutubeActivityNew7.preferenceManager;
                // The feedback flag is cleared only when a preference manager exists, and this
                // happens before the delayed runnable with code 0 is posted.
                if (sharedPreferencesUtil != null) {
                    ((AppPreferences) sharedPreferencesUtil).setShowFeedbackDialog(false);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new YoutubeActivityRunnable(watchYoutubeActivityNew7, 0), 500L);
                return;
            case 7:
                WatchYoutubeActivityNew watchYoutubeActivityNew8 = this.activity;
                ContentRepostModel contentRepostModel = AppUiUtils.toContentRepostModel(watchYoutubeActivityNew8.outerFeed);
                // When the outer feed cannot be turned into a repost model, the user sees a short
                // error toast and nothing else happens.
                if (contentRepostModel == null) {
                    Toast.makeText(watchYoutubeActivityNew8, watchYoutubeActivityNew8.getString(R.string.error_something_went_wrong), 0).show();
                    return;
                }
                // With no feed or no tag list the click ends silently and the repost screen is not
                // opened.
                if (watchYoutubeActivityNew8.feed != null) {
                    ArrayList<TagsWithID> tagsWithId = watchYoutubeActivityNew8.feed.getTagsWithId();
                    // A list of 2 tags keeps both, while a list of 5 keeps only indexes 0 to 2,
                    // collected as parallel lists of term ids and names.
                    if (tagsWithId != null) {
                        // At most three tags are carried over to the new post
                        int size = tagsWithId.size() <= 2 ? tagsWithId.size() : 3;
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        for (int tagIndex = 0; tagIndex < size; tagIndex++) {
                            arrayList.add(tagsWithId.get(tagIndex).getTerm_id());
                            arrayList2.add(tagsWithId.get(tagIndex).getName());
                        }
                        // Each list is joined with "%%" and given a trailing "%%", so names A and
                        // B are stored as "A%%B%%". Each list is written only when a preference
                        // manager exists.
                        SharedPreferencesUtil sharedPreferencesUtil2 = watchYoutubeActivityNew8.preferenceManager;
                        if (sharedPreferencesUtil2 != null) {
                            ((AppPreferences) sharedPreferencesUtil2).setSelectedQuestionUserTags(TextUtils.join("%%", arrayList2) + "%%");
                        }
                        SharedPreferencesUtil sharedPreferencesUtil3 = watchYoutubeActivityNew8.preferenceManager;
                        if (sharedPreferencesUtil3 != null) {
                            ((AppPreferences) sharedPreferencesUtil3).setSelectedQuestionUserTagsId(TextUtils.join("%%", arrayList) + "%%");
                        }
                        int defaultFlag = CreateContentPost.defaultFlag;
                        // The repost screen receives the feed's full tag list, not the trimmed one
                        // stored above.
                        AppUtils.openRepostPost(watchYoutubeActivityNew8, "question", contentRepostModel, watchYoutubeActivityNew8.feed != null ? watchYoutubeActivityNew8.feed.getTagsWithId() : null);
                        return;
                    }
                    return;
                }
                return;
            default:
                WatchYoutubeActivityNew watchYoutubeActivityNew9 = this.activity;
                ReactionView reactionView = watchYoutubeActivityNew9.reactionView;
                // A reaction view that is not VISIBLE is shown unless the session is a guest
                // login; a visible one is set to GONE. A null reaction view makes the click do
                // nothing.
                if (reactionView != null) {
                    if (reactionView.getVisibility() != 0) {
                        if (SessionManager2.getInstance(watchYoutubeActivityNew9.getApplicationContext()).isGuestLogin()) {
                            return;
                        }
                        ReactionView reactionView2 = watchYoutubeActivityNew9.reactionView;
                        if (reactionView2 != null) {
                            reactionView2.show();
                            return;
                        }
                        return;
                    }
                    ReactionView reactionView3 = watchYoutubeActivityNew9.reactionView;
                    if (reactionView3 != null) {
                        reactionView3.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
