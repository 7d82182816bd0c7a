/*
 * Codes 0 and 1 jump the weekly care pager to the current week without animation; any other code
 * logs a back event and goes back.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.AnalyticsTracker;

public final class WeeklyCareClickListener implements View.OnClickListener {

    public final int action;
    public final WeeklyCareActivityNewV2 activity;

    public WeeklyCareClickListener(WeeklyCareActivityNewV2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The pager index is currentWeek - 1, so week 12 shows item 11. Passing false
                // skips the scroll animation.
                activity.binding.viewPager.setCurrentItem(activity.currentWeek - 1, false);
                return;
            case 1:
                activity.binding.viewPager.setCurrentItem(activity.currentWeek - 1, false);
                return;
            default:
                ((AnalyticsTracker) activity.chatClient).trackWeeklyTrackerBack();
                activity.onBackPressed();

        }
    }
}
