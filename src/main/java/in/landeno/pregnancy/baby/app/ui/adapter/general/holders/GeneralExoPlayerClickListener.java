/*
 * Forwards a click to GeneralExoPlayerView. Type 0 calls onPlayerClick and any other type calls
 * onControlClick, and each handler gets the player view captured at construction and the clicked
 * view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class GeneralExoPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final GeneralExoPlayerView playerView;

    public GeneralExoPlayerClickListener(GeneralExoPlayerView generalExoPlayerView, int i) {
        this.type = i;
        this.playerView = generalExoPlayerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GeneralExoPlayerView.onPlayerClick(this.playerView, view);
                return;
            default:
                GeneralExoPlayerView.onControlClick(this.playerView, view);
                return;
        }
    }
}
