package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.comments.AppUtils;

/**
 * Double tap on a post's tag layout likes it: reaction 0, the default ringtone, and the reaction
 * picker hidden, as the other detail screens' gesture listeners do (InfographicGestureListener,
 * DetailGestureListener kinds 3 to 5).
 */
public final class GestureCallbackListener extends GestureDetector.SimpleOnGestureListener {
    public final FeedDetailImageGifViewHolder holder;

    public GestureCallbackListener(FeedDetailImageGifViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        holder.reactWithPosition(0);
        AppUtils.playDefaultRingtone(holder.itemView.getContext());
        holder.binding.extra.reactionView.setVisibility(View.GONE);
        return true;
    }
}
