/*
 * Handles three click actions on the growth tracker screen, chosen by an action code. Code 0 steps
 * activity.selectedWeek back, code 1 steps it forward, and any other code calls onBackPressed.
 * Both arrow actions move the activity's ViewPager to the new week and log
 * clicked_arrow_in_baby_growth_tracker with the week and a direction label.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;

public final class GrowthTrackerClickListener implements View.OnClickListener {

    public final int action;
    public final GrowthTrackerActivity activity;

    public GrowthTrackerClickListener(GrowthTrackerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // At week 0 the pager does not move, but the event is still logged with week 0, so
                // taps at the lower bound are counted too.
                if (activity.selectedWeek <= 0) {
                } else {
                    activity.selectedWeek--;
                    activity.binding.viewPager.setCurrentItem(activity.selectedWeek);

                }
                Bundle bundle = new Bundle();
                bundle.putInt("week", activity.selectedWeek);
                bundle.putString("parent", "backward");
                ((AnalyticsTracker) activity.chatClient).logEvent("clicked_arrow_in_baby_growth_tracker", bundle);
                return;
            case 1:
                if (activity.selectedWeek > activity.totalWeeks) {
                } else {
                    activity.selectedWeek++;
                    activity.binding.viewPager.setCurrentItem(activity.selectedWeek);

                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("week", activity.selectedWeek);
                bundle1.putString("parent", "forward");
                ((AnalyticsTracker) activity.chatClient).logEvent("clicked_arrow_in_baby_growth_tracker",bundle1);
                // Only the forward branch calls updateWeekLabels after logging; the backward
                // branch returns without it.
                activity.updateWeekLabels();
                return;
            default:
                activity.onBackPressed();
        }
    }
}
