/*
 * Waits for a given time and then asks the reels adapter to swipe past the video holder it was
 * built for; ticks do nothing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.n2_2;

/**
 * CountDownTimer for auto-swipe in VideoViewHolder.
 */
public final class VideoSwipeCountDownTimer extends CountDownTimer {
    public final ReelsRecyclerAdapterNew adapter;
    public final n2_2 viewHolder;

    public VideoSwipeCountDownTimer(long millisInFuture, ReelsRecyclerAdapterNew adapter,
                                    n2_2 viewHolder) {
        // Ticks every 1000 ms, but onTick is empty, so only millisInFuture decides when the swipe
        // happens.
        super(millisInFuture, 1000);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The stored holder is cast to ReelsRecyclerAdapterNew.VideoViewHolder, so it must be one
        // or this throws ClassCastException.
        adapter.swipe((ReelsRecyclerAdapterNew.VideoViewHolder) viewHolder);
    }
}
