/*
 * Turns a Chronometer into a countdown. On each tick it takes the milliseconds from now until the
 * chronometer base, splits them into hours, minutes and seconds, and shows them as zero-padded
 * hh:mm:ss. When all three parts reach zero it refreshes the LiveVideoSessionActivity, stops its
 * live chronometer and sets the live status to off.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Chronometer;

import strings.StringUtils;

/**
 * Shows the time left until the chronometer base as hh:mm:ss and ends the
 * live session of LiveVideoSessionActivity when it runs out.
 */
public final class CountdownTickListener  implements Chronometer.OnChronometerTickListener  {
    public final LiveVideoSessionActivity activity;

    public CountdownTickListener(LiveVideoSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChronometerTick(final Chronometer chronometer) {
        // The base is compared with wall-clock time, so it must hold a System.currentTimeMillis
        // value in the future. Example: 3,723,000 ms left gives 1 hour with 123,000 ms remaining,
        // then 2 minutes with 3,000 ms remaining, then 3 seconds, shown as 01:02:03.
        final long n = chronometer.getBase() - System.currentTimeMillis();
        final int n2 = (int)(n / 3600000L);
        final long n3 = n - 3600000 * n2;
        final int n4 = (int)n3 / 60000;
        final int n5 = (int)(n3 - 60000 * n4) / 1000;
        final StringBuilder sb = new StringBuilder();
        String s;
        if (n2 < 10) {
            s = StringUtils.concat("0", n2);
        }
        else {
            s = StringUtils.joinIntString(n2, "");
        }
        sb.append(s);
        sb.append(":");
        String s2;
        if (n4 < 10) {
            s2 = StringUtils.concat("0", n4);
        }
        else {
            s2 = StringUtils.joinIntString(n4, "");
        }
        sb.append(s2);
        sb.append(":");
        String s3;
        if (n5 < 10) {
            s3 = StringUtils.concat("0", n5);
        }
        else {
            s3 = StringUtils.joinIntString(n5, "");
        }
        sb.append(s3);
        chronometer.setText((CharSequence)sb.toString());
        // Each part is truncated toward zero, so the end is detected during the last second before
        // the base, not exactly at it; for example, 500 ms left already counts as 00:00:00.
        if (n2 <= 0) {
            if (n4 <= 0) {
                if (n5 <= 0) {
                    activity.refreshIfOnline();
                    activity.liveChronometer.stop();
                    activity.updateLiveStatus(false);
                }
            }
        }
    }
}
