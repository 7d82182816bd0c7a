/*
 * Records analytics impressions for growth tracker cards when run on a timer, one time per card
 * id. It walks the given trackers and checks each id against the adapter's set of ids already
 * fired. For a new id it marks the card's title as viewed in the adapter's map, stores the id, and
 * sends an "impression_growth_tracker_section" event. All of this state lives on the adapter, so
 * repeated runs share it.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker;

import android.os.Bundle;

import in.landeno.pregnancy.baby.app.data.models.ImpressionGrowthTracker;

import java.util.ArrayList;
import java.util.TimerTask;

import app.util.EnumMappers;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class GrowthTrackerImpressionTask extends TimerTask {
    public final GrowthTrackerAdapter adapter;
    public final ArrayList trackers;

    public GrowthTrackerImpressionTask(GrowthTrackerAdapter adapter, ArrayList list) {
        super();
        this.adapter = adapter;
        this.trackers = list;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.trackers;
        // A null list makes the run do nothing, with no events sent.
        if (arrayList != null) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                ImpressionGrowthTracker impressionGrowthTracker = (ImpressionGrowthTracker) arrayList.get(i);
                i++;
                GrowthTrackerAdapter growthTrackerAdapter = this.adapter;
                // Because the id is added to the set before the next item is checked, a second
                // tracker with the same id is skipped. For example, with ids [7, 7, 9] only 7 and
                // 9 produce events, and a later run sends none for them.
                if (!growthTrackerAdapter.impressionFiredForGrowthTrackerCard.contains(impressionGrowthTracker.getId())) {
                    growthTrackerAdapter.sectionViewedMap.put(impressionGrowthTracker.getTitle(), true);
                    growthTrackerAdapter.impressionFiredForGrowthTrackerCard.add(impressionGrowthTracker.getId());
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil = growthTrackerAdapter.firebaseAnalyticsUtil;
                    String cardType = impressionGrowthTracker.getCardType();
                    String title = impressionGrowthTracker.getTitle();
                    int priority = impressionGrowthTracker.getPriority();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                    Bundle buildBundle = EnumMappers.buildBundle(analyticsTracker, "cardType", cardType, "title", title);
                    // Priority is added as an int after the helper has built the string pairs for
                    // cardType and title.
                    buildBundle.putInt("priority", priority);
                    analyticsTracker.sendEvent(buildBundle, "impression_growth_tracker_section");
                }
            }
        }
    }
}
