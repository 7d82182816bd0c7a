/*
 * Listens for one database value holding the number of diet plan pages as a string. On arrival it
 * builds the pager adapter and tab strip with that count, attaches a kind 1 DietPlanPageListener
 * and opens the page for the current month. A cancelled read is logged with code 404 under the
 * "DietPlan" tag.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.firebase.database.DataSnapshot;
import android.widget.TextView;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import in.landeno.pregnancy.baby.app.R;
import app.analytics.AnalyticsTracker;

public final class DietPlanSessionCallback implements ValueEventListener {
    public final DietPlanActivity activity;

    public DietPlanSessionCallback(DietPlanActivity dietPlanActivity) {
        this.activity = dietPlanActivity;
    }

    @Override
    public final void onCancelled(DatabaseError errorInfo) {
        AnalyticsTracker analyticsTracker = this.activity.analytics;
        String str = "" + errorInfo.getMessage();
        // The "" prefix turns a null message into the text "null" instead of failing.
        analyticsTracker.trackInBackground(404, 0, str, "DietPlan");
    }

    @Override
    public final void onDataChange(DataSnapshot result) {
        // A missing node leaves the screen untouched.
        if (result.exists()) {
            DietPlanActivity dietPlanActivity = this.activity;
            int currentMonth = dietPlanActivity.currentMonth;
            // A value that is not an integer string throws NumberFormatException here.
            int parseInt = Integer.parseInt((String) result.getValue(String.class));
            dietPlanActivity.pagerAdapter = new GrowthTrackerPagerAdapter(dietPlanActivity, dietPlanActivity.getSupportFragmentManager(), parseInt);
            dietPlanActivity.binding.viewPager.setAdapter(dietPlanActivity.pagerAdapter);
            dietPlanActivity.binding.tabLayout.setViewPager(dietPlanActivity.binding.viewPager);
            // Setting the offscreen limit to the page count keeps every page alive.
            dietPlanActivity.binding.viewPager.setOffscreenPageLimit(parseInt);
            dietPlanActivity.binding.viewPager.addOnPageChangeListener(new DietPlanPageListener(dietPlanActivity, 1));
            TextView textView = dietPlanActivity.binding.titleText;
            // the first five months share one page
            int pageIndex = currentMonth - 5;
            if (pageIndex > parseInt) {
                dietPlanActivity.binding.viewPager.setCurrentItem(parseInt);
                textView.setText(currentMonth + "");
            } else if (currentMonth <= 5) {
                dietPlanActivity.binding.viewPager.setCurrentItem(0);
                textView.setText(R.string.text_0_5);
            } else {
                dietPlanActivity.binding.viewPager.setCurrentItem(pageIndex);
                textView.setText(currentMonth + "");
            }
        }
    }
}
