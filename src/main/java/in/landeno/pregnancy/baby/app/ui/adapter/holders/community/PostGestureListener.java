package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.comments.AppUtils;

/**
 * Double tap on the post's details layout likes it: reaction 0, the default ringtone, and the
 * reaction picker hidden, as GestureCallbackListener does for FeedDetailImageGifViewHolder.
 */
public final class PostGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FeedDetailOwnArticleViewHolder holder;
    public final int kind;

    public PostGestureListener(FeedDetailOwnArticleViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        holder.reactWithPosition(0);
        AppUtils.playDefaultRingtone(holder.itemView.getContext());
        holder.binding.extraItem.reactionView.setVisibility(View.GONE);
        return true;
    }
}
