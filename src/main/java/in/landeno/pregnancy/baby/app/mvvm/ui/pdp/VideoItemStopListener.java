/*
 * Callback that stops the player view in the stored video holder's binding each time onUpdate
 * fires.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import app.ui.general.Callback;

public final class VideoItemStopListener implements Callback {

    public final VideoItemViewAdapter.VideoItemViewHolder holder;

    public VideoItemStopListener(VideoItemViewAdapter.VideoItemViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onUpdate() {
        holder.getBinding().playerView.stop();
    }
}
