/*
 * A timer task that logs one analytics event for each growth-tracker impression and marks that
 * impression's title as seen in the adapter's sectionViewedMap. It takes the analytics helper from
 * the adapter, and it runs on the Timer's background thread.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.weeklyTracker;

import android.os.Bundle;

import in.landeno.pregnancy.baby.app.data.models.ImpressionGrowthTracker;

import java.util.ArrayList;
import java.util.TimerTask;

import app.util.EnumMappers;

import app.analytics.AnalyticsTracker;

import app.analytics.FirebaseAnalyticsUtil;

public final class ImpressionTimerTask extends TimerTask {
    public final WeeklyTrackerProductAdapter adapter;
    public final ArrayList impressions;

    public ImpressionTimerTask(WeeklyTrackerProductAdapter adapter, ArrayList impressions) {
        super();
        this.adapter = adapter;
        this.impressions = impressions;
    }

    @Override
    public final void run() {
        // A null list does nothing.
        if (this.impressions != null) {
            int size = this.impressions.size();
            for (int i = 0; i < size; i++) {
                ImpressionGrowthTracker impression = (ImpressionGrowthTracker) this.impressions.get(i);
                // The map is keyed by title, so two impressions with the same title share one
                // entry.
                this.adapter.sectionViewedMap.put(impression.getTitle(), true);
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = adapter.firebaseAnalyticsUtil;
                String cardType = impression.getCardType();
                String title = impression.getTitle();
                int priority = impression.getPriority();
                // Each event carries cardType and title through buildBundle, plus the integer
                // priority, and is sent under the name impression_growth_tracker_section.
                Bundle bundle = EnumMappers.buildBundle((AnalyticsTracker) firebaseAnalyticsUtil, "cardType", cardType, "title", title);
                bundle.putInt("priority", priority);
                ((AnalyticsTracker) firebaseAnalyticsUtil).sendEvent(bundle, "impression_growth_tracker_section");
            }

        }
    }
}
