/*
 * Decides whether the "ask a question" block of a live-video feed card is shown. The constructor
 * keeps the feed item and reads the moderator flag from the session. handleCard then parses the
 * item's JSON body as LiveDataBody and calls either hideAskQuestionInLiveVideo or
 * showAskQuestionInLiveVideo, which switch the same constraintLayout between GONE and VISIBLE. The
 * block hides once the live session is marked ended or its start time has passed, and is shown
 * otherwise.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ItemAskQuestionInLiveVideoBinding;
import app.callbacks8.CommentActionListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.LiveDataBody;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AskQuestionInLiveVideoHolder extends RecyclerView.ViewHolder {
    private CommonFeedV2 commonFeedV2;
    private CommentActionListener commentListener;
    final ItemAskQuestionInLiveVideoBinding binding;
    private CommonFeedV2Outer commonFeedV2Outer;
    private CommonCommentV2 commonCommentV2;
    private int commentId;
    private int postCreatorUserId;
    private boolean isModerator;
    private boolean anonymousPost;
    private boolean commentDisabled;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private SharedPreferencesUtil sharedPreferencesUtil;
    ApiService dataManager;


    public AskQuestionInLiveVideoHolder(ItemAskQuestionInLiveVideoBinding itemAskQuestionInLiveVideoBinding, CommonFeedV2Outer commonFeedV2Outer
        , FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil) {

        super(itemAskQuestionInLiveVideoBinding.getRoot());
        this.binding = itemAskQuestionInLiveVideoBinding;
        this.commonFeedV2Outer = commonFeedV2Outer;

        isModerator = SessionManager2.getInstance(binding.getRoot().getContext()).isModerator();
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.sharedPreferencesUtil = sharedPreferencesUtil;

        commonFeedV2 = commonFeedV2Outer.getContent();

    }

    public void handelCard() {

        LiveDataBody body = null;
        try {
            // A malformed body is logged to Crashlytics and leaves body null, which falls through
            // to the final else and shows the block.
            body = (LiveDataBody) new com.google.gson.Gson().fromJson(commonFeedV2Outer.getContent().getBody(), LiveDataBody.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The ended flag is a string, so here only the exact text "true" hides the block.
        if (body != null && body.getEnded().equals("true"))
            hideAskQuestionInLiveVideo();
        else if (body != null && !body.getStarttime().isEmpty()) {
            String startTime = body.getStarttime();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // The current time is rendered by CommonUtils.formatDate and then parsed back with the
            // pattern above, so that output must match yyyy-MM-dd HH:mm:ss for the comparison to
            // run.
            String originalString = CommonUtils.formatDate(16, new Date());
            Date startTimeDate = null;
            Date currentTimeDate = null;
            try {
                startTimeDate = format.parse(startTime);
                currentTimeDate = format.parse(originalString);
                // The comparison is strictly after. At or before the start time the block is
                // shown; one second past it the block hides.
                if (currentTimeDate.after(startTimeDate))
                    hideAskQuestionInLiveVideo();
                else
                    showAskQuestionInLiveVideo();
            } catch (ParseException e) {
                // On a parse failure neither method is called, so the layout keeps the visibility
                // it had from an earlier bind of this recycled holder.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else
            showAskQuestionInLiveVideo();


        binding.textView.setOnClickListener(v -> {

        });
    }

    public void hideAskQuestionInLiveVideo() {
        this.binding.constraintLayout.setVisibility(View.GONE);
    }

    public void showAskQuestionInLiveVideo() {
        this.binding.constraintLayout.setVisibility(View.VISIBLE);
    }


}
