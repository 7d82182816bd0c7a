/*
 * Click listener that passes a YoutubePlayerViewHolder and the clicked view to onLikesClick when
 * kind is 0, and to onMuteToggleClick for any other kind, which the caller supplies without a
 * check.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class YoutubePlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final YoutubePlayerViewHolder holder;

    public YoutubePlayerClickListener(YoutubePlayerViewHolder youtubePlayerViewHolder, int kind) {
        this.kind = kind;
        this.holder = youtubePlayerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YoutubePlayerViewHolder.onLikesClick(this.holder, view);
                return;
            default:
                YoutubePlayerViewHolder.onMuteToggleClick(this.holder, view);
                return;
        }
    }
}
