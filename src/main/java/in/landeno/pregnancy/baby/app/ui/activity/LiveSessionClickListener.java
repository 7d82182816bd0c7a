/*
 * One click listener type for the live video session screen, with mode picking the control. Modes
 * 0 and 1 scroll the comments list, 2 only warns when offline, 3 opens the options menu, and 4
 * joins the session after network and preference checks. Any other mode sets a reminder for the
 * session's feed: it logs the click, stores a per-feed flag and the reminder data, swaps the
 * reminder buttons and schedules alarms.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.util.EnumMappers;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import alarms.AlarmHelper;
import app.analytics.AnalyticsTracker;
import app.util.CommonUtils;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import reminders.ReminderData;
import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class LiveSessionClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveVideoSessionActivity activity;

    public LiveSessionClickListener(LiveVideoSessionActivity liveVideoSessionActivity, int i) {
        this.mode = i;
        this.activity = liveVideoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        LiveVideoSessionActivity liveVideoSessionActivity = this.activity;
        switch (i) {
            case 0: {
                RecyclerView recyclerView = liveVideoSessionActivity.binding.commentsList;
                // The target passed is the list's bottom edge in pixels, which
                // smoothScrollToPosition takes as an adapter position.
                recyclerView.smoothScrollToPosition(recyclerView.getBottom());
                return;
            }
            case 1:
                liveVideoSessionActivity.binding.commentsList.smoothScrollToPosition(0);
                return;
            case 2:
                // When the network is available this mode does nothing beyond the check.
                if (!CommonUtils.isNetworkAvailable(liveVideoSessionActivity)) {
                    Toast.makeText(liveVideoSessionActivity.getApplicationContext(), R.string.noInternet, 0).show();
                }
                return;
            case 3: {
                // The menu is anchored to the more-options view, has one item hidden, and routes
                // selections to LiveSessionMenuListener.
                PopupMenu popupMenu = new PopupMenu(liveVideoSessionActivity, liveVideoSessionActivity.findViewById(R.id.ivMoreOption));
                popupMenu.inflate(R.menu.menu_live_session);
                popupMenu.getMenu().findItem(R.id.menuFreshdeskTicket).setVisible(false);
                popupMenu.setOnMenuItemClickListener(new LiveSessionMenuListener(liveVideoSessionActivity));
                popupMenu.show();
                return;
            }
            case 4:
                // Offline shows the no-internet toast and nothing else; online, every path ends in
                // joinSession. Both preference flags are cleared first only when all four hold:
                // first comment, session not ended, answer flag set and live indicator inactive.
                // Example: with first comment and answer set, the session not ended and the
                // indicator active, the flags stay set and the session is joined.
                if (!CommonUtils.isNetworkAvailable(liveVideoSessionActivity.getApplicationContext())) {
                    Toast.makeText(liveVideoSessionActivity.getApplicationContext(), R.string.noInternet, 0).show();
                } else if (((AppPreferences) liveVideoSessionActivity.preferences).isFirstComment()) {
                    if (!liveVideoSessionActivity.isSessionEnded) {
                        if (((AppPreferences) liveVideoSessionActivity.preferences).isAnswer()) {
                            // The comment box's post button (kind 4 is flPost): a first comment that is an
                            // answer clears both Anonymous-prefs flags before posting, as the other detail
                            // screens' post buttons do (ImageOptionsClickListener, PollClickListener).
                            if (!liveVideoSessionActivity.binding.liveIndicator.isActive()) {
                                ((AppPreferences) liveVideoSessionActivity.preferences).setAnswer(false);
                                ((AppPreferences) liveVideoSessionActivity.preferences).setFirstComment(false);
                                liveVideoSessionActivity.joinSession();
                            } else {
                                liveVideoSessionActivity.joinSession();
                            }
                        } else {
                            liveVideoSessionActivity.joinSession();
                        }
                    } else {
                        liveVideoSessionActivity.joinSession();
                    }
                } else {
                    liveVideoSessionActivity.joinSession();
                }
                return;
            default: {
                CommonFeedV2Outer feed = liveVideoSessionActivity.feed;
                // Without a feed or its content the click does nothing, since every step below
                // reads the feed's content.
                if (feed != null && feed.getContent() != null) {
                    AnalyticsTracker tracker = liveVideoSessionActivity.analyticsTracker;
                    String feedId = "" + liveVideoSessionActivity.feed.getContent().getFeedId();
                    AnalyticsTracker logger = (AnalyticsTracker) tracker;
                    // The feed id goes into the event as a string, with live_session as the
                    // source.
                    logger.logEventBundle(EnumMappers.buildBundle(logger, "id", feedId, "source", "live_session"), "clicked_set_reminder");
                    SharedPreferencesUtil preferences = liveVideoSessionActivity.preferences;
                    StringBuilder builder = new StringBuilder("");
                    String feedKey = CommonHelpers.appendFeedId(liveVideoSessionActivity.feed, builder);
                    AppPreferences appPreferences = (AppPreferences) preferences;
                    // The flag key is "live_session_" plus the feed key that appendFeedId builds,
                    // so each session's reminder is stored under its own key.
                    appPreferences.getContextEditor().putBoolean("live_session_" + feedKey, true);
                    appPreferences.getContextEditor().apply();
                    // The reminder record holds the feed id, the title and the activity's
                    // sessionTime, and is saved through setSnippetData.
                    ReminderData reminderData = new ReminderData();
                    reminderData.feedId = liveVideoSessionActivity.feed.getContent().getFeedId();
                    reminderData.title = liveVideoSessionActivity.feed.getContent().getTitle();
                    reminderData.sessionTime = liveVideoSessionActivity.sessionTime;
                    ((AppPreferences) liveVideoSessionActivity.preferences).setSnippetData(reminderData);
                    // 8 is View.GONE and 0 is View.VISIBLE, so the set-reminder button gives way
                    // to the confirmation.
                    liveVideoSessionActivity.binding.setReminderButton.setVisibility(8);
                    liveVideoSessionActivity.binding.reminderSetButton.setVisibility(0);
                    Toast.makeText(liveVideoSessionActivity, liveVideoSessionActivity.getString(R.string.text_reminder_set), 0).show();
                    // Alarms are scheduled only after the reminder record has been stored.
                    AlarmHelper.scheduleReminders(liveVideoSessionActivity);
                }
                return;
            }
        }
    }
}
