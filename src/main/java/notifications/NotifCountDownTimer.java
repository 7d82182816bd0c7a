package notifications;

import android.os.CountDownTimer;
import android.view.View;

import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifArticleViewHolder;

/**
 * The countdown a notification row runs until its offer ends. NotifArticleViewHolder starts it
 * from both of its handleUi overloads (kind 0 for a ResponseNotifications row, kind 1 for a
 * ReceivedNotification row) right after drawing the first value with updateTimerProgress(); the
 * two kinds behave the same. Each tick redraws the time left and the bar through the holder;
 * when the timer runs out the row hides its card and bar, as the holder does for an end time that
 * has already passed. The holder cancels it before binding another item.
 */
public final class NotifCountDownTimer extends CountDownTimer {
    private final NotifArticleViewHolder holder;

    public NotifCountDownTimer(NotifArticleViewHolder holder, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.updateTimerProgress();
    }

    @Override
    public void onFinish() {
        holder.getBinding().cardView.setVisibility(View.GONE);
        holder.getBinding().progressBar.setVisibility(View.GONE);
    }
}
