/*
 * Handles taps on the doctor daily tip card, choosing one of six behaviours by an integer variant
 * fixed at construction. Variants 0 and 1 log the same click event with the remote auto-play flag.
 * Variant 2 logs a reminder event and opens a calendar app to add a reminder, and variant 3 starts
 * playback. Variant 4 and the default toggle the shared PlayerManager and swap the play and pause
 * icons. The DoctorDailyTipViewHolder supplies the analytics helper, remote config, player views
 * and the pausedByUser flag.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import player.PlayerManager;
import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;

import java.util.Calendar;

public final class DoctorDailyTipClickListener implements View.OnClickListener {
    public final int variant;
    public final DoctorDailyTipViewHolder holder;

    public DoctorDailyTipClickListener(DoctorDailyTipViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            // Variants 0 and 1 run identical code, so either can be wired to a view. Both send
            // clicked_doctor_daily with a doctor_daily_auto_play boolean added to the tracker's
            // base bundle.
            case 0:

                DoctorDailyTipViewHolder doctorDailyTipViewHolder = this.holder;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = doctorDailyTipViewHolder.firebaseAnalyticsUtil;
                boolean isDoctor_daily_auto_play = doctorDailyTipViewHolder.firebaseConfig.isDoctor_daily_auto_play();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                Bundle bundle = analyticsTracker.buildBaseBundle();
                bundle.putBoolean("doctor_daily_auto_play", isDoctor_daily_auto_play);
                analyticsTracker.sendEvent(bundle, "clicked_doctor_daily");
                return;
            case 1:

                DoctorDailyTipViewHolder doctorDailyTipViewHolder4 = this.holder;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = doctorDailyTipViewHolder4.firebaseAnalyticsUtil;
                boolean isDoctor_daily_auto_play2 = doctorDailyTipViewHolder4.firebaseConfig.isDoctor_daily_auto_play();
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) firebaseAnalyticsUtil2;
                Bundle bundle2 = analyticsTracker2.buildBaseBundle();
                bundle2.putBoolean("doctor_daily_auto_play", isDoctor_daily_auto_play2);
                analyticsTracker2.sendEvent(bundle2, "clicked_doctor_daily");
                return;
            case 2:

                AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) this.holder.firebaseAnalyticsUtil;
                Bundle buildBundle = EnumMappers.buildBundle(analyticsTracker3,
                        "id", "",
                        "source", "drdailytip");
                analyticsTracker3.sendEvent(buildBundle, "clicked_set_reminder");
                // The reminder starts tomorrow at 07:30, because field 5 is Calendar.DAY_OF_MONTH,
                // 11 is HOUR_OF_DAY and 12 is MINUTE. A tap at 22:10 on the 3rd gives a start of
                // 07:30 on the 4th, and the event ends 3,600,000 ms (one hour) later.
                Calendar instance = Calendar.getInstance();
                instance.add(5, 1);
                instance.set(11, 7);
                instance.set(12, 30);
                try {
                    Intent putExtra = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", this.holder.itemView.getContext().getString(R.string.text_dr_daily_tip_reminder_title)).putExtra("beginTime", instance.getTimeInMillis()).putExtra("endTime", instance.getTimeInMillis() + 3600000);
                    // The insert intent is started only when some activity can handle it.
                    // Otherwise nothing opens, though the toast below still appears.
                    if (putExtra.resolveActivity(this.holder.itemView.getContext().getPackageManager()) != null) {
                        this.holder.itemView.getContext().startActivity(putExtra);
                    }
                } catch (Exception e) {
                    Intent intent = new Intent("android.intent.action.EDIT");
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra("beginTime", instance.getTimeInMillis());
                    intent.putExtra("allDay", false);
                    intent.putExtra("rrule", "FREQ=DAILY");
                    intent.putExtra("endTime", instance.getTimeInMillis() + 3600000);
                    intent.putExtra("title", this.holder.itemView.getContext().getString(R.string.text_dr_daily_tip_reminder_title));
                    this.holder.itemView.getContext().startActivity(intent);
                }
                // Shown after either path, asking the user to save the event in the calendar app.
                Toast.makeText(this.holder.itemView.getContext(), "Click on Save", Toast.LENGTH_LONG).show();
                return;
            case 3:

                DoctorDailyTipViewHolder doctorDailyTipViewHolder5 = this.holder;
                doctorDailyTipViewHolder5.play();
                // When auto-play is off, a tap also unmutes the player and hides the thumbnail
                // overlay (8 is View.GONE). When auto-play is on, play() is the only effect.
                if (!doctorDailyTipViewHolder5.firebaseConfig.isDoctor_daily_auto_play()) {
                    doctorDailyTipViewHolder5.unMute();
                    doctorDailyTipViewHolder5.rlThumbNail.setVisibility(8);
                    return;
                }
                return;
            case 4:

                DoctorDailyTipViewHolder doctorDailyTipViewHolder6 = this.holder;
                // Variant 4 clears pausedByUser and the default sets it, in both cases only when
                // auto-play is enabled; otherwise the flag keeps its previous value.
                if (doctorDailyTipViewHolder6.firebaseConfig.isDoctor_daily_auto_play()) {
                    doctorDailyTipViewHolder6.pausedByUser = false;
                }
                // Icons are set from the state before the toggle. If the player is playing, it is
                // about to pause, so the pause icon hides and the play icon shows (0 is
                // View.VISIBLE, 8 is View.GONE); otherwise the reverse happens.
                if (doctorDailyTipViewHolder6.simpleExoPlayerView != null && PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()) != null && PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).isPlaying()) {
                    doctorDailyTipViewHolder6.exo_pause.setVisibility(8);
                    doctorDailyTipViewHolder6.exo_play.setVisibility(0);
                } else {
                    doctorDailyTipViewHolder6.exo_pause.setVisibility(0);
                    doctorDailyTipViewHolder6.exo_play.setVisibility(8);
                }
                PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).togglePlayPause();
                return;
            default:

                DoctorDailyTipViewHolder doctorDailyTipViewHolder7 = this.holder;
                if (doctorDailyTipViewHolder7.firebaseConfig.isDoctor_daily_auto_play()) {
                    doctorDailyTipViewHolder7.pausedByUser = true;
                }
                if (doctorDailyTipViewHolder7.simpleExoPlayerView != null && PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()) != null && PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).isPlaying()) {
                    doctorDailyTipViewHolder7.exo_pause.setVisibility(8);
                    doctorDailyTipViewHolder7.exo_play.setVisibility(0);
                } else {
                    doctorDailyTipViewHolder7.exo_pause.setVisibility(0);
                    doctorDailyTipViewHolder7.exo_play.setVisibility(8);
                }
                PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).togglePlayPause();
                return;
        }
    }
}
