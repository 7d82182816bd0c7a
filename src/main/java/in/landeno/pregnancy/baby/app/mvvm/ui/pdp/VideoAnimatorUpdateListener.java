/*
 * Forwards each ValueAnimator frame to a VideoItemViewHolder, so one class can drive two
 * animations. Kind 0 passes the animator to the holder's scale update handler; any other kind
 * passes it to the alpha update handler.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.animation.ValueAnimator;

public final class VideoAnimatorUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final VideoItemViewAdapter.VideoItemViewHolder holder;

    public VideoAnimatorUpdateListener(VideoItemViewAdapter.VideoItemViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        //noinspection SwitchIntDef
        switch (kind) {
            case 0: {
                VideoItemViewAdapter.VideoItemViewHolder.onScaleAnimationUpdate(holder, animation);
                break;
            }
            default: {
                VideoItemViewAdapter.VideoItemViewHolder.onAlphaAnimationUpdate(holder, animation);
                break;
            }
        }
    }
}
