/*
 * Handles a tap on one horoscope item by logging the horoscope's name, showing that horoscope in
 * the activity, and setting the activity's bottom sheet to state 3.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.ui.activity.DailyHoroscopeActivity;

/**
 * Click listener for horoscope items in horizontal RecyclerView.
 */
public final class DailyHoroscopeItemClickListener implements View.OnClickListener {
    public final DailyHoroscopeAdapter adapter;
    public final int position;

    public DailyHoroscopeItemClickListener(DailyHoroscopeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The adapter's listener is cast to DailyHoroscopeActivity, so any other listener type
            // throws ClassCastException here.
            DailyHoroscopeActivity activity = (DailyHoroscopeActivity) adapter.listener;
            // The stored position is checked against the activity's list, so a stale position past
            // its end does nothing at all, not even the analytics event.
            if (position < activity.horoscopes.size()) {
                ((AnalyticsTracker) activity.chatClient).trackHoroscopeEvent(activity.horoscopes.get(position).getName());
                activity.showHoroscope(position);
                activity.bottomSheet.setState(3);
            }
        }
    }
}
