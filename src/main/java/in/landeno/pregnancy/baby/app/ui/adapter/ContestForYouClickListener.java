/*
 * Click handler for a contest card in the feed. It forwards the click, together with its contest,
 * to static handlers on ContestForYouViewHolder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ContestDataForYou;

public final class ContestForYouClickListener implements View.OnClickListener {
    public final int position;
    public final FeedRecyclerAdapterNew.ContestForYouViewHolder holder;
    public final ContestDataForYou contest;

    public ContestForYouClickListener(FeedRecyclerAdapterNew.ContestForYouViewHolder holder, ContestDataForYou contest, int position) {
        this.position = position;
        this.holder = holder;
        this.contest = contest;
    }

    @Override
    public final void onClick(View view) {
        // The position field acts as a selector: 0 routes to the header-image handler and any
        // other value to the call-to-action handler.
        switch (this.position) {
            case 0:
                FeedRecyclerAdapterNew.ContestForYouViewHolder.onHeaderImageClick(this.holder, this.contest, view);
                return;
            default:
                FeedRecyclerAdapterNew.ContestForYouViewHolder.onCtaClick(this.holder, this.contest, view);
        }
    }
}
