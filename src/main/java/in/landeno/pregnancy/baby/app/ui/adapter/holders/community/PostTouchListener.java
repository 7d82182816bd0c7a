package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.MotionEvent;
import android.view.View;

/**
 * The details layout's touch listener: every event goes to the holder's current gesture detector
 * and is consumed, as FeedDetailImageGifViewHolder's touchListener does for its tag layout.
 */
public final class PostTouchListener implements View.OnTouchListener {
    public final FeedDetailOwnArticleViewHolder holder;
    public final int kind;

    public PostTouchListener(FeedDetailOwnArticleViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        holder.mDetector.onTouchEvent(event);
        return true;
    }
}
