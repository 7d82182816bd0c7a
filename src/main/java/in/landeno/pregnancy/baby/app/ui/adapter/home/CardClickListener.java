/*
 * Handles a tap on one weekly tracker card. It turns off the detailed-tracker preference, logs the
 * card's body URL and title as an analytics event, then opens the weekly page that matches the
 * user's stage, with an anchor taken from that URL. The adapter's list and context are read at tap
 * time, so a position that is no longer in range makes the tap do nothing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.view.View;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.ui.activity.WeeklyCareActivityNewV2;
import in.landeno.pregnancy.baby.app.ui.activity.WeeklyTrackerInfantActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.prefs.AppPreferences;
import app.util.EnumMappers;

public final class CardClickListener implements View.OnClickListener {

    public final WeeklyTrackerCardsAdapter adapter;
    public final int position;

    public CardClickListener(WeeklyTrackerCardsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.data != null && adapter.data.size() > position) {
            ((AppPreferences) adapter.sharedPreferencesUtil).setShowDetailWeeklyTracker(false);
            String link = adapter.data.get(position).getBody();
            String anchor = "#index";

            AnalyticsTracker tracker = new AnalyticsTracker(adapter.context);
            tracker.sendEvent(EnumMappers.buildBundle(tracker,
                    "url", link, "article_type", adapter.data.get(position).getTitle()),
                    "clicked_weekly_tracker_section");

            if (link.contains("#")) {
                try {
                    // The text between the first and second '#' becomes the anchor, so "a#b#c"
                    // gives "#b". "a#" splits to one element, so index 1 throws and the catch
                    // restores "#index".
                    anchor = "#" + link.split("#")[1];
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    anchor = "#index";
                }
            }
            // If the user is neither pregnant nor a mother, the preference and analytics steps
            // have already run but no page opens.
            if (SessionManager2.getInstance(adapter.context).isPregnant()) {
                EnumMappers.launchActivity(adapter.context, WeeklyCareActivityNewV2.class, StaticHelpers.bundleWithString("anchorTag", anchor));
            } else if (SessionManager2.getInstance(adapter.context).isMother()) {
                EnumMappers.launchActivity(adapter.context, WeeklyTrackerInfantActivity.class, StaticHelpers.bundleWithString("anchorTag", anchor));
            }
        }
    }
}
