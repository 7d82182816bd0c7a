/*
 * Dialog that lets the user pick what kind of post to repost as, and records the pick in the
 * public repostType field. onCreate inflates the layout, fetches the analytics tracker from the
 * app's entry point, finds the option rows and registers this dialog as their click listener.
 * onClick then logs an event, stores the matching post type and closes the dialog. repostType
 * starts as EMPTY and stays so if the dialog closes without an option being tapped.
 */
package app.feed.visibility;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public final class RepostOptionsDialog extends Dialog implements View.OnClickListener {

    public LinearLayout questionOption, storyOption, videoOption, pollOption;
    /**
     * Stays EMPTY when the close icon is tapped or the dialog is dismissed any other way, so EMPTY
     * marks that no option was chosen.
     */
    public PostType repostType = PostType.EMPTY;

    public AppCompatImageView closeIcon;

    /**
     * Set in onCreate, and onClick casts it to FirebaseAnalyticsUtil to send events. It must be
     * set before any click arrives, which holds because the listeners are only registered in
     * onCreate after it is assigned.
     */
    public AnalyticsTracker tracker;

    public RepostOptionsDialog(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        // The close icon has no case here, so tapping it skips logging, leaves repostType
        // unchanged and goes straight to dismiss.
        switch (view.getId()) {
            case R.id.ll_question:
                ((FirebaseAnalyticsUtil) tracker).sendEvent(((FirebaseAnalyticsUtil) tracker).buildBaseBundle(), "clicked_repost_question");
                repostType = PostType.QUESTION;
                break;

            case R.id.ll_story:
                ((FirebaseAnalyticsUtil) tracker).sendEvent(((FirebaseAnalyticsUtil) tracker).buildBaseBundle(), "clicked_repost_story");
                repostType = PostType.IMAGE_GIF;
                break;

            case R.id.ll_video:
                ((FirebaseAnalyticsUtil) tracker).sendEvent(((FirebaseAnalyticsUtil) tracker).buildBaseBundle(), "clicked_repost_video");
                repostType = PostType.VIDEOS;
                break;

            case R.id.ll_poll:
                ((FirebaseAnalyticsUtil) tracker).sendEvent(((FirebaseAnalyticsUtil) tracker).buildBaseBundle(), "clicked_repost_poll");
                repostType = PostType.POLLS;
                break;


        }

        // Dismissing after every click, the close icon included, makes each dialog a single-choice
        // prompt.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_repost_options);

        // Resolves the app-wide component so the analytics tracker used by onClick can be taken
        // from it.
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(),
                AppEntryPoint.class);

        appEntryPoint.getSession();
        tracker = appEntryPoint.getCache();

        // Both branches wire up the same views and listeners. When the feature flag is on, the
        // story, video and poll rows are hidden, which leaves the question option and the close
        // icon as the only choices.
        if (SessionManager2.cache.getPreferences(getContext()).isFeatureEnabled()) {
            questionOption = findViewById(R.id.ll_question);
            storyOption = findViewById(R.id.ll_story);
            videoOption = findViewById(R.id.ll_video);
            pollOption = findViewById(R.id.ll_poll);

            TextView questionText = findViewById(R.id.tv_question);
            TextView storyText = findViewById(R.id.tv_story);
            TextView videoText = findViewById(R.id.tv_video);
            TextView pollText = findViewById(R.id.tv_poll);
            TextView dialogText = findViewById(R.id.tv_dialog_title);

            closeIcon = findViewById(R.id.iv_cross);

            questionOption.setOnClickListener(this);
            storyOption.setOnClickListener(this);
            videoOption.setOnClickListener(this);
            pollOption.setOnClickListener(this);
            closeIcon.setOnClickListener(this);

            storyOption.setVisibility(View.GONE);
            videoOption.setVisibility(View.GONE);
            pollOption.setVisibility(View.GONE);

        } else {
            questionOption = findViewById(R.id.ll_question);
            storyOption = findViewById(R.id.ll_story);
            videoOption = findViewById(R.id.ll_video);
            pollOption = findViewById(R.id.ll_poll);

            TextView questionText = findViewById(R.id.tv_question);
            TextView storyText = findViewById(R.id.tv_story);
            TextView videoText = findViewById(R.id.tv_video);
            TextView pollText = findViewById(R.id.tv_poll);
            TextView dialogText = findViewById(R.id.tv_dialog_title);

            closeIcon = findViewById(R.id.iv_cross);

            questionOption.setOnClickListener(this);
            storyOption.setOnClickListener(this);
            videoOption.setOnClickListener(this);
            pollOption.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
        }

    }
}
