/*
 * Drives one of two countdowns on the daily tip screen, ticking once a second and passing the
 * remaining milliseconds to the activity. In mode 0 it refreshes the next-tip text, and when done
 * it writes the final hint and cancels and drops the activity's midnight timer. Any other mode
 * refreshes the countdown and then hides its view.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.CountDownTimer;

import in.landeno.pregnancy.baby.app.R;

import java.util.concurrent.ExecutorService;

public final class DailyTipCountdown extends CountDownTimer {
    public final DailyTipDetailActivity activity;
    public final int mode;

    public DailyTipCountdown(DailyTipDetailActivity activity, long millisInFuture, int mode) {
        // The second argument fixes the tick interval at 1000 ms, so onTick runs about once a
        // second until millisInFuture has elapsed.
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int i = this.mode;
        DailyTipDetailActivity dailyTipDetailActivity = this.activity;
        switch (i) {
            case 0:
                dailyTipDetailActivity.binding.thirdHintText.setText(String.format(dailyTipDetailActivity.getString(R.string.text_next_tip), 23));
                CountDownTimer countDownTimer = dailyTipDetailActivity.midnightTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Nulling the reference after cancel leaves the activity holding no midnight
                    // timer.
                    dailyTipDetailActivity.midnightTimer = null;
                    return;
                }
                return;
            case 1:
                // 8 is View.GONE, so the finished countdown takes no space in the layout.
                dailyTipDetailActivity.binding.countdownLayout.countdownView.setVisibility(8);
                return;
            default:
                dailyTipDetailActivity.binding.countdownLayout.countdownView.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        int i = this.mode;
        DailyTipDetailActivity dailyTipDetailActivity = this.activity;
        switch (i) {
            case 0:
                ExecutorService executorService = DailyTipDetailActivity.executor;
                dailyTipDetailActivity.updateNextTipText(j);
                return;
            case 1:
                dailyTipDetailActivity.updateCountdown(j);
                return;
            default:
                dailyTipDetailActivity.updateCountdown(j);
                return;
        }
    }
}
