/*
 * Abstract countdown whose subclasses supply onTick and onFinish. start turns the duration into an
 * absolute deadline and posts message 1 to a WeakHandler built around this timer, and cancel sets
 * the flag and drops any pending message 1. Both are synchronized on the timer.
 */
package app.timer;

import android.os.Handler;
import android.os.SystemClock;

import app.playback.WeakHandler;

public abstract class CountdownTimer {
    public final long countDownInterval;
    public final long millisInFuture;
    public final WeakHandler handler;
    public boolean mCancelled;
    public long targetTime;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.mCancelled = false;
        this.handler = new WeakHandler(this);
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public final synchronized void cancel() {
        this.mCancelled = true;
        this.handler.removeMessages(1);
    }

    public final synchronized void start() {
        // Clearing the flag lets a cancelled timer be started again.
        this.mCancelled = false;
        long millisInFuture = this.millisInFuture;
        // A zero or negative duration calls onFinish at once on the calling thread and posts
        // nothing, so start() on a 0 ms timer never ticks.
        if (millisInFuture <= 0) {
            onFinish();
            return;
        }
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // deadline is not moved by the user changing the time.
        this.targetTime = SystemClock.elapsedRealtime() + millisInFuture;
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1));
    }
}
