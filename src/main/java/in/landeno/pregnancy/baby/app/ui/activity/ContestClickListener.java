/*
 * Click handler for the contest detail screen that logs a contest-submit analytics event and then
 * opens content creation on the owning activity. The action code fixed at construction only picks
 * the event's source label: 0 tags the click as coming from the screen's button, and any other
 * value tags it as coming from the image. Both paths send the same contest id, name and button
 * text, then call openCreateContent.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;

public final class ContestClickListener implements View.OnClickListener {

    public final ContestDetailActivity activity;

    public final ContestData contestData;
    /**
     * Chooses the source label only; 0 means the button, every other value means the image.
     */
    public final int action;

    public ContestClickListener(ContestDetailActivity contestDetailActivity, ContestData contestData, int i) {
        this.action = i;
        this.activity = contestDetailActivity;
        this.contestData = contestData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ContestDetailActivity contestDetailActivity = this.activity;
        ContestData contestData = this.contestData;
        switch (i) {
            case 0: {
                // The activity's analytics helper is cast to AnalyticsTracker to reach
                // trackContestSubmit, and the event is logged before navigation starts.
                FirebaseAnalyticsUtil analytics = contestDetailActivity.chatClient;
                String name = contestData.getName();
                int id = contestData.getId();
                String btnText = contestData.getBtnText();
                ((AnalyticsTracker) analytics).trackContestSubmit(id, name, "contest_details_screen_button", btnText);
                contestDetailActivity.openCreateContent();
                return;
            }
            default: {
                FirebaseAnalyticsUtil analytics = contestDetailActivity.chatClient;
                String name = contestData.getName();
                int id = contestData.getId();
                String btnText = contestData.getBtnText();
                ((AnalyticsTracker) analytics).trackContestSubmit(id, name, "contest_details_screen_image", btnText);
                contestDetailActivity.openCreateContent();
                return;
            }
        }
    }
}
