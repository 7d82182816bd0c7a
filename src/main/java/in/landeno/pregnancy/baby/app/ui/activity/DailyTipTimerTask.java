/*
 * A TimerTask that, when run, asks DailyTipDetailActivity to check which items of its first card
 * are visible inside the given bounds, passing along the general adapter and the event data
 * captured at construction. When scheduled on a java.util.Timer, run executes on that timer's
 * background thread.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.Rect;

import in.landeno.pregnancy.baby.app.data.models.EventsData;

import java.util.TimerTask;

public final class DailyTipTimerTask extends TimerTask {
    private final DailyTipDetailActivity activity;

    private final Rect bounds;

    private final EventsData data;

    public DailyTipTimerTask(DailyTipDetailActivity dailyTipDetailActivity, Rect rect, EventsData eventsData) {
        this.activity = dailyTipDetailActivity;
        this.bounds = rect;
        this.data = eventsData;
    }

    @Override
    public final void run() {
        DailyTipDetailActivity dailyTipDetailActivity = this.activity;
        dailyTipDetailActivity.trackSectionVisibility(this.bounds, dailyTipDetailActivity.firstCard.getGeneralItems(), dailyTipDetailActivity.generalAdapter, this.data);
    }
}
