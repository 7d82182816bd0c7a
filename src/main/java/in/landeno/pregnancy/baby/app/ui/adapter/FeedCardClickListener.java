/*
 * Shared click handler for two feed view holders, chosen by mode.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedCardClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public FeedCardClickListener(RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 needs a ContestForYouViewHolder and opens view-all; any other mode needs a
        // LiveSessionCardViewHolder and opens more options. A mismatched holder throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                FeedRecyclerAdapterNew.ContestForYouViewHolder.onViewAllClick((FeedRecyclerAdapterNew.ContestForYouViewHolder) this.holder, view);
                return;
            default:
                FeedRecyclerAdapterNew.LiveSessionCardViewHolder.onMoreOptionsClick((FeedRecyclerAdapterNew.LiveSessionCardViewHolder) this.holder, view);
        }
    }
}
